/*
 * Binds the placement test end screen's ActionListener to VPTEndScreenPresenter, so the fragment
 * depends only on the contract type.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vpt.VPTEndScreenContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vpt.VPTEndScreenPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class VPTEndscreenModule {

    /**
     * Scoped per fragment, so one presenter serves each fragment's injector.
     */
    @PerFragment
    @Provides
    VPTEndScreenContract.ActionListener provideVPTEndScreenPresenter(VPTEndScreenPresenter presenter) {
        return presenter;
    }
}
