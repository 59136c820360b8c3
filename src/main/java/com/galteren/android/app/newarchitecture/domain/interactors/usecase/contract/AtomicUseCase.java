/*
 * Generic use case with three entry points: load, push results to an observer, or return an
 * Observable.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

public interface AtomicUseCase<R> extends UseCase {

    void load();

    void execute(DisposableObserver<R> subscriber);

    Observable<R> get();
}
