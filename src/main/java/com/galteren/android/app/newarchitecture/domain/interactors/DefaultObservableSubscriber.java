/*
 * Gives Rx observers no-op defaults for all three callbacks; a subclass that leaves onError alone
 * drops errors without any notice.
 */
package com.galteren.android.app.newarchitecture.domain.interactors;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer with empty callbacks, so a subscriber overrides only the events it handles. It is
 * disposable: the use cases add it to their CompositeDisposable through subscribeWith.
 */
public class DefaultObservableSubscriber<T> extends DisposableObserver<T> {

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
