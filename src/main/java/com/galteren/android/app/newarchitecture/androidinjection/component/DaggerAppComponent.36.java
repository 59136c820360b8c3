package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.app.Fragment;

import com.galteren.android.app.activities.LevelTestReportPendingActivity_;
import com.galteren.android.app.activities.NativeLanguageSelectorActivity;
import com.galteren.android.app.activities.SettingsActivity;
import com.galteren.android.app.activities.SkypeNotificationHandler;
import com.galteren.android.app.activities.tutor.session.TutorSessionRatingActivity_;
import com.galteren.android.app.activities.tutor.session.TutorSessionScheduleDetailsActivity_;
import com.galteren.android.app.activities.tutor.session.TutorSessionTimeSlotActivity_;
import com.galteren.android.app.fcm.CallJobService;
import com.galteren.android.app.fcm.ECFirebaseMessagingService;
import com.galteren.android.app.fcm.receiver.UrlNotificationReceiver;
import com.galteren.android.app.intro.IntroTutorialActivity_;
import com.galteren.android.app.newarchitecture.androidinjection.module.avq.AdaptiveVocabQuizBuilderModule_BindAdaptiveVocabQuizFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabHelperUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabTestProgressCacheUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideUserLevelUseCaseFactory;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizFragment;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.notification.ChatNotificationService;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementActivity;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressActivity;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallActivity;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
import com.galteren.android.app.newarchitecture.presentation.mylessons.MyLessonsActivity;
import com.galteren.android.app.newarchitecture.presentation.offer.OfferPageActivity;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultActivity;
import com.galteren.android.app.newarchitecture.presentation.splash.SplashActivity;
import com.galteren.android.app.newarchitecture.presentation.sso.PartnerSsoActivity;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.CourseDetailActivity;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportActivity;
import com.galteren.android.app.newarchitecture.presentation.upgrade.UpgradeActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizEndScreenActivity;
import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestActivity;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeActivity;
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsActivity;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsActivity;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newdesign.activity.EcBaseActivity_MembersInjector;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_;
import com.galteren.android.core.newdesign.activity.EcQuizActivity_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivity_;
import com.galteren.android.core.newdesign.activity.VideoLessonPlanActivity_;
import com.galteren.android.core.service.sync.SyncService;
import com.galteren.android.core.util.LessonReminderReceiver;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import java.util.Map;

import javax.inject.Provider;

/**
 * Top-level component. Each Provider field below hands out a builder for the subcomponent that
 * injects one Android type. The per-activity maps dispatch to these providers by class.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;
  /**
   * The 2 suffix is needed because two different classes are named BaseActivity. This provider
   * backs the core-package class (BindCoreBaseActivity), while the unsuffixed field backs the
   * app-package class.
   */
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider2;
  private Provider<ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder> callJobServiceSubcomponentBuilderProvider;
  private Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.Builder> chatMoreInfoActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.Builder> chatNotificationServiceSubcomponentBuilderProvider;
  private Provider<BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent.Builder> classAnnouncementActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder> classProgressActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder> classroomActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent.Builder> comprehensionQuestionActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder> courseDetailActivitySubcomponentBuilderProvider;
  private Provider<ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent.Builder> eCFirebaseMessagingServiceSubcomponentBuilderProvider;
  private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder> ecDialogDetailActivity_SubcomponentBuilderProvider;
  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder> ecQuizActivity_SubcomponentBuilderProvider;
  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder> ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;
  private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder> ecVideoPlayerActivity_SubcomponentBuilderProvider;
  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder> endScreenActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder> fixedItemEndScreenActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Builder> incomingCallActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent.Builder> introTutorialActivity_SubcomponentBuilderProvider;
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;

  /**
   * Subcomponent for one AdaptiveVocabQuizActivity. It builds its own user-level use case and the
   * quiz fragment's builder, and it reads the shared providers from the enclosing component.
   */
  private final class AdaptiveVocabQuizActivitySubcomponentImpl implements BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent {
    private UserLevel_Factory userLevelProvider;

    /**
     * Order matters here. userLevelProvider must be assigned before the use-case provider reads
     * it. The enclosing component's repository provider fields are also read at this point, so
     * they must already be set.
     */
    private void initialize(final AdaptiveVocabQuizActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection gets its own subcomponent
      // and its own scoped objects.
      adaptiveVocabQuizFragmentSubcomponentBuilderProvider = new Provider<AdaptiveVocabQuizBuilderModule_BindAdaptiveVocabQuizFragment.AdaptiveVocabQuizFragmentSubcomponent.Builder>() {
        @Override
        public AdaptiveVocabQuizBuilderModule_BindAdaptiveVocabQuizFragment.AdaptiveVocabQuizFragmentSubcomponent.Builder get() {
          return new AdaptiveVocabQuizFragmentSubcomponentBuilder();
        }
      };
      this.userLevelProvider = UserLevel_Factory.create(DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideSessionRepositoryProvider);
      // DoubleCheck creates the use case lazily on the first get() and then always returns that
      // same instance. The result is one instance per activity subcomponent, with locking so
      // concurrent first calls still create only one.
      provideUserLevelUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideUserLevelUseCaseFactory.create(builder.accountModule, userLevelProvider));
    }

    @Override
    public void inject(AdaptiveVocabQuizActivity activity) {
      injectAdaptiveVocabQuizActivity(activity);
    }

    @CanIgnoreReturnValue
    private AdaptiveVocabQuizActivity injectAdaptiveVocabQuizActivity(AdaptiveVocabQuizActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, (LessonCountdownUseCase) DaggerAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, (WebRTCFeature) DaggerAppComponent.this.provideClassroomLauncherProvider.get());
      EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, (PerformanceTracker) DaggerAppComponent.this.providePerformanceTrackerProvider.get());
      return instance;
    }

    /**
     * Maps each injectable class to a provider of its subcomponent builder. Activities, services,
     * receivers and AdaptiveVocabQuizFragment all share this one map. Lookup is by exact class, so
     * a subclass of a listed type needs its own entry. A new map is built on every call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Every key must be distinct, because ImmutableMap's builder throws IllegalArgumentException
      // on a repeated key at build(). The two BaseActivity keys do not clash: the app-package one
      // is written fully qualified, and the imported one is the core-package class. The expected
      // size of 53 equals the number of put calls; it is only a capacity hint, so a mismatch
      // changes allocation, not behavior. The raw (Provider) casts are needed because Java
      // generics are invariant: a Provider of a specific Builder type is not a
      // Provider<AndroidInjector.Factory<?>>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(53).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(IntroTutorialActivity_.class, (Provider) introTutorialActivity_SubcomponentBuilderProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider).put(LevelSelectorActivity.class, (Provider) levelSelectorActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider).put(ChatNotificationService.class, (Provider) chatNotificationServiceSubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider).put(ClassProgressActivity.class, (Provider) classProgressActivitySubcomponentBuilderProvider).put(CourseDetailActivity.class, (Provider) courseDetailActivitySubcomponentBuilderProvider).put(MyWordsActivity.class, (Provider) myWordsActivitySubcomponentBuilderProvider).put(LessonSchedulerActivity.class, (Provider) lessonSchedulerActivitySubcomponentBuilderProvider).put(MyLessonsActivity.class, (Provider) myLessonsActivitySubcomponentBuilderProvider).put(ClassAnnouncementActivity.class, (Provider) classAnnouncementActivitySubcomponentBuilderProvider).put(ReportActivity.class, (Provider) reportActivitySubcomponentBuilderProvider).put(TutorSessionTimeSlotActivity_.class, (Provider) tutorSessionTimeSlotActivity_SubcomponentBuilderProvider).put(TutorSessionScheduleDetailsActivity_.class, (Provider) tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider).put(TutorSessionRatingActivity_.class, (Provider) tutorSessionRatingActivity_SubcomponentBuilderProvider).put(SkypeNotificationHandler.class, (Provider) skypeNotificationHandlerSubcomponentBuilderProvider).put(NativeLanguageSelectorActivity.class, (Provider) nativeLanguageSelectorActivitySubcomponentBuilderProvider).put(ChatActivity.class, (Provider) chatActivitySubcomponentBuilderProvider).put(ChatMoreInfoActivity.class, (Provider) chatMoreInfoActivitySubcomponentBuilderProvider).put(PartnerSsoActivity.class, (Provider) partnerSsoActivitySubcomponentBuilderProvider).put(LessonConfirmationDetailsActivity.class, (Provider) lessonConfirmationDetailsActivitySubcomponentBuilderProvider).put(VocabPlacementTestActivity.class, (Provider) vocabPlacementTestActivitySubcomponentBuilderProvider).put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentBuilderProvider).put(OfferPageActivity.class, (Provider) offerPageActivitySubcomponentBuilderProvider).put(UpgradeActivity.class, (Provider) upgradeActivitySubcomponentBuilderProvider).put(AdaptiveVocabQuizActivity.class, (Provider) adaptiveVocabQuizActivitySubcomponentBuilderProvider).put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, (Provider) DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider).put(ClassroomActivity.class, (Provider) classroomActivitySubcomponentBuilderProvider).put(IncomingCallActivity.class, (Provider) incomingCallActivitySubcomponentBuilderProvider).put(QuizEndScreenActivity.class, (Provider) quizEndScreenActivitySubcomponentBuilderProvider).put(PointsExplanationActivity.class, (Provider) pointsExplanationActivitySubcomponentBuilderProvider).put(EcDialogDetailActivity_.class, (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider).put(EcVideoPlayerActivityTablet_.class, (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider).put(EcVideoPlayerActivity_.class, (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider).put(StartScreenActivity.class, (Provider) startScreenActivitySubcomponentBuilderProvider).put(EndScreenActivity.class, (Provider) endScreenActivitySubcomponentBuilderProvider).put(FixedItemEndScreenActivity.class, (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider).put(MyWordDetailsActivity.class, (Provider) myWordDetailsActivitySubcomponentBuilderProvider).put(EcQuizActivity_.class, (Provider) ecQuizActivity_SubcomponentBuilderProvider).put(BaseActivity.class, (Provider) DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider2).put(VideoLessonPlanActivity_.class, (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider).put(LevelTestReportPendingActivity_.class, (Provider) levelTestReportPendingActivity_SubcomponentBuilderProvider).put(ComprehensionQuestionActivity.class, (Provider) comprehensionQuestionActivitySubcomponentBuilderProvider).put(LessonReminderReceiver.class, (Provider) lessonReminderReceiverSubcomponentBuilderProvider).put(VocabBuilderActivity.class, (Provider) vocabBuilderActivitySubcomponentBuilderProvider).put(VocabBuilderQuizActivity.class, (Provider) vocabBuilderQuizActivitySubcomponentBuilderProvider).put(ECFirebaseMessagingService.class, (Provider) eCFirebaseMessagingServiceSubcomponentBuilderProvider).put(CallJobService.class, (Provider) callJobServiceSubcomponentBuilderProvider).put(SyncService.class, (Provider) syncServiceSubcomponentBuilderProvider).put(UrlNotificationReceiver.class, (Provider) urlNotificationReceiverSubcomponentBuilderProvider).put(AdaptiveVocabQuizFragment.class, (Provider) adaptiveVocabQuizFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Injector for support-library fragments. The second map passed is empty, so only classes in
     * the first map can be resolved.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Injector for framework fragments. It is built from its own copy of the same map as the
     * support injector, so both injectors resolve exactly the same set of classes.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Fragment-level subcomponent. It holds factories for the quiz presenter, the adaptive vocab
     * helper use case and the test-progress cache use case, so each quiz fragment gets its own
     * instances of these.
     */
    private final class AdaptiveVocabQuizFragmentSubcomponentImpl implements AdaptiveVocabQuizBuilderModule_BindAdaptiveVocabQuizFragment.AdaptiveVocabQuizFragmentSubcomponent {
      private AdaptiveVocabHelperUseCaseImpl_Factory adaptiveVocabHelperUseCaseImplProvider;

      private AdaptiveVocabQuizPresenter_Factory adaptiveVocabQuizPresenterProvider;

      private AdaptiveVocabTestProgressCacheUseCaseImpl_Factory adaptiveVocabTestProgressCacheUseCaseImplProvider;
    }
  }
}
