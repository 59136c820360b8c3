/*
 * Binds every interface this graph provides for TwaContainerActivity to a concrete class. These
 * cover the presenter contract, TwaContainerUseCase and TwaJwtProvider, account, identity, lesson,
 * paywall, daily-goal and XP use cases, video settings, cloud messaging data, post-office events,
 * and tracking and crash configuration. Each binding is FeatureScope, so all consumers within one
 * TwaContainerComponent share a single instance of each implementation. Dagger must be able to
 * build each implementation from somewhere in this graph.
 */
package com.galteren.android.app.dagger.twa

import android.content.Context
import com.galteren.android.app.domain.cloudmessaging.CloudMessagingDataProviderInteractor
import com.galteren.android.app.domain.cloudmessaging.CloudMessagingDataProviderUseCase
import com.galteren.android.app.domain.config.AppTrackingConfig
import com.galteren.android.app.domain.config.DataDogTrackingConfig
import com.galteren.android.app.domain.crash.CrashTrackingConfig
import com.galteren.android.app.domain.crash.CrashlyticsTrackingConfig
import com.galteren.android.app.domain.dailygoal.MidnightCountdownInteractor
import com.galteren.android.app.domain.dailygoal.MidnightCountdownUseCase
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventInteractor
import com.galteren.android.app.domain.postoffice.event.PostOfficeEventUseCase
import com.galteren.android.app.domain.twa.TwaContainerInteractor
import com.galteren.android.app.domain.twa.TwaContainerUseCase
import com.galteren.android.app.domain.twa.TwaJwtProvider
import com.galteren.android.app.domain.twa.TwaJwtProviderInteractor
import com.galteren.android.app.presentation.twa.TwaContainerActivity
import com.galteren.android.app.presentation.twa.TwaContainerContract
import com.galteren.android.app.presentation.twa.TwaContainerPresenter
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.identity.module.domain.settings.IdentitySettingsInteractor
import com.galteren.android.identity.module.domain.settings.IdentitySettingsUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope
import dagger.Binds
import dagger.Module

@Module
abstract class TwaContainerModule : BaseActivityModule() {

    /**
     * TwaContainerUseCase resolves to TwaContainerInteractor; every requester in this component
     * gets the same interactor object.
     */
    @FeatureScope
    @Binds
    abstract fun bindTwaUseCase(containerInteractor: TwaContainerInteractor): TwaContainerUseCase

    /**
     * The presenter is shared under its ActionListener contract, so one presenter instance serves
     * the whole component even if several classes inject it.
     */
    @FeatureScope
    @Binds
    abstract fun bindTwaContainerPresenter(presenter: TwaContainerPresenter): TwaContainerContract.ActionListener

    /**
     * Crash tracking is backed by CrashlyticsTrackingConfig, the same pairing SplashModule uses;
     * each component still creates its own scoped instance.
     */
    @FeatureScope
    @Binds
    abstract fun bindCrashTrackingConfig(config: CrashlyticsTrackingConfig): CrashTrackingConfig

    /**
     * Declared internal, so the method is not visible outside this Kotlin module; Dagger still
     * uses it when generating the component.
     */
    @FeatureScope
    @Binds
    internal abstract fun bindIdentitySettingsUseCase(interactor: IdentitySettingsInteractor): IdentitySettingsUseCase

    @FeatureScope
    @Binds
    abstract fun bindAffiliatedClassUseCase(interactor: AffiliatedClassInteractor): AffiliatedClassUseCase

    /**
     * Context resolves to the TwaContainerActivity supplied to the builder, so anything built here
     * that takes a Context holds an activity reference.
     */
    @FeatureScope
    @Binds
    abstract fun bindContext(activity: TwaContainerActivity): Context

    @FeatureScope
    @Binds
    abstract fun bindAccountPreferenceUseCase(accountPreferenceInteractor: AccountPreferenceInteractor): AccountPreferenceUseCase

    /**
     * The scope applies to the TwaJwtProvider key. Sharing is guaranteed only when callers request
     * that interface; requesting TwaJwtProviderInteractor directly follows that class's own
     * scoping.
     */
    @FeatureScope
    @Binds
    abstract fun bindTwaJwtProvider(twaJwtProvider: TwaJwtProviderInteractor): TwaJwtProvider

    @FeatureScope
    @Binds
    abstract fun bindCloudMessagingDataProviderUseCase(interactor: CloudMessagingDataProviderInteractor): CloudMessagingDataProviderUseCase

    /**
     * AppTrackingConfig maps to DataDogTrackingConfig; a second AppTrackingConfig binding anywhere
     * in this graph would be a Dagger duplicate-binding error.
     */
    @FeatureScope
    @Binds
    abstract fun bindEcTrackingConfig(config: DataDogTrackingConfig): AppTrackingConfig

    @FeatureScope
    @Binds
    abstract fun bindVideoSettingsUseCase(interactor: VideoSettingsInteractor): VideoSettingsUseCase

    @FeatureScope
    @Binds
    abstract fun bindDialogPaywallUseCase(interactor: DialogPaywallInteractor): DialogPaywallUseCase

    @FeatureScope
    @Binds
    abstract fun bindDialogOfTheDayUseCase(interactor: DialogOfTheDayInteractor): DialogOfTheDayUseCase

    @FeatureScope
    @Binds
    abstract fun bindPostOfficeEventUseCase(useCase: PostOfficeEventInteractor): PostOfficeEventUseCase

    /**
     * LessonEligibilityUseCase, AccountDailyGoalUseCase and XPReferenceUseCase are backed by
     * interactors from the core.lib packages rather than this app's domain package.
     */
    @FeatureScope
    @Binds
    abstract fun bindLessonEligibilityUseCase(interactor: LessonEligibilityInteractor): LessonEligibilityUseCase

    @FeatureScope
    @Binds
    abstract fun bindAccountDailyGoalUseCase(useCase: AccountDailyGoalInteractor): AccountDailyGoalUseCase

    @FeatureScope
    @Binds
    abstract fun bindMidnightCountdownUseCase(useCase: MidnightCountdownInteractor): MidnightCountdownUseCase

    @FeatureScope
    @Binds
    abstract fun bindXpReferenceUseCase(interactor: XPReferenceInteractor): XPReferenceUseCase
}
