package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.DeepLink;

import io.reactivex.Single;

/**
 * Creates deep link URLs for app deep linking
 *
 */

public interface DeepLinkCreatorUseCase {
    /**
     * A Single, so each call yields exactly one Link or one error.
     */
    Single<DeepLink.Link> create(String url);
}
