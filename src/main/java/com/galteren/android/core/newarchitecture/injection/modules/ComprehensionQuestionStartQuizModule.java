/*
 * Binds ComprehensionQuestionStartQuizPresenter to
 * ComprehensionQuestionStartQuizContract.ActionListener in @PerFragment scope for the quiz start
 * screen.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen.ComprehensionQuestionStartQuizContract;
import com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen.ComprehensionQuestionStartQuizPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ComprehensionQuestionStartQuizModule {

    @PerFragment
    @Provides
    ComprehensionQuestionStartQuizContract.ActionListener providesComprehensionQuestionStartQuizPresenter
            (ComprehensionQuestionStartQuizPresenter presenter)
    {
        // Returns the injected presenter itself, so the contract and the concrete class refer to
        // one object.
        return presenter;
    }
}
