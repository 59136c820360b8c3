/*
 * Dagger module that exposes NativeLanguageListPresenter through the
 * LanguageListContract.ActionListener interface, so that consumers depend on the contract and not
 * on the concrete presenter.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.languageselector;

import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageListContract;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LanguageListActivityModule {

    /**
     * With PerFragment, one listener instance is kept for the life of the enclosing subcomponent.
     */
    @PerFragment
    @Provides
    LanguageListContract.ActionListener provideLanguageListPresenter(NativeLanguageListPresenter presenter) {
        return presenter;
    }
}
