/*
 * Declares the fragment-scoped binding that exposes NativeLanguageListPresenter as the language
 * list's ActionListener.
 */
package com.galteren.android.app.newarchitecture.injection.modules.nativelanguage;

import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageListContract;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class LanguageListModule {

    @PerFragment
    @Provides
    LanguageListContract.ActionListener provideLanguageListPresenter(NativeLanguageListPresenter languageListPresenter) {
        return languageListPresenter;
    }
}
