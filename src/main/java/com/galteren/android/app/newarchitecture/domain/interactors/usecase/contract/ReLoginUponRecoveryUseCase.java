/*
 * Saves a last activity name, and logs in again given a last activity string.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

public interface ReLoginUponRecoveryUseCase {

    void saveLastActivity(String lastActivityName);

    void reLogin(String lastActivity);
}
