package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerFragment;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.QuestionsUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.QuestionRetriever;
import com.galteren.android.core.newarchitecture.presentation.cq.endscreen.CQEndScreenContract;
import com.galteren.android.core.newarchitecture.presentation.cq.endscreen.CQEndScreenPresenter;

import dagger.Module;
import dagger.Provides;

/**
 * Purpose: CQEndScreenModule class
 * <p>
 * This class is the module class for all CQ End Screen Methods
 */

@Module
public class CQEndScreenModule {

    /**
     * Purpose: Provides CQ end screen presenter
     */
    @Provides
    @PerFragment
    CQEndScreenContract.ActionListener provideCQEndScreenPresenter(CQEndScreenPresenter cqEndScreenPresenter) {
        // The presenter is constructor-injected; this binding only exposes it as the contract type
        // that callers request.
        return cqEndScreenPresenter;
    }

    /**
     * Purpose: provides question
     */
    @Provides
    @PerFragment
    QuestionsUseCase providesQuestionUseCase(QuestionRetriever useCase) {
        // @PerFragment keeps one retriever per fragment graph, so repeated requests within that
        // fragment share it.
        return useCase;
    }
}
