/*
 * Lets Dagger answer requests for the forgot-password screen's UserActionListener with
 * WelcomeForgotPasswordPresenter, scoped per fragment; the method simply returns the presenter it
 * receives.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeForgotPasswordContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeForgotPasswordPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class WelcomeForgotPasswordModule {

    @PerFragment
    @Provides
    WelcomeForgotPasswordContract.UserActionListener providesForgotPasswordPresenter(WelcomeForgotPasswordPresenter presenter) {
        return presenter;
    }
}
