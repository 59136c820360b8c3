/*
 * Declares the activity-wide bindings of VideoActivityComponent, each mapping an implementation
 * class onto the interface that consumers inject. All of them are FeatureScope, so each interface
 * resolves to one cached instance per component, and the three fragment subcomponents reach those
 * same instances through the parent graph. VideoActivity is bound twice, as Context and as the
 * View contract, and both resolve to the instance passed to the component builder. Adding a
 * binding here for a key that a fragment module already binds, such as
 * ChatQuestionsSelectionUseCase, makes Dagger report a duplicate binding.
 */
package com.galteren.android.player.module.dagger.video

import android.content.Context

import com.galteren.android.core.lib.domain.content.FavoriteContentInteractor
import com.galteren.android.core.lib.domain.content.FavoriteContentUseCase
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase
import com.galteren.android.core.lib.domain.feedback.FeedbackInteractor
import com.galteren.android.core.lib.domain.feedback.FeedbackUseCase
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase
import com.galteren.android.core.lib.domain.permission.NotificationPermissionInteractor
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase
import com.galteren.android.player.module.domain.account.GooglePlaySubscriptionAccountInteractor
import com.galteren.android.player.module.domain.account.SubscriptionAccountUseCase
import com.galteren.android.player.module.domain.cache.AssetCachingInteractor
import com.galteren.android.player.module.domain.cache.AssetCachingUseCase
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.golive.GoLiveInteractor
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import com.galteren.android.player.module.domain.sentence.AccountSentenceInteractor
import com.galteren.android.player.module.domain.sentence.AccountSentenceUseCase
import com.galteren.android.player.module.domain.video.VideoQualityInteractor
import com.galteren.android.player.module.domain.video.VideoQualityUseCase
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase
import com.galteren.android.player.module.video.VideoActivity
import com.galteren.android.player.module.video.VideoActivityContract
import com.galteren.android.player.module.video.VideoActivityPresenter
import com.galteren.android.root.injection.dagger.module.BaseActivityModule
import com.galteren.android.root.injection.dagger.scopes.FeatureScope

import dagger.Binds
import dagger.Module

@Module
abstract class VideoModule :
  BaseActivityModule() {

  @FeatureScope
  @Binds
  abstract fun bindAccountSentenceUseCase(
      useCase: AccountSentenceInteractor): AccountSentenceUseCase

  @FeatureScope
  @Binds
  abstract fun bindDialogOfTheDayUseCase(
      useCase: DialogOfTheDayInteractor): DialogOfTheDayUseCase

  /**
   * Context here is the activity itself, so classes in this graph and its fragment children that
   * take a Context receive the activity, not the application context.
   */
  @FeatureScope
  @Binds
  abstract fun bindContext(
      activity: VideoActivity): Context

  /**
   * With FeatureScope, every injection of ActionListener in this graph gets the same presenter
   * instance.
   */
  @FeatureScope
  @Binds
  abstract fun bindVideoActivityPresenter(
      videoActivityPresenter: VideoActivityPresenter): VideoActivityContract.ActionListener

  /**
   * The View binding points back at the activity, so classes in the graph can depend on the View
   * contract without naming VideoActivity.
   */
  @FeatureScope
  @Binds
  abstract fun bindVideoActivityView(
      videoActivity: VideoActivity): VideoActivityContract.View

  /**
   * The quality and settings use cases are bound at activity level and not in VideoSettingsModule,
   * so any fragment graph that injects them gets the activity's instance.
   */
  @FeatureScope
  @Binds
  abstract fun bindVideoQualityUseCase(
      interactor: VideoQualityInteractor): VideoQualityUseCase

  @FeatureScope
  @Binds
  abstract fun bindVideoSettingsUseCase(
      interactor: VideoSettingsInteractor): VideoSettingsUseCase

  @FeatureScope
  @Binds
  abstract fun bindDialogPaywallUseCase(
      useCase: DialogPaywallInteractor): DialogPaywallUseCase

  /**
   * GooglePlaySubscriptionAccountInteractor is the implementation bound to
   * SubscriptionAccountUseCase here. Swapping the implementation means changing this parameter
   * type.
   */
  @FeatureScope
  @Binds
  abstract fun bindGooglePlaySubscriptionAccountUseCase(
      interactor: GooglePlaySubscriptionAccountInteractor): SubscriptionAccountUseCase

  @FeatureScope
  @Binds
  abstract fun bindFeedbackUseCase(
      feedbackInteractor: FeedbackInteractor): FeedbackUseCase

  @FeatureScope
  @Binds
  abstract fun bindContentFacetUseCase(
      contentFacetInteractor: FavoriteContentInteractor): FavoriteContentUseCase

  @FeatureScope
  @Binds
  abstract fun bindLessonEligibilityUseCase(
      lessonEligibilityInteractor: LessonEligibilityInteractor): LessonEligibilityUseCase

  @FeatureScope
  @Binds
  abstract fun bindAccountPreferenceUseCase(
      accountPreferenceInteractor: AccountPreferenceInteractor): AccountPreferenceUseCase

  @FeatureScope
  @Binds
  abstract fun bindXPReferenceInteractor(reference: XPReferenceInteractor): XPReferenceUseCase

  @FeatureScope
  @Binds
  abstract fun bindDialogDataProviderUseCase(
      dialogDataProviderInteractor: DialogDataProviderInteractor): DialogDataProviderUseCase

  @FeatureScope
  @Binds
  abstract fun bindGoLiveUseCase(
      goLiveInteractor: GoLiveInteractor): GoLiveUseCase

  /**
   * AffiliatedClassUseCase comes from the identity library's domain package, but here it is scoped
   * to this activity's graph.
   */
  @FeatureScope
  @Binds
  abstract fun bindAffiliatedClassUseCase(interactor: AffiliatedClassInteractor): AffiliatedClassUseCase

  /**
   * AssetCachingUseCase is cached per component, so its single instance lives as long as the
   * VideoActivityComponent that built it.
   */
  @FeatureScope
  @Binds
  abstract fun bindAssetCachingUseCase(
      interactor: AssetCachingInteractor): AssetCachingUseCase

  @FeatureScope
  @Binds
  abstract fun provideEmailPermissionUseCase(
      emailPermissionInteractor: NotificationPermissionInteractor): NotificationPermissionUseCase

}
