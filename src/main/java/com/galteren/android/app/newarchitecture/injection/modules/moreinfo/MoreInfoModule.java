/*
 * Binds MoreInfoPresenter to MoreInfoContract.UserActionListener for PerFragment-scoped components
 * by returning the injected presenter as is; FLInfoInterstitialModule holds an identical binding.
 */
package com.galteren.android.app.newarchitecture.injection.modules.moreinfo;

import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoContract;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class MoreInfoModule {

    @PerFragment
    @Provides
    MoreInfoContract.UserActionListener providesMoreInfoPresenter(MoreInfoPresenter presenter) {
        return presenter;
    }

}
