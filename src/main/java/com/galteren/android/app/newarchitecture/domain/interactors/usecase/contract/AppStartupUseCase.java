/*
 * Drives app startup: an init and a session load that report through disposable observers, plus
 * setup, caching and tutorial checks.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

import io.reactivex.observers.DisposableObserver;

public interface AppStartupUseCase extends UseCase {
    void init(DisposableObserver<Boolean> subscriber);

    void refreshLogin();

    /**
     * Pairs with init, which holds on to the observer it was given.
     */
    void unsubscribeInit();

    boolean isOrientationPortrait();

    void setup();

    boolean isShowTutorial();

    void prefetchDialog();

    void addEntryCount();

    void cacheXPPoints();

    void loadSession(DisposableObserver<Boolean> subscriber);
}
