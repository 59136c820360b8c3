/*
 * Declares a time zone synchronization use case with a single start() entry point.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;

public interface TimeZoneSynchronizationUseCase extends UseCase {
    void start();
}
