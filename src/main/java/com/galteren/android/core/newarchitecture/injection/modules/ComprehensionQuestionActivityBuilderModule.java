/*
 * Declares which comprehension-question fragments get their own fragment-scoped injector. For each
 * abstract method, Dagger's Android support builds a child graph from the listed modules and
 * registers it under the fragment's class.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.endscreen.ComprehensionQuestionEndScreenFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionQuizFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen.ComprehensionQuestionStartQuizFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ComprehensionQuestionActivityBuilderModule {

    /**
     * The quiz fragment's graph combines two modules, so both sets of bindings share one fragment
     * scope.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = {ComprehensionQuestionFragmentBuilderModule.class, ComprehensionQuestionModule.class})
    abstract ComprehensionQuestionQuizFragment bindComprehensionQuestionFragment();

    @PerFragment
    @ContributesAndroidInjector(modules = ComprehensionQuestionStartQuizModule.class)
    abstract ComprehensionQuestionStartQuizFragment bindComprehensionQuestionStartQuizFragment();

    /**
     * The end-screen fragment gets its presenter and question use case from the end-screen module.
     */
    @PerFragment
    @ContributesAndroidInjector(modules = CQEndScreenModule.class)
    abstract ComprehensionQuestionEndScreenFragment bindComprehensionQuestionEndScreenFragment();
}
