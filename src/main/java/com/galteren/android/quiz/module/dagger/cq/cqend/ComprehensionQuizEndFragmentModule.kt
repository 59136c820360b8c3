/*
 * Binds the result screen's presenter and use case interfaces to their implementations, with one
 * instance of each per ComprehensionQuizEndFragmentComponent.
 */
package com.galteren.android.quiz.module.dagger.cq.cqend

import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultContract
import com.galteren.android.quiz.module.cq.cqresult.ComprehensionQuizResultPresenter
import com.galteren.android.quiz.module.domain.ComprehensionQuizResultInteractor
import com.galteren.android.quiz.module.domain.ComprehensionQuizResultUseCase
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class ComprehensionQuizEndFragmentModule {

    /**
     * Injector builds a new component on each result-fragment injection, so each injection gets a
     * new presenter.
     */
    @FeatureScope
    @Binds
    abstract fun bindComprehensionQuizEndActionListener(presenter: ComprehensionQuizResultPresenter): ComprehensionQuizResultContract.ActionListener

    @FeatureScope
    @Binds
    abstract fun bindComprehensionQuizResultUseCase(interactor: ComprehensionQuizResultInteractor): ComprehensionQuizResultUseCase
}
