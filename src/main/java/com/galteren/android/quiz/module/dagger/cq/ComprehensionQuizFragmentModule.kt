/*
 * Maps the interfaces the quiz fragment needs to their implementations, each under @PerFragment.
 * One instance of each lives per fragment subcomponent and is shared by everything that
 * subcomponent builds, while bindings from ComprehensionQuizModule stay visible through the
 * parent.
 */
package com.galteren.android.quiz.module.dagger.cq

import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.quiz.module.cq.ComprehensionQuizContract
import com.galteren.android.quiz.module.cq.ComprehensionQuizPresenter
import com.galteren.android.quiz.module.domain.ComprehensionQuizInteractor
import com.galteren.android.quiz.module.domain.ComprehensionQuizUseCase
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class ComprehensionQuizFragmentModule {

    /**
     * A request for ComprehensionQuizContract.ActionListener yields ComprehensionQuizPresenter.
     * Because of the scope, every consumer in one subcomponent gets the same presenter.
     */
    @PerFragment
    @Binds
    abstract fun bindComprehensiveQuizActionListener(presenter: ComprehensionQuizPresenter): ComprehensionQuizContract.ActionListener

    @PerFragment
    @Binds
    abstract fun bindDialogPaywallUseCase(useCase: DialogPaywallInteractor): DialogPaywallUseCase


    @PerFragment
    @Binds
    abstract fun bindDialogOfTheDayUseCase(useCase: DialogOfTheDayInteractor): DialogOfTheDayUseCase

    /**
     * A new subcomponent, created on each fragment injection, also gets a new quiz interactor.
     */
    @PerFragment
    @Binds
    abstract fun bindComprehensionQuizUseCase(comprehensionQuizInteractor: ComprehensionQuizInteractor): ComprehensionQuizUseCase

}
