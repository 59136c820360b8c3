/*
 * Makes HomeInitialContainerPresenter available as HomeInitialContainerContract.UserActionListener
 * under @PerFragment, a different annotation from the child-fragment bindings nearby. The
 * presenter is returned as received.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerContract;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class HomeInitialContainerModule {
    @PerFragment
    @Provides
    HomeInitialContainerContract.UserActionListener providesHomeInitialContainerContractPresenter(HomeInitialContainerPresenter presenter) {
        return presenter;
    }
}
