/*
 * Supplies the activity-level bindings of ComprehensionQuizComponent and extends
 * BaseActivityModule. Each interface is bound to its implementation under @FeatureScope, so one
 * instance lives as long as the component. The quiz fragment's subcomponent sees those same
 * instances.
 */
package com.galteren.android.quiz.module.dagger.cq

import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentContract
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentPresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class ComprehensionQuizModule : BaseActivityModule() {

    /**
     * The parent presenter is held once per component, so each call to Injector.inject(activity),
     * which rebuilds the component, yields a new presenter.
     */
    @FeatureScope
    @Binds
    abstract fun bindComprehensionQuizParentActionListener(comprehensionQuizParentPresenter: ComprehensionQuizParentPresenter): ComprehensionQuizParentContract.ActionListener

    /**
     * Because this binding is scoped, the activity and its fragments share one
     * AccountDailyGoalUseCase instance.
     */
    @FeatureScope
    @Binds
    abstract fun bindAccountDailyGoalUseCase(useCase: AccountDailyGoalInteractor): AccountDailyGoalUseCase

    @FeatureScope
    @Binds
    abstract fun bindAccountPreferenceUseCase(accountPreferenceInteractor: AccountPreferenceInteractor): AccountPreferenceUseCase

    @FeatureScope
    @Binds
    abstract fun bindXpReferenceUseCase(interactor: XPReferenceInteractor): XPReferenceUseCase
}
