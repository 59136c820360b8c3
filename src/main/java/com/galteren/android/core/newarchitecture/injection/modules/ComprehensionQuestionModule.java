/*
 * Binds the quiz screen's presenter to ComprehensionQuestionQuizContract.ActionListener and
 * QuestionRetriever to QuestionsUseCase, both in @PerFragment scope. Each method returns its
 * argument unchanged.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.QuestionsUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.QuestionRetriever;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionQuizContract;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionQuizPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ComprehensionQuestionModule {

    @PerFragment
    @Provides
    ComprehensionQuestionQuizContract.ActionListener providesPresenter(ComprehensionQuestionQuizPresenter presenter)
    {
        // The argument is returned as is, so the interface binding and the concrete presenter are
        // the same object.
        return presenter;
    }
    @PerFragment
    @Provides
    QuestionsUseCase providesQuestionUseCase(QuestionRetriever useCase)
    {
        // The injected QuestionRetriever is handed out as QuestionsUseCase without wrapping.
        return useCase;
    }
}
