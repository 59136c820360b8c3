/*
 * Binds the completed word list's ActionListener to VBCompletedWordListPresenter, so the fragment
 * asks for the contract type while Dagger builds the presenter.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.wordlist.VBCompletedWordListContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.vb.wordlist.VBCompletedWordListPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class VBCompletedWordListScreenModule {

    /**
     * One presenter per fragment injector.
     */
    @PerFragment
    @Provides
    VBCompletedWordListContract.ActionListener provideVBCompletedWordListPresenter(VBCompletedWordListPresenter presenter) {
        return presenter;
    }
}
