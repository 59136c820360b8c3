/*
 * Exposes MoreInfoPresenter under the MoreInfoContract.UserActionListener type within PerFragment
 * scope, returning the injected presenter unchanged; MoreInfoModule declares the same binding.
 */
package com.galteren.android.app.newarchitecture.injection.modules.moreinfo;

import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoContract;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class FLInfoInterstitialModule {

    @PerFragment
    @Provides
    MoreInfoContract.UserActionListener providesMoreInfoPresenter(MoreInfoPresenter presenter) {
        return presenter;
    }
}
