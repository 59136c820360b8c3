/*
 * Adds an int getDbState to AtomicUseCase typed with Boolean.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

public interface InitWRetryUseCase extends AtomicUseCase<Boolean> {

    int getDbState();
}
