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
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizActivity;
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
import com.galteren.android.core.newarchitecture.androidinjection.module.pointsexplanation.PointsExplanationActivityBuilderModule_BindPointsExplanationFragment;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter_Factory;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsActivity;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationContract;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationFragment;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationPresenter_Factory;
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
import java.util.Map;

import javax.inject.Provider;

/**
 * The map below stores subcomponent builder providers under the type
 * Provider<AndroidInjector.Factory<?>>. That needs raw (Provider) casts, and the raw and unchecked
 * warnings they raise are silenced for the whole class.
 */
@SuppressWarnings({
  "rawtypes",
  "unchecked"
})
public final class DaggerAppComponent implements AppComponent {

  // Each field here holds a provider of a subcomponent builder for one activity, service or
  // receiver. Every field must be assigned before any activity-scope map is built, because null
  // values are rejected.
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  // Builder provider for the BaseActivity in the app package.
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  // Builder provider for the BaseActivity in the core package. It is a separate field because the
  // two classes are distinct map keys.
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider2;

  // CallJobService is registered through ServiceBuilderModule, not BuilderModule.
  private Provider<ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder> callJobServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.Builder> chatMoreInfoActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.Builder> chatNotificationServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent.Builder> classAnnouncementActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder> classProgressActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder> classroomActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent.Builder> comprehensionQuestionActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder> courseDetailActivitySubcomponentBuilderProvider;

  // ECFirebaseMessagingService is also registered through ServiceBuilderModule.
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

  // Registered under BuilderModule_BindWebRtcTimeAndTutorDetailsActivity, but the map keys it by
  // LessonConfirmationDetailsActivity.
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

  // LessonReminderReceiver is a receiver, yet it shares the activity builder module and the same
  // injector map.
  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;

  // Scope for PointsExplanationActivity. It is a non-static inner class, so it reads the enclosing
  // component's provider fields directly, and that component must be fully initialized first.
  private final class PointsExplanationActivitySubcomponentImpl
      implements BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent {
    /**
     * Supplies builders for PointsExplanationFragment. This is the only entry this scope adds to
     * the parent's map.
     */
    private Provider<PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent.Builder>
        pointsExplanationFragmentSubcomponentBuilderProvider;

    /**
     * initialize runs inside the constructor, so the fragment builder provider is already set
     * before inject or the map can read it.
     */
    private PointsExplanationActivitySubcomponentImpl(PointsExplanationActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Builds the injector-factory map for this activity's scope: every entry from the enclosing
      // component plus PointsExplanationFragment, 53 keys in all, which matches the expected size.
      // Guava's ImmutableMap rejects duplicate keys and null values when build() runs, so
      // registering a class twice fails here with an exception. So does reading any outer provider
      // field before the enclosing component has assigned it. The two BaseActivity classes from
      // different packages are separate keys, which is why one of them is written fully qualified.
      // A new map is built on every call; nothing is cached between injections.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(53).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(IntroTutorialActivity_.class, (Provider) introTutorialActivity_SubcomponentBuilderProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider).put(LevelSelectorActivity.class, (Provider) levelSelectorActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider).put(ChatNotificationService.class, (Provider) chatNotificationServiceSubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider).put(ClassProgressActivity.class, (Provider) classProgressActivitySubcomponentBuilderProvider).put(CourseDetailActivity.class, (Provider) courseDetailActivitySubcomponentBuilderProvider).put(MyWordsActivity.class, (Provider) myWordsActivitySubcomponentBuilderProvider).put(LessonSchedulerActivity.class, (Provider) lessonSchedulerActivitySubcomponentBuilderProvider).put(MyLessonsActivity.class, (Provider) myLessonsActivitySubcomponentBuilderProvider).put(ClassAnnouncementActivity.class, (Provider) classAnnouncementActivitySubcomponentBuilderProvider).put(ReportActivity.class, (Provider) reportActivitySubcomponentBuilderProvider).put(TutorSessionTimeSlotActivity_.class, (Provider) tutorSessionTimeSlotActivity_SubcomponentBuilderProvider).put(TutorSessionScheduleDetailsActivity_.class, (Provider) tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider).put(TutorSessionRatingActivity_.class, (Provider) tutorSessionRatingActivity_SubcomponentBuilderProvider).put(SkypeNotificationHandler.class, (Provider) skypeNotificationHandlerSubcomponentBuilderProvider).put(NativeLanguageSelectorActivity.class, (Provider) nativeLanguageSelectorActivitySubcomponentBuilderProvider).put(ChatActivity.class, (Provider) chatActivitySubcomponentBuilderProvider).put(ChatMoreInfoActivity.class, (Provider) chatMoreInfoActivitySubcomponentBuilderProvider).put(PartnerSsoActivity.class, (Provider) partnerSsoActivitySubcomponentBuilderProvider).put(LessonConfirmationDetailsActivity.class, (Provider) lessonConfirmationDetailsActivitySubcomponentBuilderProvider).put(VocabPlacementTestActivity.class, (Provider) vocabPlacementTestActivitySubcomponentBuilderProvider).put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentBuilderProvider).put(OfferPageActivity.class, (Provider) offerPageActivitySubcomponentBuilderProvider).put(UpgradeActivity.class, (Provider) upgradeActivitySubcomponentBuilderProvider).put(AdaptiveVocabQuizActivity.class, (Provider) adaptiveVocabQuizActivitySubcomponentBuilderProvider).put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider).put(ClassroomActivity.class, (Provider) classroomActivitySubcomponentBuilderProvider).put(IncomingCallActivity.class, (Provider) incomingCallActivitySubcomponentBuilderProvider).put(QuizEndScreenActivity.class, (Provider) quizEndScreenActivitySubcomponentBuilderProvider).put(PointsExplanationActivity.class, (Provider) pointsExplanationActivitySubcomponentBuilderProvider).put(EcDialogDetailActivity_.class, (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider).put(EcVideoPlayerActivityTablet_.class, (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider).put(EcVideoPlayerActivity_.class, (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider).put(StartScreenActivity.class, (Provider) startScreenActivitySubcomponentBuilderProvider).put(EndScreenActivity.class, (Provider) endScreenActivitySubcomponentBuilderProvider).put(FixedItemEndScreenActivity.class, (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider).put(MyWordDetailsActivity.class, (Provider) myWordDetailsActivitySubcomponentBuilderProvider).put(EcQuizActivity_.class, (Provider) ecQuizActivity_SubcomponentBuilderProvider).put(BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider2).put(VideoLessonPlanActivity_.class, (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider).put(LevelTestReportPendingActivity_.class, (Provider) levelTestReportPendingActivity_SubcomponentBuilderProvider).put(ComprehensionQuestionActivity.class, (Provider) comprehensionQuestionActivitySubcomponentBuilderProvider).put(LessonReminderReceiver.class, (Provider) lessonReminderReceiverSubcomponentBuilderProvider).put(VocabBuilderActivity.class, (Provider) vocabBuilderActivitySubcomponentBuilderProvider).put(VocabBuilderQuizActivity.class, (Provider) vocabBuilderQuizActivitySubcomponentBuilderProvider).put(ECFirebaseMessagingService.class, (Provider) eCFirebaseMessagingServiceSubcomponentBuilderProvider).put(CallJobService.class, (Provider) callJobServiceSubcomponentBuilderProvider).put(SyncService.class, (Provider) syncServiceSubcomponentBuilderProvider).put(UrlNotificationReceiver.class, (Provider) urlNotificationReceiverSubcomponentBuilderProvider).put(PointsExplanationFragment.class, (Provider) pointsExplanationFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Dispatches for android.support.v4.app.Fragment. The second argument is an empty string-keyed
     * map, so lookups go only through the class-keyed map.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Same map as the support version, but typed for the framework android.app.Fragment imported
     * at the top of the file.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    private void initialize(PointsExplanationActivitySubcomponentBuilder builder) {
      // Each get() returns a new PointsExplanationFragmentSubcomponentBuilder, so every fragment
      // injection starts from its own builder and no builder state is shared between fragments.
      this.pointsExplanationFragmentSubcomponentBuilderProvider = new Provider<PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent.Builder>() {
        @Override
        public PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent.Builder get() {
          return new PointsExplanationFragmentSubcomponentBuilder();
        }
      }
      ;
    }

    @Override
    public void inject(PointsExplanationActivity activity) {
      injectPointsExplanationActivity(activity);
    }

    /**
     * Returns the same instance it was given so calls can be chained. inject discards the result,
     * which the annotation permits.
     */
    @CanIgnoreReturnValue
    private PointsExplanationActivity injectPointsExplanationActivity(PointsExplanationActivity instance) {
      // The support-library and framework fragment injectors are filled from the same class-keyed
      // map. Which one answers depends only on the fragment base class, not on a separate
      // registration.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The cast relies on the provider yielding a LessonCountdownUseCase. A mismatch fails here
      // with ClassCastException when the activity is injected, not earlier.
      com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, (LessonCountdownUseCase) provideLessonCountdownUseCaseProvider.get());
      // The WebRTCFeature member is filled from provideClassroomLauncherProvider, not from a
      // provider named after the feature.
      com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectWebRTCFeature(instance, (WebRTCFeature) provideClassroomLauncherProvider.get());
      // These three members are set after the fragment injectors. Each get() is called once per
      // injection of this activity.
      com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectPerformanceTracker(instance, (PerformanceTracker) providePerformanceTrackerProvider.get());
      return instance;
    }

    /**
     * Scope for a single PointsExplanationFragment. It is nested in the activity scope, so it can
     * read both the activity's fields and the enclosing component's providers.
     */
    private final class PointsExplanationFragmentSubcomponentImpl
        implements PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent {
      /**
       * Factory that the date-time formatter use case provider below is built on.
       */
      private DateTimeFormatter_Factory dateTimeFormatterProvider;

      private Provider<DateTimeFormatterUseCase> provideDateTimeFormatterUseCaseProvider;

      /**
       * Factory for the points-explanation presenter. providesPresenterProvider exposes that
       * presenter as PointsExplanationContract.ActionListener.
       */
      private PointsExplanationPresenter_Factory pointsExplanationPresenterProvider;

      private Provider<PointsExplanationContract.ActionListener> providesPresenterProvider;

      /**
       * Private constructor, reached only through PointsExplanationFragmentSubcomponentBuilder.
       * The fields are assigned during construction.
       */
      private PointsExplanationFragmentSubcomponentImpl(PointsExplanationFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

    }
  }
}
