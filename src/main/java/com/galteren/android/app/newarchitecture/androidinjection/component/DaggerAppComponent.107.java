package com.galteren.android.app.newarchitecture.androidinjection.component;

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
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindMyEnglishFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.MyCoursesFragmentBuilderModule_BindCoursesFragment;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.notification.ChatNotificationService;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementActivity;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressActivity;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.app.newarchitecture.presentation.dialog.PaywallDialog;
import com.galteren.android.app.newarchitecture.presentation.dialog.UpdateVersionDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishInitialFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.CoursesFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item.CoursesItemFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosFragment;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallActivity;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
import com.galteren.android.app.newarchitecture.presentation.moreinfo.MoreInfoDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.mylessons.MyLessonsActivity;
import com.galteren.android.app.newarchitecture.presentation.offer.OfferPageActivity;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultActivity;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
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
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsActivity;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_;
import com.galteren.android.core.newdesign.activity.EcQuizActivity_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivity_;
import com.galteren.android.core.newdesign.activity.VideoLessonPlanActivity_;
import com.galteren.android.core.service.sync.SyncService;
import com.galteren.android.core.util.LessonReminderReceiver;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component for the app. Its private providers are read directly by the nested subcomponent
 * classes through DaggerAppComponent.this, so app-level entries reach every lower scope without
 * being copied.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of these providers must be set before any nested subcomponent builds its injector map.
   * ImmutableMap rejects a null value with a NullPointerException, so an unset provider makes
   * every injection at that scope fail, not just the one for its own class.
   */
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;
  /**
   * The "2" suffix is needed because two modules each declare a nested type named
   * BaseActivitySubcomponent. This one is keyed to the core BaseActivity and the unsuffixed field
   * to the app BaseActivity, so swapping them sends each base class to the other's builder.
   */
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider2;
  /**
   * Services use ServiceBuilderModule rather than BuilderModule, but they land in the same
   * class-keyed map as the activities.
   */
  private Provider<ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder> callJobServiceSubcomponentBuilderProvider;
  private Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;
  /**
   * The module is named for a "ChatMoreChat" activity, yet the builder serves
   * ChatMoreInfoActivity. The field and the map key follow the subcomponent type, not the module
   * name.
   */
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
   * The module name mentions WebRtcTimeAndTutorDetails, but this builder is registered under
   * LessonConfirmationDetailsActivity.class. Search by the subcomponent name when tracing it.
   */
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;

  /**
   * Non-static inner class, so each instance holds its DaggerAppComponent and can read that
   * component's private providers.
   */
  private final class HomeActivitySubcomponentImpl implements BuilderModule_BindHomeActivity.HomeActivitySubcomponent {

    /**
     * Nested inside the home activity subcomponent, so it sees both the app-level and the
     * home-level providers.
     */
    private final class MyEnglishFragmentSubcomponentImpl implements HomeFragmentsBuilderModule_BindMyEnglishFragment.MyEnglishFragmentSubcomponent {

      /**
       * Innermost scope of the three. Its injector map merges the app, home activity, my-English
       * fragment and this component's own providers.
       */
      private final class CoursesFragmentSubcomponentImpl implements MyCoursesFragmentBuilderModule_BindCoursesFragment.CoursesFragmentSubcomponent {

        // Maps every injectable class, from the app down to this fragment's scope, to its subcomponent builder.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
          return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(64).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider).put(IntroTutorialActivity_.class, (Provider) DaggerAppComponent.this.introTutorialActivity_SubcomponentBuilderProvider).put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentBuilderProvider).put(LevelSelectorActivity.class, (Provider) DaggerAppComponent.this.levelSelectorActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider).put(ChatNotificationService.class, (Provider) DaggerAppComponent.this.chatNotificationServiceSubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentBuilderProvider).put(ClassProgressActivity.class, (Provider) DaggerAppComponent.this.classProgressActivitySubcomponentBuilderProvider).put(CourseDetailActivity.class, (Provider) DaggerAppComponent.this.courseDetailActivitySubcomponentBuilderProvider).put(MyWordsActivity.class, (Provider) DaggerAppComponent.this.myWordsActivitySubcomponentBuilderProvider).put(LessonSchedulerActivity.class, (Provider) DaggerAppComponent.this.lessonSchedulerActivitySubcomponentBuilderProvider).put(MyLessonsActivity.class, (Provider) DaggerAppComponent.this.myLessonsActivitySubcomponentBuilderProvider).put(ClassAnnouncementActivity.class, (Provider) DaggerAppComponent.this.classAnnouncementActivitySubcomponentBuilderProvider).put(ReportActivity.class, (Provider) DaggerAppComponent.this.reportActivitySubcomponentBuilderProvider).put(TutorSessionTimeSlotActivity_.class, (Provider) DaggerAppComponent.this.tutorSessionTimeSlotActivity_SubcomponentBuilderProvider).put(TutorSessionScheduleDetailsActivity_.class, (Provider) DaggerAppComponent.this.tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider).put(TutorSessionRatingActivity_.class, (Provider) DaggerAppComponent.this.tutorSessionRatingActivity_SubcomponentBuilderProvider).put(SkypeNotificationHandler.class, (Provider) DaggerAppComponent.this.skypeNotificationHandlerSubcomponentBuilderProvider).put(NativeLanguageSelectorActivity.class, (Provider) DaggerAppComponent.this.nativeLanguageSelectorActivitySubcomponentBuilderProvider).put(ChatActivity.class, (Provider) DaggerAppComponent.this.chatActivitySubcomponentBuilderProvider).put(ChatMoreInfoActivity.class, (Provider) DaggerAppComponent.this.chatMoreInfoActivitySubcomponentBuilderProvider).put(PartnerSsoActivity.class, (Provider) DaggerAppComponent.this.partnerSsoActivitySubcomponentBuilderProvider).put(LessonConfirmationDetailsActivity.class, (Provider) DaggerAppComponent.this.lessonConfirmationDetailsActivitySubcomponentBuilderProvider).put(VocabPlacementTestActivity.class, (Provider) DaggerAppComponent.this.vocabPlacementTestActivitySubcomponentBuilderProvider).put(SearchResultActivity.class, (Provider) DaggerAppComponent.this.searchResultActivitySubcomponentBuilderProvider).put(OfferPageActivity.class, (Provider) DaggerAppComponent.this.offerPageActivitySubcomponentBuilderProvider).put(UpgradeActivity.class, (Provider) DaggerAppComponent.this.upgradeActivitySubcomponentBuilderProvider).put(AdaptiveVocabQuizActivity.class, (Provider) DaggerAppComponent.this.adaptiveVocabQuizActivitySubcomponentBuilderProvider).put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, (Provider) DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider).put(ClassroomActivity.class, (Provider) DaggerAppComponent.this.classroomActivitySubcomponentBuilderProvider).put(IncomingCallActivity.class, (Provider) DaggerAppComponent.this.incomingCallActivitySubcomponentBuilderProvider).put(QuizEndScreenActivity.class, (Provider) DaggerAppComponent.this.quizEndScreenActivitySubcomponentBuilderProvider).put(PointsExplanationActivity.class, (Provider) DaggerAppComponent.this.pointsExplanationActivitySubcomponentBuilderProvider).put(EcDialogDetailActivity_.class, (Provider) DaggerAppComponent.this.ecDialogDetailActivity_SubcomponentBuilderProvider).put(EcVideoPlayerActivityTablet_.class, (Provider) DaggerAppComponent.this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider).put(EcVideoPlayerActivity_.class, (Provider) DaggerAppComponent.this.ecVideoPlayerActivity_SubcomponentBuilderProvider).put(StartScreenActivity.class, (Provider) DaggerAppComponent.this.startScreenActivitySubcomponentBuilderProvider).put(EndScreenActivity.class, (Provider) DaggerAppComponent.this.endScreenActivitySubcomponentBuilderProvider).put(FixedItemEndScreenActivity.class, (Provider) DaggerAppComponent.this.fixedItemEndScreenActivitySubcomponentBuilderProvider).put(MyWordDetailsActivity.class, (Provider) DaggerAppComponent.this.myWordDetailsActivitySubcomponentBuilderProvider).put(EcQuizActivity_.class, (Provider) DaggerAppComponent.this.ecQuizActivity_SubcomponentBuilderProvider).put(com.galteren.android.core.newarchitecture.presentation.base.BaseActivity.class, (Provider) DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider2).put(VideoLessonPlanActivity_.class, (Provider) DaggerAppComponent.this.videoLessonPlanActivity_SubcomponentBuilderProvider).put(LevelTestReportPendingActivity_.class, (Provider) DaggerAppComponent.this.levelTestReportPendingActivity_SubcomponentBuilderProvider).put(ComprehensionQuestionActivity.class, (Provider) DaggerAppComponent.this.comprehensionQuestionActivitySubcomponentBuilderProvider).put(LessonReminderReceiver.class, (Provider) DaggerAppComponent.this.lessonReminderReceiverSubcomponentBuilderProvider).put(VocabBuilderActivity.class, (Provider) DaggerAppComponent.this.vocabBuilderActivitySubcomponentBuilderProvider).put(VocabBuilderQuizActivity.class, (Provider) DaggerAppComponent.this.vocabBuilderQuizActivitySubcomponentBuilderProvider).put(ECFirebaseMessagingService.class, (Provider) DaggerAppComponent.this.eCFirebaseMessagingServiceSubcomponentBuilderProvider).put(CallJobService.class, (Provider) DaggerAppComponent.this.callJobServiceSubcomponentBuilderProvider).put(SyncService.class, (Provider) DaggerAppComponent.this.syncServiceSubcomponentBuilderProvider).put(UrlNotificationReceiver.class, (Provider) DaggerAppComponent.this.urlNotificationReceiverSubcomponentBuilderProvider).put(HomeInitialContainerFragment.class, (Provider) HomeActivitySubcomponentImpl.this.homeInitialContainerFragmentSubcomponentBuilderProvider).put(MyEnglishFragment.class, (Provider) HomeActivitySubcomponentImpl.this.myEnglishFragmentSubcomponentBuilderProvider).put(UpdateVersionDialogFragment.class, (Provider) HomeActivitySubcomponentImpl.this.updateVersionDialogFragmentSubcomponentBuilderProvider).put(PaywallDialog.class, (Provider) HomeActivitySubcomponentImpl.this.paywallDialogSubcomponentBuilderProvider).put(MoreInfoDialogFragment.class, (Provider) HomeActivitySubcomponentImpl.this.moreInfoDialogFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) HomeActivitySubcomponentImpl.this.settingsFragmentSubcomponentBuilderProvider).put(NativeLanguageListDialog.class, (Provider) HomeActivitySubcomponentImpl.this.nativeLanguageListDialogSubcomponentBuilderProvider).put(MyEnglishInitialFragment.class, (Provider) MyEnglishFragmentSubcomponentImpl.this.myEnglishInitialFragmentSubcomponentBuilderProvider).put(CoursesFragment.class, (Provider) MyEnglishFragmentSubcomponentImpl.this.coursesFragmentSubcomponentBuilderProvider).put(CourseDetailFragment.class, (Provider) MyEnglishFragmentSubcomponentImpl.this.courseDetailFragmentSubcomponentBuilderProvider).put(MyEnglishVideosFragment.class, (Provider) MyEnglishFragmentSubcomponentImpl.this.myEnglishVideosFragmentSubcomponentBuilderProvider).put(CoursesItemFragment.class, (Provider) coursesItemFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Builds a new map and a new injector on every call; nothing is cached between calls. A
         * fragment whose class has no key here is not injected: DispatchingAndroidInjector.inject
         * throws IllegalArgumentException for it.
         */
        private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
          // The second argument is an empty map, so only the class-keyed entries built above can
          // match an instance.
          return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }
      }
    }
  }
}
