/*
 * Declares that AdaptiveVocabQuizFragment gets its own Dagger injector. Its subcomponent carries
 * the @PerFragment scope and installs AdaptiveVocabQuizModule.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.avq;

import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizFragment;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class AdaptiveVocabQuizBuilderModule {
    @PerFragment
    @ContributesAndroidInjector(modules = AdaptiveVocabQuizModule.class)
    abstract AdaptiveVocabQuizFragment bindAdaptiveVocabQuizFragment();
}
