/*
 * Declares an account update started with start(), whose completion is reported through an
 * Observable of Boolean.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

import io.reactivex.Observable;

public interface UpdateAccountUseCase extends UseCase {
    void start();

    Observable<Boolean> updateCompletionListener();
}
