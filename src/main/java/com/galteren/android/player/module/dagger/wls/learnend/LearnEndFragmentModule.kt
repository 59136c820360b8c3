/*
 * Maps ten domain use-case interfaces and LearnEndPresenter to implementations for
 * LearnEndFragmentComponent. All of them are PerFragment, so each fragment component creates its
 * own instances. DialogDataProviderUseCase and AffiliatedClassUseCase are not bound here and come
 * from the FeatureScope parent graph instead.
 */
package com.galteren.android.player.module.dagger.wls.learnend

import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase
import com.galteren.android.player.module.domain.dynamic.DynamicModeInteractor
import com.galteren.android.player.module.domain.dynamic.DynamicModeUseCase
import com.galteren.android.player.module.domain.golive.GoLiveInteractor
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.domain.learn.LearnContentProviderInteractor
import com.galteren.android.player.module.domain.learn.LearnContentProviderUseCase
import com.galteren.android.player.module.domain.learn.LearnEndInteractor
import com.galteren.android.player.module.domain.learn.LearnEndUseCase
import com.galteren.android.player.module.domain.summary.SummaryCtaInteractor
import com.galteren.android.player.module.domain.summary.SummaryCtaUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.wls.learnend.LearnEndContract
import com.galteren.android.player.module.wls.learnend.LearnEndPresenter
import com.galteren.android.root.injection.dagger.scopes.PerFragment

import dagger.Binds
import dagger.Module

@Module
abstract class LearnEndFragmentModule {

    /**
     * A key bound here must not also be bound in LearnEndModule or exposed by
     * PlayerMainSubComponent, or Dagger rejects the graph as a duplicate binding.
     */
    @Binds
    @PerFragment
    abstract fun bindVideoSettingsUseCase(videoSettingsInteractor: VideoSettingsInteractor): VideoSettingsUseCase

    @Binds
    @PerFragment
    abstract fun bindLearnEndUseCase(learnEndInteractor: LearnEndInteractor): LearnEndUseCase

    /**
     * GoLiveModule binds GoLiveInteractor at FeatureScope in the separate GoLiveComponent graph.
     * Here it is a distinct PerFragment instance inside the learn-end graph.
     */
    @Binds
    @PerFragment
    abstract fun bindGoLiveUseCase(goLiveUseCase: GoLiveInteractor): GoLiveUseCase

    @Binds
    @PerFragment
    abstract fun bindDialogActivityProgressProviderUseCase(dialogActivityProgressProviderInteractor: DialogActivityProgressProviderInteractor): DialogActivityProgressProviderUseCase

    @Binds
    @PerFragment
    abstract fun bindSummaryCtaUseCase(summaryCtaInteractor: SummaryCtaInteractor): SummaryCtaUseCase

    @Binds
    @PerFragment
    abstract fun bindDynamicModeUseCase(useCase: DynamicModeInteractor): DynamicModeUseCase

    @Binds
    @PerFragment
    abstract fun bindLearnContentProviderUseCase(learnContentProviderInteractor: LearnContentProviderInteractor): LearnContentProviderUseCase

    /**
     * XPReferenceUseCase and LessonEligibilityUseCase are fragment-scoped here, unlike in
     * GoLiveModule. Moving either into LearnEndModule means deleting it here to avoid a duplicate
     * binding.
     */
    @Binds
    @PerFragment
    abstract fun bindXpReferenceUseCase(xpReferenceInteractor: XPReferenceInteractor): XPReferenceUseCase

    @Binds
    @PerFragment
    abstract fun bindAccountPreferenceUseCase(accountPreferenceInteractor: AccountPreferenceInteractor): AccountPreferenceUseCase

    @Binds
    @PerFragment
    abstract fun bindLessonEligibilityUseCase(lessonEligibilityInteractor: LessonEligibilityInteractor): LessonEligibilityUseCase

    /**
     * There is one presenter per fragment component, shared by every target in it that asks for
     * LearnEndContract.ActionListener.
     */
    @Binds
    @PerFragment
    abstract fun bindLearnEndActionListener(presenter: LearnEndPresenter): LearnEndContract.ActionListener
}
