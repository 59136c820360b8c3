/*
 * Offers postArrival as a Completable, or runs it against a DisposableCompletableObserver supplied
 * by the caller.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import io.reactivex.Completable;
import io.reactivex.observers.DisposableCompletableObserver;

public interface PostArrivalUseCase {
    Completable postArrival();

    void execute(DisposableCompletableObserver subscriber);
}
