/*
 * Binds the initial welcome screen's UserActionListener to WelcomeInitialPresenter for Dagger,
 * scoped per fragment, by returning the injected presenter unchanged.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeInitialContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeInitialPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class WelcomeInitialModule {

    @PerFragment
    @Provides
    WelcomeInitialContract.UserActionListener providesWelcomePresenter(WelcomeInitialPresenter presenter) {
        return presenter;
    }
}
