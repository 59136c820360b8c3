/*
 * Sets up a deep link from a share string and reports the outcome through a Completable.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import io.reactivex.Completable;

public interface SplashDeepLinkUseCase {
    Completable setupDeepLink(String shareString);
}
