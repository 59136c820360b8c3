package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import io.reactivex.Single;

/**
 * Emits one Integer through a Single and takes a skipCache flag.
 */
public interface PaywallPopupUseCase {
    Single<Integer> shouldShowPaywallPopup(boolean skipCache);
}
