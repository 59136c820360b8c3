/*
 * Declares, for dagger.android, an injector for ComprehensionQuestionItemFragment that uses
 * ComprehensionQuestionItemModule.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionItemFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ComprehensionQuestionFragmentBuilderModule {

    @PerChildFragment
    @ContributesAndroidInjector(modules = ComprehensionQuestionItemModule.class)
    abstract ComprehensionQuestionItemFragment bindComprehensionQuestionItemFragment();
}
