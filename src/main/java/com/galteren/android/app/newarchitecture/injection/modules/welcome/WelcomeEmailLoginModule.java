/*
 * Tells Dagger to satisfy the email login screen's UserActionListener with
 * WelcomeEmailLoginPresenter, scoped per fragment; the method only returns the presenter it is
 * given.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailLoginContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailLoginPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class WelcomeEmailLoginModule {

    @PerFragment
    @Provides
    WelcomeEmailLoginContract.UserActionListener providesWelcomeLoginPresenter(WelcomeEmailLoginPresenter presenter) {
        return presenter;
    }
}
