/*
 * Wires the objects for the video screen. A builder takes a PlayerMainSubComponent and the
 * VideoActivity, and the resulting component fills the activity's base presenter and video
 * presenter. It also hands out child components that fill the detail fragment, the activities
 * fragment and the settings dialog fragment. Repositories, executors and a few use cases come from
 * PlayerMainSubComponent through small forwarding providers that ask it again on each get(). Every
 * Interactor and Presenter factory here is wrapped in DoubleCheck, so one instance is kept per
 * component object, and child components read their parent's provider fields directly, so the use
 * cases they share are the same instances the activity's presenter holds. Nothing is created when
 * the component is built; objects appear the first time an inject call pulls a presenter through
 * its provider chain.
 */
package com.galteren.android.player.module.dagger.video;

import android.content.Context;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.content.FavoriteContentInteractor;
import com.galteren.android.core.lib.domain.content.FavoriteContentInteractor_Factory;
import com.galteren.android.core.lib.domain.content.FavoriteContentUseCase;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalInteractor_Factory;
import com.galteren.android.core.lib.domain.dailygoal.AccountDailyGoalUseCase;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayInteractor_Factory;
import com.galteren.android.core.lib.domain.dialogofheday.DialogOfTheDayUseCase;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityInteractor_Factory;
import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.feedback.FeedbackInteractor;
import com.galteren.android.core.lib.domain.feedback.FeedbackInteractor_Factory;
import com.galteren.android.core.lib.domain.feedback.FeedbackUseCase;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallInteractor_Factory;
import com.galteren.android.core.lib.domain.paywall.DialogPaywallUseCase;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionInteractor;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionInteractor_Factory;
import com.galteren.android.core.lib.domain.permission.NotificationPermissionUseCase;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceInteractor;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor;
import com.galteren.android.core.lib.domain.reference.XPReferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountPreferenceRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.AffiliatedClassRepository;
import com.galteren.android.core.lib.domain.repositories.ContactInformationRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLastActivityRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.DialogRepository;
import com.galteren.android.core.lib.domain.repositories.GoalRepository;
import com.galteren.android.core.lib.domain.repositories.LessonRepository;
import com.galteren.android.core.lib.domain.repositories.MyVideosRepository;
import com.galteren.android.core.lib.domain.repositories.PaywallRepository;
import com.galteren.android.core.lib.domain.repositories.ReferenceRepository;
import com.galteren.android.core.lib.domain.repositories.SentenceRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.eventsystem.EventSystem;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassInteractor_Factory;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;
import com.galteren.android.player.module.domain.account.GooglePlaySubscriptionAccountInteractor;
import com.galteren.android.player.module.domain.account.GooglePlaySubscriptionAccountInteractor_Factory;
import com.galteren.android.player.module.domain.account.SubscriptionAccountUseCase;
import com.galteren.android.player.module.domain.cache.AssetCachingInteractor;
import com.galteren.android.player.module.domain.cache.AssetCachingInteractor_Factory;
import com.galteren.android.player.module.domain.cache.AssetCachingUseCase;
import com.galteren.android.player.module.domain.chatbot.ChatQuestionsSelectionInteractor;
import com.galteren.android.player.module.domain.chatbot.ChatQuestionsSelectionInteractor_Factory;
import com.galteren.android.player.module.domain.chatbot.ChatQuestionsSelectionUseCase;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsInteractor_Factory;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderInteractor_Factory;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.golive.GoLiveInteractor;
import com.galteren.android.player.module.domain.golive.GoLiveInteractor_Factory;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;
import com.galteren.android.player.module.domain.sentence.AccountSentenceInteractor;
import com.galteren.android.player.module.domain.sentence.AccountSentenceInteractor_Factory;
import com.galteren.android.player.module.domain.sentence.AccountSentenceUseCase;
import com.galteren.android.player.module.domain.video.VideoActivitiesInteractor;
import com.galteren.android.player.module.domain.video.VideoActivitiesInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoActivitiesUseCase;
import com.galteren.android.player.module.domain.video.VideoDetailInteractor;
import com.galteren.android.player.module.domain.video.VideoDetailInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoDetailUseCase;
import com.galteren.android.player.module.domain.video.VideoQualityInteractor;
import com.galteren.android.player.module.domain.video.VideoQualityInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoQualityUseCase;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor;
import com.galteren.android.player.module.domain.video.VideoSettingsInteractor_Factory;
import com.galteren.android.player.module.domain.video.VideoSettingsUseCase;
import com.galteren.android.player.module.video.VideoActivity;
import com.galteren.android.player.module.video.VideoActivityContract;
import com.galteren.android.player.module.video.VideoActivityPresenter;
import com.galteren.android.player.module.video.VideoActivityPresenter_Factory;
import com.galteren.android.player.module.video.VideoActivity_MembersInjector;
import com.galteren.android.player.module.video.activities.VideoActivitiesContract;
import com.galteren.android.player.module.video.activities.VideoActivitiesFragment;
import com.galteren.android.player.module.video.activities.VideoActivitiesFragment_MembersInjector;
import com.galteren.android.player.module.video.activities.VideoActivitiesPresenter;
import com.galteren.android.player.module.video.activities.VideoActivitiesPresenter_Factory;
import com.galteren.android.player.module.video.activities.VideoChatManager;
import com.galteren.android.player.module.video.activities.VideoChatManager_Factory;
import com.galteren.android.player.module.video.detail.VideoDetailContract;
import com.galteren.android.player.module.video.detail.VideoDetailFragment;
import com.galteren.android.player.module.video.detail.VideoDetailFragment_MembersInjector;
import com.galteren.android.player.module.video.detail.VideoDetailPresenter;
import com.galteren.android.player.module.video.detail.VideoDetailPresenter_Factory;
import com.galteren.android.player.module.video.settings.VideoSettingsContract;
import com.galteren.android.player.module.video.settings.VideoSettingsDialogFragment;
import com.galteren.android.player.module.video.settings.VideoSettingsDialogFragment_MembersInjector;
import com.galteren.android.player.module.video.settings.VideoSettingsPresenter;
import com.galteren.android.player.module.video.settings.VideoSettingsPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.PlayerMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Only the private constructor and the static builder() are declared here, so the only way to get
 * a component is through Builder.build().
 */
public final class DaggerVideoActivityComponent {
  private DaggerVideoActivityComponent() {}

  /**
   * Each call returns a new, empty Builder; both of its setters must be called before build(), or
   * build() fails.
   */
  public static VideoActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two inputs until build(). Each setter rejects null at once with a
   * NullPointerException from Preconditions.checkNotNull, so a null never reaches build(). Calling
   * a setter twice replaces the earlier value.
   */
  private static final class Builder implements VideoActivityComponent.Builder {
    private PlayerMainSubComponent playerMainSubComponent;

    /**
     * Named videoDetailActivity but holds the VideoActivity; the component later exposes this one
     * object both as the Context and as the VideoActivityContract.View.
     */
    private VideoActivity videoDetailActivity;

    @Override
    public Builder playerMainSubComponent(PlayerMainSubComponent component) {
      this.playerMainSubComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public Builder videoDetailActivity(VideoActivity activity) {
      this.videoDetailActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public VideoActivityComponent build() {
      // Both checks run before construction, so a missing setter call fails here with an
      // IllegalStateException naming the missing type rather than later with a null deep in the
      // provider chain.
      Preconditions.checkBuilderRequirement(playerMainSubComponent, PlayerMainSubComponent.class);
      Preconditions.checkBuilderRequirement(videoDetailActivity, VideoActivity.class);
      // Every build() makes a fresh VideoActivityComponentImpl, so two builds for the same
      // activity give two separate sets of cached presenters and use cases that do not see each
      // other.
      return new VideoActivityComponentImpl(playerMainSubComponent, videoDetailActivity);
    }
  }

  /**
   * Root component for one VideoActivity. The provider fields are package-visible and not final
   * because the child component classes further down read them through a parent reference; they
   * are assigned only during construction, by the three initialize steps run in order.
   */
  private static final class VideoActivityComponentImpl implements VideoActivityComponent {
    /**
     * Self reference handed to every child component so it can reach the providers held here.
     */
    private final VideoActivityComponentImpl videoActivityComponentImpl = this;

    /**
     * Always returns the exact VideoActivity given to the builder; two separate DoubleCheck
     * wrappers over it expose that object as the Context and as the view contract.
     */
    Provider<VideoActivity> videoDetailActivityProvider;

    /**
     * Unwrapped factory for the base presenter; its only use is to be wrapped by
     * bindBasePresenterProvider, which is what injection reads.
     */
    Provider<BaseActivityPresenter> baseActivityPresenterProvider;

    /**
     * Pairs like this recur below: a concrete Interactor or Presenter factory field, then a
     * DoubleCheck wrapper typed as its interface. Within these pairs every consumer is handed the
     * wrapper, never the bare factory, so there is one instance per component object.
     */
    Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

    /**
     * Forwarding providers like this one have no cache of their own; whether the same object comes
     * back on each get() depends on PlayerMainSubComponent.
     */
    Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

    Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

    Provider<PostExecutionThread> providePostExecutionThreadProvider;

    Provider<DialogRepository> provideDialogRepositoryProvider;

    Provider<AccountRepository> provideAccountRepositoryProvider;

    Provider<TrackSelectorRepository> provideTrackSelectorRepositoryProvider;

    Provider<DialogOfTheDayInteractor> dialogOfTheDayInteractorProvider;

    Provider<DialogOfTheDayUseCase> bindDialogOfTheDayUseCaseProvider;

    Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    Provider<PaywallRepository> providePaywallRepositoryProvider;

    Provider<AccountContentRepository> provideContentFacetRepositoryProvider;

    Provider<DialogPaywallInteractor> dialogPaywallInteractorProvider;

    Provider<DialogPaywallUseCase> bindDialogPaywallUseCaseProvider;

    Provider<DialogDataProviderInteractor> dialogDataProviderInteractorProvider;

    Provider<DialogDataProviderUseCase> bindDialogDataProviderUseCaseProvider;

    Provider<AssetCachingInteractor> assetCachingInteractorProvider;

    /**
     * The Context passed to the asset caching, video quality, feedback and app preference
     * interactors is the VideoActivity itself.
     */
    Provider<Context> bindContextProvider;

    Provider<AssetCachingUseCase> bindAssetCachingUseCaseProvider;

    Provider<ReferenceRepository> provideReferenceRepositoryProvider;

    Provider<XPReferenceInteractor> xPReferenceInteractorProvider;

    Provider<XPReferenceUseCase> bindXPReferenceInteractorProvider;

    Provider<AffiliatedClassRepository> provideAffiliatedClassRepositoryProvider;

    Provider<AffiliatedClassInteractor> affiliatedClassInteractorProvider;

    Provider<AffiliatedClassUseCase> bindAffiliatedClassUseCaseProvider;

    Provider<SentenceRepository> provideSentenceRepositoryProvider;

    Provider<AccountSentenceInteractor> accountSentenceInteractorProvider;

    Provider<AccountSentenceUseCase> bindAccountSentenceUseCaseProvider;

    Provider<AccountPreferenceRepository> provideAccountPreferenceRepositoryProvider;

    Provider<AccountPreferenceInteractor> accountPreferenceInteractorProvider;

    Provider<AccountPreferenceUseCase> bindAccountPreferenceUseCaseProvider;

    Provider<VideoSettingsInteractor> videoSettingsInteractorProvider;

    Provider<VideoSettingsUseCase> bindVideoSettingsUseCaseProvider;

    Provider<VideoQualityInteractor> videoQualityInteractorProvider;

    Provider<VideoQualityUseCase> bindVideoQualityUseCaseProvider;

    Provider<TutorSessionRepository> provideTutorSessionRepositoryProvider;

    Provider<LessonRepository> provideLessonRepositoryProvider;

    Provider<LessonEligibilityInteractor> lessonEligibilityInteractorProvider;

    Provider<LessonEligibilityUseCase> bindLessonEligibilityUseCaseProvider;

    Provider<GoLiveInteractor> goLiveInteractorProvider;

    Provider<GoLiveUseCase> bindGoLiveUseCaseProvider;

    /**
     * Not wrapped in DoubleCheck, so every consumer's get() goes back to PlayerMainSubComponent
     * for its ProgressEventUseCase.
     */
    Provider<ProgressEventUseCase> provideProgressEventUseCaseProvider;

    Provider<VideoActivityPresenter> videoActivityPresenterProvider;

    Provider<VideoActivityContract.ActionListener> bindVideoActivityPresenterProvider;

    Provider<FavoriteContentInteractor> favoriteContentInteractorProvider;

    /**
     * Holds the cached FavoriteContentInteractor; it reaches the video detail interactor and the
     * activities presenter in the child components.
     */
    Provider<FavoriteContentUseCase> bindContentFacetUseCaseProvider;

    Provider<GooglePlaySubscriptionAccountInteractor> googlePlaySubscriptionAccountInteractorProvider;

    /**
     * Holds the cached GooglePlaySubscriptionAccountInteractor; its only consumer is the video
     * detail interactor in the detail child.
     */
    Provider<SubscriptionAccountUseCase> bindGooglePlaySubscriptionAccountUseCaseProvider;

    /**
     * This repository and the dialog line, dialog progress and dialog last activity ones below are
     * consumed only by the activities interactor in the activities child component.
     */
    Provider<WordRepository> provideWordRepositoryProvider;

    Provider<DialogLineRepository> provideDialogLineRepositoryProvider;

    Provider<DialogProgressRepository> provideDialogProgressRepositoryProvider;

    Provider<DialogLastActivityRepository> provideDialogLastActivityRepositoryProvider;

    Provider<EventSystem> provideEventSystemProvider;

    Provider<GoalRepository> provideGoalRepositoryProvider;

    Provider<MyVideosRepository> provideMyVideosRepositoryProvider;

    Provider<FeedbackInteractor> feedbackInteractorProvider;

    Provider<FeedbackUseCase> bindFeedbackUseCaseProvider;

    Provider<ContactInformationRepository> provideContactInformationRepositoryProvider;

    Provider<NotificationPermissionInteractor> notificationPermissionInteractorProvider;

    /**
     * Holds the cached NotificationPermissionInteractor under this name; only the activities
     * presenter receives it.
     */
    Provider<NotificationPermissionUseCase> provideEmailPermissionUseCaseProvider;

    /**
     * Second DoubleCheck over the same activity provider, typed as the view contract, and read
     * only when a VideoActivitiesFragment is injected.
     */
    Provider<VideoActivityContract.View> bindVideoActivityViewProvider;

    /**
     * The three steps must run in this order because each reads fields set by the one before; for
     * example initialize2 wraps affiliatedClassInteractorProvider, which is created at the end of
     * initialize. Swapping them would hand null providers to factories.
     */
    VideoActivityComponentImpl(PlayerMainSubComponent playerMainSubComponentParam,
        VideoActivity videoDetailActivityParam) {
      initialize(playerMainSubComponentParam, videoDetailActivityParam);
      initialize2(playerMainSubComponentParam, videoDetailActivityParam);
      initialize3(playerMainSubComponentParam, videoDetailActivityParam);
    }

    /**
     * Within each step a provider field must be assigned before a later line passes it to a
     * factory, since the factory keeps the provider object it was given at creation. The casts to
     * raw Provider let a DoubleCheck over a concrete Interactor or Presenter factory be stored as
     * a provider of its interface type, which is why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PlayerMainSubComponent playerMainSubComponentParam,
        final VideoActivity videoDetailActivityParam) {
      // InstanceFactory itself refuses null; the builder has already ruled that out.
      this.videoDetailActivityProvider = InstanceFactory.create(videoDetailActivityParam);
      this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(playerMainSubComponentParam);
      this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(playerMainSubComponentParam);
      this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(playerMainSubComponentParam);
      // The base presenter depends only on the authorization recovery use case and the two
      // threading objects, all from the parent component.
      this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
      this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
      this.provideDialogRepositoryProvider = new ProvideDialogRepositoryProvider(playerMainSubComponentParam);
      this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(playerMainSubComponentParam);
      this.provideTrackSelectorRepositoryProvider = new ProvideTrackSelectorRepositoryProvider(playerMainSubComponentParam);
      // Dialog of the day combines the dialog, account and track selector repositories; its cached
      // wrapper must exist before the paywall factory below, which takes it as an input.
      this.dialogOfTheDayInteractorProvider = DialogOfTheDayInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider, provideTrackSelectorRepositoryProvider);
      this.bindDialogOfTheDayUseCaseProvider = DoubleCheck.provider((Provider) dialogOfTheDayInteractorProvider);
      this.provideFeatureKnobUseCaseProvider = new ProvideFeatureKnobUseCaseProvider(playerMainSubComponentParam);
      this.providePaywallRepositoryProvider = new ProvidePaywallRepositoryProvider(playerMainSubComponentParam);
      this.provideContentFacetRepositoryProvider = new ProvideContentFacetRepositoryProvider(playerMainSubComponentParam);
      // Seven inputs, one of them the cached dialog of the day use case. Because the paywall use
      // case is cached too, the activity presenter and the activities presenter end up with one
      // paywall interactor between them.
      this.dialogPaywallInteractorProvider = DialogPaywallInteractor_Factory.create(bindDialogOfTheDayUseCaseProvider, provideFeatureKnobUseCaseProvider, provideAccountRepositoryProvider, providePaywallRepositoryProvider, provideContentFacetRepositoryProvider, provideTrackSelectorRepositoryProvider, provideThreadExecutorProvider);
      this.bindDialogPaywallUseCaseProvider = DoubleCheck.provider((Provider) dialogPaywallInteractorProvider);
      // The cached dialog data use case is the most shared one: the activity presenter, GoLive,
      // the detail interactor, comprehension quiz settings, chat question selection, the
      // activities interactor and the activities presenter all receive the same instance.
      this.dialogDataProviderInteractorProvider = DialogDataProviderInteractor_Factory.create(provideDialogRepositoryProvider, provideAccountRepositoryProvider);
      this.bindDialogDataProviderUseCaseProvider = DoubleCheck.provider((Provider) dialogDataProviderInteractorProvider);
      // Must be assigned before the asset caching factory on the next line, which captures it.
      this.bindContextProvider = DoubleCheck.provider((Provider) videoDetailActivityProvider);
      this.assetCachingInteractorProvider = AssetCachingInteractor_Factory.create(bindContextProvider);
      this.bindAssetCachingUseCaseProvider = DoubleCheck.provider((Provider) assetCachingInteractorProvider);
      this.provideReferenceRepositoryProvider = new ProvideReferenceRepositoryProvider(playerMainSubComponentParam);
      // The cached XP reference use case goes to the activity presenter and, in initialize2, to
      // lesson eligibility.
      this.xPReferenceInteractorProvider = XPReferenceInteractor_Factory.create(provideReferenceRepositoryProvider);
      this.bindXPReferenceInteractorProvider = DoubleCheck.provider((Provider) xPReferenceInteractorProvider);
      this.provideAffiliatedClassRepositoryProvider = new ProvideAffiliatedClassRepositoryProvider(playerMainSubComponentParam);
      // Created at the end of this step and wrapped at the start of initialize2; that wrapper must
      // exist before the video settings and activity presenter factories use it.
      this.affiliatedClassInteractorProvider = AffiliatedClassInteractor_Factory.create(provideAccountRepositoryProvider, provideAffiliatedClassRepositoryProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final PlayerMainSubComponent playerMainSubComponentParam,
        final VideoActivity videoDetailActivityParam) {
      this.bindAffiliatedClassUseCaseProvider = DoubleCheck.provider((Provider) affiliatedClassInteractorProvider);
      this.provideSentenceRepositoryProvider = new ProvideSentenceRepositoryProvider(playerMainSubComponentParam);
      // Account sentence draws on feature knobs, the account repository and the sentence
      // repository; only the activity presenter consumes its cached use case.
      this.accountSentenceInteractorProvider = AccountSentenceInteractor_Factory.create(provideFeatureKnobUseCaseProvider, provideAccountRepositoryProvider, provideSentenceRepositoryProvider);
      this.bindAccountSentenceUseCaseProvider = DoubleCheck.provider((Provider) accountSentenceInteractorProvider);
      this.provideAccountPreferenceRepositoryProvider = new ProvideAccountPreferenceRepositoryProvider(playerMainSubComponentParam);
      // Account preference is cached so that video settings here and the daily goal interactor in
      // the activities child share one instance.
      this.accountPreferenceInteractorProvider = AccountPreferenceInteractor_Factory.create(provideAccountPreferenceRepositoryProvider, provideAccountRepositoryProvider);
      this.bindAccountPreferenceUseCaseProvider = DoubleCheck.provider((Provider) accountPreferenceInteractorProvider);
      // Video settings depends on the cached affiliated class and account preference use cases
      // built just above. Its own wrapper is reused by video quality, subscription account,
      // comprehension quiz settings, the activities presenter and the settings presenter, so one
      // settings instance spans the whole screen.
      this.videoSettingsInteractorProvider = VideoSettingsInteractor_Factory.create(provideFeatureKnobUseCaseProvider, bindAffiliatedClassUseCaseProvider, bindAccountPreferenceUseCaseProvider, provideAccountRepositoryProvider, provideThreadExecutorProvider);
      this.bindVideoSettingsUseCaseProvider = DoubleCheck.provider((Provider) videoSettingsInteractorProvider);
      // Video quality needs the Context, feature knobs and the cached settings use case, so it can
      // only be built after the settings wrapper above.
      this.videoQualityInteractorProvider = VideoQualityInteractor_Factory.create(bindContextProvider, provideFeatureKnobUseCaseProvider, bindVideoSettingsUseCaseProvider);
      this.bindVideoQualityUseCaseProvider = DoubleCheck.provider((Provider) videoQualityInteractorProvider);
      this.provideTutorSessionRepositoryProvider = new ProvideTutorSessionRepositoryProvider(playerMainSubComponentParam);
      this.provideLessonRepositoryProvider = new ProvideLessonRepositoryProvider(playerMainSubComponentParam);
      // Lesson eligibility takes the cached XP reference use case set up in the first step; GoLive
      // next depends on eligibility and dialog data, so eligibility must be built first.
      this.lessonEligibilityInteractorProvider = LessonEligibilityInteractor_Factory.create(provideLessonRepositoryProvider, provideAccountRepositoryProvider, provideFeatureKnobUseCaseProvider, bindXPReferenceInteractorProvider);
      this.bindLessonEligibilityUseCaseProvider = DoubleCheck.provider((Provider) lessonEligibilityInteractorProvider);
      this.goLiveInteractorProvider = GoLiveInteractor_Factory.create(provideTutorSessionRepositoryProvider, provideAccountRepositoryProvider, bindDialogDataProviderUseCaseProvider, bindLessonEligibilityUseCaseProvider, provideFeatureKnobUseCaseProvider);
      this.bindGoLiveUseCaseProvider = DoubleCheck.provider((Provider) goLiveInteractorProvider);
      this.provideProgressEventUseCaseProvider = new ProvideProgressEventUseCaseProvider(playerMainSubComponentParam);
      // The activity presenter takes twelve providers. Example: the first inject of the activity
      // asks the presenter wrapper, which builds the presenter; resolving its paywall input
      // creates the paywall interactor and, through it, the dialog of the day interactor. A later
      // request from the activities presenter for the paywall use case gets that same cached
      // object.
      this.videoActivityPresenterProvider = VideoActivityPresenter_Factory.create(bindDialogPaywallUseCaseProvider, bindDialogDataProviderUseCaseProvider, bindAssetCachingUseCaseProvider, bindXPReferenceInteractorProvider, provideFeatureKnobUseCaseProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider, bindAffiliatedClassUseCaseProvider, bindAccountSentenceUseCaseProvider, bindVideoQualityUseCaseProvider, bindGoLiveUseCaseProvider, provideProgressEventUseCaseProvider);
      this.bindVideoActivityPresenterProvider = DoubleCheck.provider((Provider) videoActivityPresenterProvider);
      // Favorite content needs only the account and content repositories; the same content
      // repository also feeds the paywall interactor.
      this.favoriteContentInteractorProvider = FavoriteContentInteractor_Factory.create(provideAccountRepositoryProvider, provideContentFacetRepositoryProvider);
      this.bindContentFacetUseCaseProvider = DoubleCheck.provider((Provider) favoriteContentInteractorProvider);
      // Subscription account reads the cached settings use case, so this line has to follow the
      // settings wrapper built earlier in this step.
      this.googlePlaySubscriptionAccountInteractorProvider = GooglePlaySubscriptionAccountInteractor_Factory.create(bindVideoSettingsUseCaseProvider, provideAccountRepositoryProvider);
      this.bindGooglePlaySubscriptionAccountUseCaseProvider = DoubleCheck.provider((Provider) googlePlaySubscriptionAccountInteractorProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize3(final PlayerMainSubComponent playerMainSubComponentParam,
        final VideoActivity videoDetailActivityParam) {
      // Repositories fetched in this step are used only by the child components and by the
      // feedback and notification permission interactors below.
      this.provideWordRepositoryProvider = new ProvideWordRepositoryProvider(playerMainSubComponentParam);
      this.provideDialogLineRepositoryProvider = new ProvideDialogLineRepositoryProvider(playerMainSubComponentParam);
      this.provideDialogProgressRepositoryProvider = new ProvideDialogProgressRepositoryProvider(playerMainSubComponentParam);
      this.provideDialogLastActivityRepositoryProvider = new ProvideDialogLastActivityRepositoryProvider(playerMainSubComponentParam);
      this.provideEventSystemProvider = new ProvideEventSystemProvider(playerMainSubComponentParam);
      this.provideGoalRepositoryProvider = new ProvideGoalRepositoryProvider(playerMainSubComponentParam);
      this.provideMyVideosRepositoryProvider = new ProvideMyVideosRepositoryProvider(playerMainSubComponentParam);
      // Feedback draws on the account, goal, tutor session and my videos repositories, feature
      // knobs and the activity Context; its cached wrapper reaches only the activities presenter.
      this.feedbackInteractorProvider = FeedbackInteractor_Factory.create(provideAccountRepositoryProvider, provideGoalRepositoryProvider, provideTutorSessionRepositoryProvider, provideMyVideosRepositoryProvider, provideFeatureKnobUseCaseProvider, bindContextProvider);
      this.bindFeedbackUseCaseProvider = DoubleCheck.provider((Provider) feedbackInteractorProvider);
      this.provideContactInformationRepositoryProvider = new ProvideContactInformationRepositoryProvider(playerMainSubComponentParam);
      // Notification permission combines the account and contact information repositories.
      this.notificationPermissionInteractorProvider = NotificationPermissionInteractor_Factory.create(provideAccountRepositoryProvider, provideContactInformationRepositoryProvider);
      this.provideEmailPermissionUseCaseProvider = DoubleCheck.provider((Provider) notificationPermissionInteractorProvider);
      // Same activity as bindContextProvider, exposed as the view contract for the activities
      // fragment.
      this.bindVideoActivityViewProvider = DoubleCheck.provider((Provider) videoDetailActivityProvider);
    }

    /**
     * Running this again on the same activity sets the same cached presenters again rather than
     * new ones.
     */
    @Override
    public void inject(VideoActivity videoActivity) {
      injectVideoActivity(videoActivity);
    }

    /**
     * Every call makes a new child with its own cache, so a second call yields a new detail
     * presenter while the use cases taken from this component stay shared.
     */
    @Override
    public VideoDetailComponent videoDetailComponent() {
      return new VideoDetailComponentImpl(videoActivityComponentImpl);
    }

    /**
     * Each call returns a separate activities child; its presenter and the chat manager inside it
     * are new per child.
     */
    @Override
    public VideoActivitiesComponent videoActivitiesComponent() {
      return new VideoActivitiesComponentImpl(videoActivityComponentImpl);
    }

    /**
     * Each call returns a separate settings child holding its own cached presenter.
     */
    @Override
    public VideoSettingsComponent videoSettingsComponent() {
      return new VideoSettingsComponentImpl(videoActivityComponentImpl);
    }

    /**
     * The base presenter field is set first, then the video presenter; both come from DoubleCheck
     * wrappers, so the first call builds them and later calls return the same objects.
     */
    private VideoActivity injectVideoActivity(VideoActivity instance) {
      BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
      VideoActivity_MembersInjector.injectPresenter(instance, bindVideoActivityPresenterProvider.get());
      return instance;
    }

    /**
     * Forwards to the parent on each get(); checkNotNullFromComponent throws a
     * NullPointerException if the parent returns null, so consumers never receive null. Its only
     * consumer is the base presenter.
     */
    private static final class ProvideAuthorizationRecoveryProvider implements Provider<InvalidAuthorizationHandlingUseCase> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideAuthorizationRecoveryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public InvalidAuthorizationHandlingUseCase get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideAuthorizationRecovery());
      }
    }

    /**
     * Executor source for all five presenters here and for the dialog paywall, video settings,
     * activities and daily goal interactors.
     */
    private static final class ProvideThreadExecutorProviderProvider implements Provider<ThreadExecutorProvider> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideThreadExecutorProviderProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public ThreadExecutorProvider get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideThreadExecutorProvider());
      }
    }

    /**
     * Goes only to presenters: the base, video activity, detail, activities and settings
     * presenters, never to an interactor.
     */
    private static final class ProvidePostExecutionThreadProvider implements Provider<PostExecutionThread> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvidePostExecutionThreadProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public PostExecutionThread get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.providePostExecutionThread());
      }
    }

    /**
     * Used only by the dialog of the day and dialog data interactors.
     */
    private static final class ProvideDialogRepositoryProvider implements Provider<DialogRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideDialogRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public DialogRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideDialogRepository());
      }
    }

    /**
     * Consumed by most interactors in this file; since nothing caches it here, each factory gets
     * it through a fresh call to the parent.
     */
    private static final class ProvideAccountRepositoryProvider implements Provider<AccountRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideAccountRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public AccountRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideAccountRepository());
      }
    }

    /**
     * Feeds the dialog of the day and dialog paywall interactors.
     */
    private static final class ProvideTrackSelectorRepositoryProvider implements Provider<TrackSelectorRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideTrackSelectorRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public TrackSelectorRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideTrackSelectorRepository());
      }
    }

    /**
     * Feature knobs reach most interactors and several presenters, each asking the parent through
     * this uncached provider.
     */
    private static final class ProvideFeatureKnobUseCaseProvider implements Provider<FeatureKnobUseCase> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideFeatureKnobUseCaseProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public FeatureKnobUseCase get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideFeatureKnobUseCase());
      }
    }

    /**
     * Its only consumer is the dialog paywall interactor.
     */
    private static final class ProvidePaywallRepositoryProvider implements Provider<PaywallRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvidePaywallRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public PaywallRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.providePaywallRepository());
      }
    }

    /**
     * Reads provideContentFacetRepository but yields an AccountContentRepository, which the
     * paywall and favorite content interactors receive.
     */
    private static final class ProvideContentFacetRepositoryProvider implements Provider<AccountContentRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideContentFacetRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public AccountContentRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideContentFacetRepository());
      }
    }

    /**
     * Used by the XP reference interactor and by the activities interactor in the activities
     * child.
     */
    private static final class ProvideReferenceRepositoryProvider implements Provider<ReferenceRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideReferenceRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public ReferenceRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideReferenceRepository());
      }
    }

    /**
     * Only the affiliated class interactor uses it, together with the account repository.
     */
    private static final class ProvideAffiliatedClassRepositoryProvider implements Provider<AffiliatedClassRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideAffiliatedClassRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public AffiliatedClassRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideAffiliatedClassRepository());
      }
    }

    /**
     * Only the account sentence interactor uses it.
     */
    private static final class ProvideSentenceRepositoryProvider implements Provider<SentenceRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideSentenceRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public SentenceRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideSentenceRepository());
      }
    }

    /**
     * Only the account preference interactor uses it; that interactor's cached use case then feeds
     * video settings and the daily goal interactor.
     */
    private static final class ProvideAccountPreferenceRepositoryProvider implements Provider<AccountPreferenceRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideAccountPreferenceRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public AccountPreferenceRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideAccountPreferenceRepository());
      }
    }

    /**
     * Only lesson eligibility uses it.
     */
    private static final class ProvideLessonRepositoryProvider implements Provider<LessonRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideLessonRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public LessonRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideLessonRepository());
      }
    }

    /**
     * Shared by GoLive, feedback and the activities interactor.
     */
    private static final class ProvideTutorSessionRepositoryProvider implements Provider<TutorSessionRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideTutorSessionRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public TutorSessionRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideTutorSessionRepository());
      }
    }

    /**
     * Consumers are the activity presenter, the detail interactor and the activities interactor,
     * each resolving through this forwarding provider.
     */
    private static final class ProvideProgressEventUseCaseProvider implements Provider<ProgressEventUseCase> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideProgressEventUseCaseProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public ProgressEventUseCase get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideProgressEventUseCase());
      }
    }

    /**
     * Consumed only by the activities interactor.
     */
    private static final class ProvideWordRepositoryProvider implements Provider<WordRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideWordRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public WordRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideWordRepository());
      }
    }

    /**
     * Consumed only by the activities interactor.
     */
    private static final class ProvideDialogLineRepositoryProvider implements Provider<DialogLineRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideDialogLineRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public DialogLineRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideDialogLineRepository());
      }
    }

    /**
     * Consumed only by the activities interactor.
     */
    private static final class ProvideDialogProgressRepositoryProvider implements Provider<DialogProgressRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideDialogProgressRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public DialogProgressRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideDialogProgressRepository());
      }
    }

    /**
     * Consumed only by the activities interactor.
     */
    private static final class ProvideDialogLastActivityRepositoryProvider implements Provider<DialogLastActivityRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideDialogLastActivityRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public DialogLastActivityRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideDialogLastActivityRepository());
      }
    }

    /**
     * Only the activities presenter receives the event system.
     */
    private static final class ProvideEventSystemProvider implements Provider<EventSystem> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideEventSystemProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public EventSystem get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideEventSystem());
      }
    }

    /**
     * Used by the feedback interactor and the daily goal interactor.
     */
    private static final class ProvideGoalRepositoryProvider implements Provider<GoalRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideGoalRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public GoalRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideGoalRepository());
      }
    }

    /**
     * Only the feedback interactor uses it.
     */
    private static final class ProvideMyVideosRepositoryProvider implements Provider<MyVideosRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideMyVideosRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public MyVideosRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideMyVideosRepository());
      }
    }

    /**
     * Only the notification permission interactor uses it.
     */
    private static final class ProvideContactInformationRepositoryProvider implements Provider<ContactInformationRepository> {
      private final PlayerMainSubComponent playerMainSubComponent;

      ProvideContactInformationRepositoryProvider(PlayerMainSubComponent playerMainSubComponent) {
        this.playerMainSubComponent = playerMainSubComponent;
      }

      @Override
      public ContactInformationRepository get() {
        return Preconditions.checkNotNullFromComponent(playerMainSubComponent.provideContactInformationRepository());
      }
    }
  }

  /**
   * Child for VideoDetailFragment: builds a detail interactor and presenter, each cached per child
   * object, from eight of the parent's providers plus its threading objects, and fills the
   * fragment's presenter field.
   */
  private static final class VideoDetailComponentImpl implements VideoDetailComponent {
    /**
     * The parent's constructor has finished all three initialize steps before any child can be
     * created, so every field read here is already set.
     */
    private final VideoActivityComponentImpl videoActivityComponentImpl;

    /**
     * Self reference; not read anywhere in this class.
     */
    private final VideoDetailComponentImpl videoDetailComponentImpl = this;

    Provider<VideoDetailInteractor> videoDetailInteractorProvider;

    Provider<VideoDetailUseCase> bindVideoDetailUseCaseProvider;

    Provider<VideoDetailPresenter> videoDetailPresenterProvider;

    Provider<VideoDetailContract.ActionListener> bindVideoDetailPresenterProvider;

    VideoDetailComponentImpl(VideoActivityComponentImpl videoActivityComponentImpl) {
      this.videoActivityComponentImpl = videoActivityComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Reads the parent's fields at construction, so this interactor shares the parent's cached
      // use cases, such as GoLive, lesson eligibility and dialog data, with the activity
      // presenter.
      this.videoDetailInteractorProvider = VideoDetailInteractor_Factory.create(videoActivityComponentImpl.bindContentFacetUseCaseProvider, videoActivityComponentImpl.bindGooglePlaySubscriptionAccountUseCaseProvider, videoActivityComponentImpl.bindDialogDataProviderUseCaseProvider, videoActivityComponentImpl.provideProgressEventUseCaseProvider, videoActivityComponentImpl.provideFeatureKnobUseCaseProvider, videoActivityComponentImpl.bindGoLiveUseCaseProvider, videoActivityComponentImpl.bindLessonEligibilityUseCaseProvider, videoActivityComponentImpl.provideAccountRepositoryProvider);
      this.bindVideoDetailUseCaseProvider = DoubleCheck.provider((Provider) videoDetailInteractorProvider);
      // Uses the cached detail use case built just above, so building the presenter also creates
      // the detail interactor.
      this.videoDetailPresenterProvider = VideoDetailPresenter_Factory.create(bindVideoDetailUseCaseProvider, videoActivityComponentImpl.provideThreadExecutorProvider, videoActivityComponentImpl.providePostExecutionThreadProvider);
      this.bindVideoDetailPresenterProvider = DoubleCheck.provider((Provider) videoDetailPresenterProvider);
    }

    @Override
    public void inject(VideoDetailFragment videoDetailFragment) {
      injectVideoDetailFragment(videoDetailFragment);
    }

    /**
     * Repeat calls on this child give the same presenter; a child from a new
     * videoDetailComponent() call gives a new one.
     */
    private VideoDetailFragment injectVideoDetailFragment(VideoDetailFragment instance) {
      VideoDetailFragment_MembersInjector.injectPresenter(instance, bindVideoDetailPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Child for VideoActivitiesFragment: builds quiz settings, activities, daily goal, app
   * preference and chat question interactors plus a chat manager, and a presenter that also pulls
   * many parent use cases. It injects both the presenter and the parent's activity view.
   */
  private static final class VideoActivitiesComponentImpl implements VideoActivitiesComponent {
    private final VideoActivityComponentImpl videoActivityComponentImpl;

    private final VideoActivitiesComponentImpl videoActivitiesComponentImpl = this;

    /**
     * Quiz settings are cached per child; the activities interactor below is their only consumer.
     */
    Provider<ComprehensionQuizSettingsInteractor> comprehensionQuizSettingsInteractorProvider;

    Provider<ComprehensionQuizSettingsUseCase> bindComprehensionQuizSettingsUseCaseProvider;

    Provider<VideoActivitiesInteractor> videoActivitiesInteractorProvider;

    Provider<VideoActivitiesUseCase> bindVideoActivitiesUseCaseProvider;

    Provider<AccountDailyGoalInteractor> accountDailyGoalInteractorProvider;

    Provider<AccountDailyGoalUseCase> bindAccountDailyGoalUseCaseProvider;

    Provider<AppPreferenceInteractor> appPreferenceInteractorProvider;

    Provider<AppPreferenceUseCase> bindAppPreferenceUseCaseProvider;

    Provider<ChatQuestionsSelectionInteractor> chatQuestionsSelectionInteractorProvider;

    /**
     * Holds the cached ChatQuestionsSelectionInteractor; its only consumer is the chat manager
     * factory.
     */
    Provider<ChatQuestionsSelectionUseCase> provideDiscussionQuestionsProvideUseCaseProvider;

    Provider<VideoChatManager> videoChatManagerProvider;

    Provider<VideoActivitiesPresenter> videoActivitiesPresenterProvider;

    Provider<VideoActivitiesContract.ActionListener> bindVideoActivitiesPresenterProvider;

    VideoActivitiesComponentImpl(VideoActivityComponentImpl videoActivityComponentImpl) {
      this.videoActivityComponentImpl = videoActivityComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // Quiz settings combine the parent's cached dialog data, video settings and affiliated class
      // use cases.
      this.comprehensionQuizSettingsInteractorProvider = ComprehensionQuizSettingsInteractor_Factory.create(videoActivityComponentImpl.bindDialogDataProviderUseCaseProvider, videoActivityComponentImpl.bindVideoSettingsUseCaseProvider, videoActivityComponentImpl.bindAffiliatedClassUseCaseProvider);
      this.bindComprehensionQuizSettingsUseCaseProvider = DoubleCheck.provider((Provider) comprehensionQuizSettingsInteractorProvider);
      // Thirteen providers, mixing this child's cached quiz settings with the parent's
      // repositories and use cases; the quiz settings wrapper must be assigned first.
      this.videoActivitiesInteractorProvider = VideoActivitiesInteractor_Factory.create(videoActivityComponentImpl.provideProgressEventUseCaseProvider, videoActivityComponentImpl.provideFeatureKnobUseCaseProvider, videoActivityComponentImpl.bindDialogDataProviderUseCaseProvider, bindComprehensionQuizSettingsUseCaseProvider, videoActivityComponentImpl.bindGoLiveUseCaseProvider, videoActivityComponentImpl.provideAccountRepositoryProvider, videoActivityComponentImpl.provideWordRepositoryProvider, videoActivityComponentImpl.provideTutorSessionRepositoryProvider, videoActivityComponentImpl.provideDialogLineRepositoryProvider, videoActivityComponentImpl.provideDialogProgressRepositoryProvider, videoActivityComponentImpl.provideDialogLastActivityRepositoryProvider, videoActivityComponentImpl.provideReferenceRepositoryProvider, videoActivityComponentImpl.provideThreadExecutorProvider);
      this.bindVideoActivitiesUseCaseProvider = DoubleCheck.provider((Provider) videoActivitiesInteractorProvider);
      // Daily goal takes the parent's cached account preference use case, the account and goal
      // repositories and the executor.
      this.accountDailyGoalInteractorProvider = AccountDailyGoalInteractor_Factory.create(videoActivityComponentImpl.bindAccountPreferenceUseCaseProvider, videoActivityComponentImpl.provideAccountRepositoryProvider, videoActivityComponentImpl.provideGoalRepositoryProvider, videoActivityComponentImpl.provideThreadExecutorProvider);
      this.bindAccountDailyGoalUseCaseProvider = DoubleCheck.provider((Provider) accountDailyGoalInteractorProvider);
      // App preference needs only the Context, which here is the VideoActivity.
      this.appPreferenceInteractorProvider = AppPreferenceInteractor_Factory.create(videoActivityComponentImpl.bindContextProvider);
      this.bindAppPreferenceUseCaseProvider = DoubleCheck.provider((Provider) appPreferenceInteractorProvider);
      // Chat question selection depends only on the cached dialog data use case.
      this.chatQuestionsSelectionInteractorProvider = ChatQuestionsSelectionInteractor_Factory.create(videoActivityComponentImpl.bindDialogDataProviderUseCaseProvider);
      this.provideDiscussionQuestionsProvideUseCaseProvider = DoubleCheck.provider((Provider) chatQuestionsSelectionInteractorProvider);
      // Not wrapped in DoubleCheck, so each get() builds a new manager; its only consumer is the
      // presenter factory below, whose cached wrapper limits it to one per child object.
      this.videoChatManagerProvider = VideoChatManager_Factory.create(provideDiscussionQuestionsProvideUseCaseProvider, videoActivityComponentImpl.bindAffiliatedClassUseCaseProvider, videoActivityComponentImpl.provideFeatureKnobUseCaseProvider);
      // Fifteen inputs; this child's own cached activities, daily goal and app preference use
      // cases and the chat manager are built above, and the rest come from the parent.
      this.videoActivitiesPresenterProvider = VideoActivitiesPresenter_Factory.create(videoActivityComponentImpl.bindDialogDataProviderUseCaseProvider, bindVideoActivitiesUseCaseProvider, videoActivityComponentImpl.bindGoLiveUseCaseProvider, videoActivityComponentImpl.bindVideoSettingsUseCaseProvider, videoActivityComponentImpl.bindDialogPaywallUseCaseProvider, videoActivityComponentImpl.provideEventSystemProvider, bindAccountDailyGoalUseCaseProvider, videoActivityComponentImpl.bindFeedbackUseCaseProvider, videoActivityComponentImpl.provideFeatureKnobUseCaseProvider, bindAppPreferenceUseCaseProvider, videoActivityComponentImpl.bindContentFacetUseCaseProvider, videoActivityComponentImpl.provideEmailPermissionUseCaseProvider, videoChatManagerProvider, videoActivityComponentImpl.provideThreadExecutorProvider, videoActivityComponentImpl.providePostExecutionThreadProvider);
      this.bindVideoActivitiesPresenterProvider = DoubleCheck.provider((Provider) videoActivitiesPresenterProvider);
    }

    @Override
    public void inject(VideoActivitiesFragment videoActivitiesFragment) {
      injectVideoActivitiesFragment(videoActivitiesFragment);
    }

    /**
     * Sets the presenter, then the view; the view is the same VideoActivity given to the parent's
     * builder, typed as VideoActivityContract.View.
     */
    private VideoActivitiesFragment injectVideoActivitiesFragment(VideoActivitiesFragment instance) {
      VideoActivitiesFragment_MembersInjector.injectPresenter(instance, bindVideoActivitiesPresenterProvider.get());
      VideoActivitiesFragment_MembersInjector.injectVideoActivityView(instance, videoActivityComponentImpl.bindVideoActivityViewProvider.get());
      return instance;
    }
  }

  /**
   * Child for VideoSettingsDialogFragment: one presenter, cached per child object, built from the
   * parent's settings use case, feature knobs and threading objects.
   */
  private static final class VideoSettingsComponentImpl implements VideoSettingsComponent {
    private final VideoActivityComponentImpl videoActivityComponentImpl;

    private final VideoSettingsComponentImpl videoSettingsComponentImpl = this;

    Provider<VideoSettingsPresenter> videoSettingsPresenterProvider;

    Provider<VideoSettingsContract.ActionListener> bindVideoSettingsPresenterProvider;

    VideoSettingsComponentImpl(VideoActivityComponentImpl videoActivityComponentImpl) {
      this.videoActivityComponentImpl = videoActivityComponentImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The settings use case here is the parent's cached instance, the same one the video quality
      // interactor, quiz settings and activities presenter receive.
      this.videoSettingsPresenterProvider = VideoSettingsPresenter_Factory.create(videoActivityComponentImpl.bindVideoSettingsUseCaseProvider, videoActivityComponentImpl.provideFeatureKnobUseCaseProvider, videoActivityComponentImpl.provideThreadExecutorProvider, videoActivityComponentImpl.providePostExecutionThreadProvider);
      this.bindVideoSettingsPresenterProvider = DoubleCheck.provider((Provider) videoSettingsPresenterProvider);
    }

    @Override
    public void inject(VideoSettingsDialogFragment videoSettingsDialogFragment) {
      injectVideoSettingsDialogFragment(videoSettingsDialogFragment);
    }

    /**
     * Repeat calls on one child give the same presenter; each videoSettingsComponent() call gives
     * a new one.
     */
    private VideoSettingsDialogFragment injectVideoSettingsDialogFragment(VideoSettingsDialogFragment instance) {
      VideoSettingsDialogFragment_MembersInjector.injectPresenter(instance, bindVideoSettingsPresenterProvider.get());
      return instance;
    }
  }
}
