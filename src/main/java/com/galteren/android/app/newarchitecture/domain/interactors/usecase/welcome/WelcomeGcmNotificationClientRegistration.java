/*
 * Starts registration for GCM push notifications by passing the force flag to
 * CheckAndRegistrationForGcmAsync.start.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome;

import com.galteren.android.app.gcm.CheckAndRegistrationForGcmAsync;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeNotificationClientRegistrationUseCase;

import javax.inject.Inject;

public class WelcomeGcmNotificationClientRegistration implements WelcomeNotificationClientRegistrationUseCase {

    /**
     * The constructor is package-private, so only code in this package, such as its factory, can
     * create an instance.
     */
    @Inject
    WelcomeGcmNotificationClientRegistration() {
    }

    @Override
    public void register(boolean force) {
        CheckAndRegistrationForGcmAsync.start(force);
    }
}
