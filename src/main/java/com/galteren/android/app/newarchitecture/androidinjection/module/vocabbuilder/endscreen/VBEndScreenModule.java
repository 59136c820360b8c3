/*
 * Binds the vocab builder end screen's ActionListener to VBEndScreenPresenter, so the fragment
 * depends only on the contract type.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.VBEndScreenContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.VBEndScreenPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class VBEndScreenModule {

    /**
     * Scoped per fragment, so one presenter serves each fragment's injector.
     */
    @PerFragment
    @Provides
    VBEndScreenContract.ActionListener provideVBEndScreenPresenter(VBEndScreenPresenter presenter) {
        return presenter;
    }
}
