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
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule_ProvidesHomeTitleUseCaseFactory;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.CourseDetailActivityBuilderModule_BindCourseDetailFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeTitle_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.CourseDetailActivityProviderModule_ProvideCourseDetailActivityFactory;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.notification.ChatNotificationService;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementActivity;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressActivity;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailFragment;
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
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsActivity;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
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
import dagger.internal.InstanceFactory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level component. Each field holds a provider of a subcomponent builder for one
 * activity, service or receiver. The inner subcomponent reads these fields directly to build its
 * injector map, so all of them must be assigned before any subcomponent is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  /**
   * There are two distinct BaseActivity types, one in the app package and one in the core package.
   * Each gets its own builder provider and its own map key; this field serves the app-package one.
   */
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for the core-package BaseActivity, the one the import refers to. The suffix 2
   * only keeps it apart from the field above.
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

  /**
   * The module name says WebRtcTimeAndTutorDetails, but the map registers this builder under
   * LessonConfirmationDetailsActivity.
   */
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;

  /**
   * Subcomponent scoped to a single CourseDetailActivity. Its DoubleCheck providers hold one
   * instance per subcomponent, so each injected activity gets its own course-detail activity
   * object and home-title use case.
   */
  private final class CourseDetailActivitySubcomponentImpl
          implements BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent {
    private Provider<CourseDetailActivity> seedInstanceProvider;

    /**
     * All provider fields are set in initialize. Any call made before the constructor returns
     * would see them as null.
     */
    private CourseDetailActivitySubcomponentImpl(CourseDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Maps each injectable class to the provider of its subcomponent builder. The dispatching
     * injectors look a target up by its exact runtime class, so a class missing here fails at
     * injection time, not at compile time. A new map is built on every call, but the builder
     * providers in it are shared fields. Building throws if the same class is put twice, so each
     * of the 53 classes must appear once.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>
            getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size, 53, matches the entry count. It only sizes the builder, so more entries
      // still work, but keep it in step when adding or removing one.
      return

          ImmutableMap.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(53)
                .put(SplashActivity.class,
              (Provider) splashActivitySubcomponentBuilderProvider)
          .put(
              IntroTutorialActivity_.class,
              (Provider) introTutorialActivity_SubcomponentBuilderProvider)
          .put(
              WelcomeActivity.class,
              (Provider) welcomeActivitySubcomponentBuilderProvider)
          .put(
              LevelSelectorActivity.class,
              (Provider) levelSelectorActivitySubcomponentBuilderProvider)
          .put(
              HomeActivity.class,
              (Provider) homeActivitySubcomponentBuilderProvider)
          .put(
              ChatNotificationService.class,
              (Provider) chatNotificationServiceSubcomponentBuilderProvider)
          .put(
              SettingsActivity.class,
              (Provider) settingsActivitySubcomponentBuilderProvider)
          .put(
              ClassProgressActivity.class,
              (Provider) classProgressActivitySubcomponentBuilderProvider)
          .put(
              CourseDetailActivity.class,
              (Provider) courseDetailActivitySubcomponentBuilderProvider)
          .put(
              MyWordsActivity.class,
              (Provider) myWordsActivitySubcomponentBuilderProvider)
          .put(
              LessonSchedulerActivity.class,
              (Provider) lessonSchedulerActivitySubcomponentBuilderProvider)
          .put(
              MyLessonsActivity.class,
              (Provider) myLessonsActivitySubcomponentBuilderProvider)
          .put(
              ClassAnnouncementActivity.class,
              (Provider) classAnnouncementActivitySubcomponentBuilderProvider)
          .put(
              ReportActivity.class,
              (Provider) reportActivitySubcomponentBuilderProvider)
          .put(
              TutorSessionTimeSlotActivity_.class,
              (Provider) tutorSessionTimeSlotActivity_SubcomponentBuilderProvider)
          .put(
              TutorSessionScheduleDetailsActivity_.class,
              (Provider) tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider)
          .put(
              TutorSessionRatingActivity_.class,
              (Provider) tutorSessionRatingActivity_SubcomponentBuilderProvider)
          .put(
              SkypeNotificationHandler.class,
              (Provider) skypeNotificationHandlerSubcomponentBuilderProvider)
          .put(
              NativeLanguageSelectorActivity.class,
              (Provider) nativeLanguageSelectorActivitySubcomponentBuilderProvider)
          .put(
              ChatActivity.class,
              (Provider) chatActivitySubcomponentBuilderProvider)
          .put(
              ChatMoreInfoActivity.class,
              (Provider) chatMoreInfoActivitySubcomponentBuilderProvider)
          .put(
              PartnerSsoActivity.class,
              (Provider) partnerSsoActivitySubcomponentBuilderProvider)
          .put(
              LessonConfirmationDetailsActivity.class,
              (Provider) lessonConfirmationDetailsActivitySubcomponentBuilderProvider)
          .put(
              VocabPlacementTestActivity.class,
              (Provider) vocabPlacementTestActivitySubcomponentBuilderProvider)
          .put(
              SearchResultActivity.class,
              (Provider) searchResultActivitySubcomponentBuilderProvider)
          .put(
              OfferPageActivity.class,
              (Provider) offerPageActivitySubcomponentBuilderProvider)
          .put(
              UpgradeActivity.class,
              (Provider) upgradeActivitySubcomponentBuilderProvider)
          .put(
              AdaptiveVocabQuizActivity.class,
              (Provider) adaptiveVocabQuizActivitySubcomponentBuilderProvider)
          .put(
            com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class,
            (Provider) baseActivitySubcomponentBuilderProvider)
          .put(
              ClassroomActivity.class,
              (Provider) classroomActivitySubcomponentBuilderProvider)
          .put(
              IncomingCallActivity.class,
              (Provider) incomingCallActivitySubcomponentBuilderProvider)
          .put(
              QuizEndScreenActivity.class,
              (Provider) quizEndScreenActivitySubcomponentBuilderProvider)
          .put(
              PointsExplanationActivity.class,
              (Provider) pointsExplanationActivitySubcomponentBuilderProvider)
          .put(
              EcDialogDetailActivity_.class,
              (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider)
          .put(
              EcVideoPlayerActivityTablet_.class,
              (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
          .put(
              EcVideoPlayerActivity_.class,
              (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider)
          .put(
              StartScreenActivity.class,
              (Provider) startScreenActivitySubcomponentBuilderProvider)
          .put(
              EndScreenActivity.class,
              (Provider) endScreenActivitySubcomponentBuilderProvider)
          .put(
              FixedItemEndScreenActivity.class,
              (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider)
          .put(
              MyWordDetailsActivity.class,
              (Provider) myWordDetailsActivitySubcomponentBuilderProvider)
          .put(
              EcQuizActivity_.class,
              (Provider) ecQuizActivity_SubcomponentBuilderProvider)
          .put(
              BaseActivity.class,
              (Provider) baseActivitySubcomponentBuilderProvider2)
          .put(
              VideoLessonPlanActivity_.class,
              (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider)
          .put(
              LevelTestReportPendingActivity_.class,
              (Provider) levelTestReportPendingActivity_SubcomponentBuilderProvider)
          .put(
              ComprehensionQuestionActivity.class,
              (Provider) comprehensionQuestionActivitySubcomponentBuilderProvider)
          .put(
              LessonReminderReceiver.class,
              (Provider) lessonReminderReceiverSubcomponentBuilderProvider)
          .put(
              VocabBuilderActivity.class,
              (Provider) vocabBuilderActivitySubcomponentBuilderProvider)
          .put(
              VocabBuilderQuizActivity.class,
              (Provider) vocabBuilderQuizActivitySubcomponentBuilderProvider)
          .put(
              ECFirebaseMessagingService.class,
              (Provider) eCFirebaseMessagingServiceSubcomponentBuilderProvider)
          .put(
              CallJobService.class,
              (Provider) callJobServiceSubcomponentBuilderProvider)
          .put(
              SyncService.class,
              (Provider) syncServiceSubcomponentBuilderProvider)
          .put(
              UrlNotificationReceiver.class,
              (Provider) urlNotificationReceiverSubcomponentBuilderProvider)
          .put(
            CourseDetailFragment.class,
            (Provider) courseDetailFragmentSubcomponentBuilderProvider)
        .build();
    }

    /**
     * Injector for support-library fragments. It is handed the full class map, and only keys whose
     * class matches a fragment's runtime class will ever be used. The raw casts skip generic
     * checks, so a builder that is not an AndroidInjector.Factory would only fail when dispatched.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second, empty map means no bindings are keyed by class name.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map) getMapOfClassOfAndProviderOfFactoryOf(),
              ImmutableMap.of());
    }

    /**
     * Same map, but typed for framework fragments (android.app.Fragment) rather than support ones.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
              (Map) getMapOfClassOfAndProviderOfFactoryOf(),
              ImmutableMap.of());
    }

    /**
     * Order matters. The seed instance provider must exist before the course-detail factory reads
     * it. That factory must exist before HomeTitle_Factory reads it, and HomeTitle's provider must
     * exist before the use-case factory wraps it.
     */
    private void initialize(final CourseDetailActivitySubcomponentBuilder builder) {
      // Each get returns a new builder, so every CourseDetailFragment injection gets its own
      // subcomponent.
      courseDetailFragmentSubcomponentBuilderProvider =
              new Provider<CourseDetailActivityBuilderModule_BindCourseDetailFragment.CourseDetailFragmentSubcomponent.Builder>() {

                @Override
                public CourseDetailActivityBuilderModule_BindCourseDetailFragment.CourseDetailFragmentSubcomponent.Builder get() {
                  return new CDABM_BCDF_CourseDetailFragmentSubcomponentBuilder();
                }
              };
      // The builder's seedInstance is the activity being injected. InstanceFactory rejects null,
      // so the builder must have been seeded before build.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      // DoubleCheck memoizes the module's result, so every consumer within this subcomponent
      // shares one object.
      provideCourseDetailActivityProvider =
              DoubleCheck.provider(
                      CourseDetailActivityProviderModule_ProvideCourseDetailActivityFactory.create(
                              builder.courseDetailActivityProviderModule, seedInstanceProvider));

      // HomeTitle_Factory is not memoized and would create a new HomeTitle on each get. It is only
      // read through the DoubleCheck below, so in practice it runs once per subcomponent.
      homeTitleProvider =
              HomeTitle_Factory.create(
                        provideCourseDetailActivityProvider);
      // This use case depends on homeTitleProvider, so it must be assigned after it.
      providesHomeTitleUseCaseProvider =
              DoubleCheck.provider(
                      ActivityModule_ProvidesHomeTitleUseCaseFactory.create(
                              builder.activityModule, homeTitleProvider));
    }

    @Override
    public void inject(CourseDetailActivity activity) {
      injectCourseDetailActivity(activity);
    }

    /**
     * Returns the instance so callers can chain. inject ignores the result.
     */
    @CanIgnoreReturnValue
    private CourseDetailActivity injectCourseDetailActivity(CourseDetailActivity instance) {
      // The two fragment injectors are set first. Each call rebuilds its map, so every injected
      // activity receives fresh injector objects.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment2());
      // The remaining fields come from the enclosing application component's providers, not from
      // this subcomponent. Whether they are shared across activities depends on how those
      // providers are scoped. The casts narrow the provided values to the field types
      // BaseActivity_MembersInjector expects.
      BaseActivity_MembersInjector.injectAccountValidityNotifier(
              instance, (AccountValidityNotifier) DaggerAppComponent.this.providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(
              instance, (ConfigRepository) DaggerAppComponent.this.provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(
              instance, (LessonCountdownUseCase) DaggerAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(
              instance, (PerformanceTracker) DaggerAppComponent.this.providePerformanceTrackerProvider.get());
      // The WebRTCFeature field is filled from the provider named
      // provideClassroomLauncherProvider.
      BaseActivity_MembersInjector.injectWebRTCFeature(
              instance, (WebRTCFeature) DaggerAppComponent.this.provideClassroomLauncherProvider.get());
      return instance;
    }

  }
}
