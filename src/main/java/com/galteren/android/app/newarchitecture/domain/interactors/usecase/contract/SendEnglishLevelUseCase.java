/*
 * Sends a level: setLevel takes an int, get returns a Completable, execute runs against an
 * observer supplied by the caller, and load takes no arguments.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import io.reactivex.Completable;
import io.reactivex.observers.DisposableCompletableObserver;

public interface SendEnglishLevelUseCase {

    Completable get();

    void execute(DisposableCompletableObserver subscriber);

    void setLevel(int level);

    void load();

}
