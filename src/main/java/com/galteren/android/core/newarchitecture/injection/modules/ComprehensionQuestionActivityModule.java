/*
 * Binds five comprehension-question contracts to their concrete classes for one activity: page
 * transitions, watched-question retrieval, progress events, activity context and the presenter.
 * Each method returns the injected implementation unchanged, and the activity scope makes each
 * contract a single shared instance for the life of that activity's graph.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.root.injection.dagger.scopes.PerActivity;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WatchedComprehensionQuestionsRetrieverUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.WatchedComprehensionQuestionsRetriever;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQPageTransitionUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQProgressEventHelperUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.CQActivityContext;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.CQPageTransition;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.CQProgressEventHelperImpl;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionContract;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ComprehensionQuestionActivityModule {

    /**
     * Purpose: Provides CQ Page transition Use Case
     */
    @Provides
    @PerActivity
    CQPageTransitionUseCase providesCQPageTransitionUseCase(CQPageTransition CQPageTransition) {
        // Dagger builds the concrete class from its own bindings; this method only maps the
        // contract onto it.
        return CQPageTransition;
    }

    /**
     * Purpose: Provides retriever use case for questions that have been watched by the user
     */
    @Provides
    @PerActivity
    WatchedComprehensionQuestionsRetrieverUseCase provideWatchedComprehensionQuestionsRetriever(
        WatchedComprehensionQuestionsRetriever watchedComprehensionQuestionsRetriever) {
        // A provider supplies the retriever, this method returns it, and a null here would fail
        // with an exception.
        return watchedComprehensionQuestionsRetriever;
    }

    /**
     * Purpose: Provides use case to submit progress events
     */
    @Provides
    @PerActivity
    CQProgressEventHelperUseCase providesCQProgressEventHelperUseCase(
        CQProgressEventHelperImpl cqProgressEventHelperImpl) {
        // To swap the implementation, change only the parameter type; the new class must implement
        // the contract and be buildable by Dagger.
        return cqProgressEventHelperImpl;
    }

    /**
     * Purpose: Provides use case for keeping the context of the activity
     */
    @Provides
    @PerActivity
    CQActivityContextUseCase providesComprehensionQuestionContextUseCase(CQActivityContext context) {
        // Because of the activity scope, every injection site in this graph that asks for the
        // context contract shares this object, so whatever it stores is seen by all of them.
        return context;
    }

    /**
     * Purpose: Provides Comprehension Question Contract Presenter
     */
    @Provides
    @PerActivity
    ComprehensionQuestionContract.ActionListener providesComprehensionQuestionContractPresenter(
        ComprehensionQuestionPresenter presenter) {
        // The presenter is one instance per activity graph, so every class that takes this
        // listener works with the same presenter.
        return presenter;
    }
}
