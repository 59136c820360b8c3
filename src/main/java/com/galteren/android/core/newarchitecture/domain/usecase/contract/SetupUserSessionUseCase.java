/*
 * One setup call with no arguments or result; it does not extend UseCase, so it has no clear.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.contract;

/**
 * The SetupUserSessionUseCase contract
 */
public interface SetupUserSessionUseCase {
    void setup();
}
