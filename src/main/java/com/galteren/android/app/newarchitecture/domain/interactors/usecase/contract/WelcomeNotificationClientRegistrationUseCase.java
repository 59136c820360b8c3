/*
 * Declares notification client registration, taking an isFreeForAll flag.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

public interface WelcomeNotificationClientRegistrationUseCase {
    void register(boolean isFreeForAll);
}
