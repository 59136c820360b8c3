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
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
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
 * Holds one Provider of a subcomponent builder per injectable Android type. A builder is only
 * requested when an instance of that type is injected.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Like every provider field here, it is read by the dispatch map inside the nested
   * subcomponents. It must be assigned before any injection runs.
   */
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  /**
   * Paired with the app-package BaseActivity key in the dispatch map. Swapping it with the field
   * below would inject one BaseActivity type with the other's subcomponent.
   */
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  /**
   * The suffix 2 keeps this name apart from the field above, since both builders are for a class
   * called BaseActivity. This one is keyed by the core package's BaseActivity. The field above is
   * keyed by the app package's newarchitecture BaseActivity.
   */
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider2;

  /**
   * Comes from ServiceBuilderModule rather than BuilderModule, but is keyed into the same dispatch
   * map as the activities, under CallJobService.
   */
  private Provider<ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder> callJobServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.Builder> chatMoreInfoActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.Builder> chatNotificationServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent.Builder> classAnnouncementActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder> classProgressActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder> classroomActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent.Builder> comprehensionQuestionActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder> courseDetailActivitySubcomponentBuilderProvider;

  /**
   * Keyed by ECFirebaseMessagingService. A service that injects itself is looked up by its runtime
   * class like any other entry.
   */
  private Provider<ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent.Builder> eCFirebaseMessagingServiceSubcomponentBuilderProvider;

  /**
   * The trailing underscore is part of the type name; the map key is EcDialogDetailActivity_.
   * Injecting the class without the underscore finds no entry.
   */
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
   * The module name does not match the injected type. In the dispatch map this provider is keyed
   * by LessonConfirmationDetailsActivity, so renaming either side must keep that key.
   */
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

  /**
   * Keyed by LessonReminderReceiver. A broadcast receiver resolves through the same map as
   * activities and fragments.
   */
  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;

  /**
   * Keyed by LevelTestReportPendingActivity_, the underscore class, not a class without the
   * suffix.
   */
  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;

  /**
   * Non-static inner class, so it and the fragment subcomponent nested in it can reach the
   * top-level component's fields.
   */
  private final class HomeActivitySubcomponentImpl implements BuilderModule_BindHomeActivity.HomeActivitySubcomponent {
    /**
     * Also a non-static inner class, so the map above reads the outer component's provider fields
     * directly rather than through copies.
     */
    private final class MyEnglishFragmentSubcomponentImpl implements HomeFragmentsBuilderModule_BindMyEnglishFragment.MyEnglishFragmentSubcomponent {
      /**
       * Rebuilt on every call from the current provider fields, so every field it reads must be
       * set before the first injection. Guava's ImmutableMap rejects a null value with a
       * NullPointerException, so one unset provider breaks every lookup.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(63).put(SplashActivity.class, ((Provider) splashActivitySubcomponentBuilderProvider)).put(IntroTutorialActivity_.class, ((Provider) introTutorialActivity_SubcomponentBuilderProvider)).put(WelcomeActivity.class, ((Provider) welcomeActivitySubcomponentBuilderProvider)).put(LevelSelectorActivity.class, ((Provider) levelSelectorActivitySubcomponentBuilderProvider)).put(HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider)).put(ChatNotificationService.class, ((Provider) chatNotificationServiceSubcomponentBuilderProvider)).put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentBuilderProvider)).put(ClassProgressActivity.class, ((Provider) classProgressActivitySubcomponentBuilderProvider)).put(CourseDetailActivity.class, ((Provider) courseDetailActivitySubcomponentBuilderProvider)).put(MyWordsActivity.class, ((Provider) myWordsActivitySubcomponentBuilderProvider)).put(LessonSchedulerActivity.class, ((Provider) lessonSchedulerActivitySubcomponentBuilderProvider)).put(MyLessonsActivity.class, ((Provider) myLessonsActivitySubcomponentBuilderProvider)).put(ClassAnnouncementActivity.class, ((Provider) classAnnouncementActivitySubcomponentBuilderProvider)).put(ReportActivity.class, ((Provider) reportActivitySubcomponentBuilderProvider)).put(TutorSessionTimeSlotActivity_.class, ((Provider) tutorSessionTimeSlotActivity_SubcomponentBuilderProvider)).put(TutorSessionScheduleDetailsActivity_.class, ((Provider) tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider)).put(TutorSessionRatingActivity_.class, ((Provider) tutorSessionRatingActivity_SubcomponentBuilderProvider)).put(SkypeNotificationHandler.class, ((Provider) skypeNotificationHandlerSubcomponentBuilderProvider)).put(NativeLanguageSelectorActivity.class, ((Provider) nativeLanguageSelectorActivitySubcomponentBuilderProvider)).put(ChatActivity.class, ((Provider) chatActivitySubcomponentBuilderProvider)).put(ChatMoreInfoActivity.class, ((Provider) chatMoreInfoActivitySubcomponentBuilderProvider)).put(PartnerSsoActivity.class, ((Provider) partnerSsoActivitySubcomponentBuilderProvider)).put(LessonConfirmationDetailsActivity.class, ((Provider) lessonConfirmationDetailsActivitySubcomponentBuilderProvider)).put(VocabPlacementTestActivity.class, ((Provider) vocabPlacementTestActivitySubcomponentBuilderProvider)).put(SearchResultActivity.class, ((Provider) searchResultActivitySubcomponentBuilderProvider)).put(OfferPageActivity.class, ((Provider) offerPageActivitySubcomponentBuilderProvider)).put(UpgradeActivity.class, ((Provider) upgradeActivitySubcomponentBuilderProvider)).put(AdaptiveVocabQuizActivity.class, ((Provider) adaptiveVocabQuizActivitySubcomponentBuilderProvider)).put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, ((Provider) baseActivitySubcomponentBuilderProvider)).put(ClassroomActivity.class, ((Provider) classroomActivitySubcomponentBuilderProvider)).put(IncomingCallActivity.class, ((Provider) incomingCallActivitySubcomponentBuilderProvider)).put(QuizEndScreenActivity.class, ((Provider) quizEndScreenActivitySubcomponentBuilderProvider)).put(PointsExplanationActivity.class, ((Provider) pointsExplanationActivitySubcomponentBuilderProvider)).put(EcDialogDetailActivity_.class, ((Provider) ecDialogDetailActivity_SubcomponentBuilderProvider)).put(EcVideoPlayerActivityTablet_.class, ((Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)).put(EcVideoPlayerActivity_.class, ((Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider)).put(StartScreenActivity.class, ((Provider) startScreenActivitySubcomponentBuilderProvider)).put(EndScreenActivity.class, ((Provider) endScreenActivitySubcomponentBuilderProvider)).put(FixedItemEndScreenActivity.class, ((Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider)).put(MyWordDetailsActivity.class, ((Provider) myWordDetailsActivitySubcomponentBuilderProvider)).put(EcQuizActivity_.class, ((Provider) ecQuizActivity_SubcomponentBuilderProvider)).put(BaseActivity.class, ((Provider) baseActivitySubcomponentBuilderProvider2)).put(VideoLessonPlanActivity_.class, ((Provider) videoLessonPlanActivity_SubcomponentBuilderProvider)).put(LevelTestReportPendingActivity_.class, ((Provider) levelTestReportPendingActivity_SubcomponentBuilderProvider)).put(ComprehensionQuestionActivity.class, ((Provider) comprehensionQuestionActivitySubcomponentBuilderProvider)).put(LessonReminderReceiver.class, ((Provider) lessonReminderReceiverSubcomponentBuilderProvider)).put(VocabBuilderActivity.class, ((Provider) vocabBuilderActivitySubcomponentBuilderProvider)).put(VocabBuilderQuizActivity.class, ((Provider) vocabBuilderQuizActivitySubcomponentBuilderProvider)).put(ECFirebaseMessagingService.class, ((Provider) eCFirebaseMessagingServiceSubcomponentBuilderProvider)).put(CallJobService.class, ((Provider) callJobServiceSubcomponentBuilderProvider)).put(SyncService.class, ((Provider) syncServiceSubcomponentBuilderProvider)).put(UrlNotificationReceiver.class, ((Provider) urlNotificationReceiverSubcomponentBuilderProvider)).put(HomeInitialContainerFragment.class, ((Provider) homeInitialContainerFragmentSubcomponentBuilderProvider)).put(MyEnglishFragment.class, ((Provider) myEnglishFragmentSubcomponentBuilderProvider)).put(UpdateVersionDialogFragment.class, ((Provider) updateVersionDialogFragmentSubcomponentBuilderProvider)).put(PaywallDialog.class, ((Provider) paywallDialogSubcomponentBuilderProvider)).put(MoreInfoDialogFragment.class, ((Provider) moreInfoDialogFragmentSubcomponentBuilderProvider)).put(SettingsFragment.class, ((Provider) settingsFragmentSubcomponentBuilderProvider)).put(NativeLanguageListDialog.class, ((Provider) nativeLanguageListDialogSubcomponentBuilderProvider)).put(MyEnglishInitialFragment.class, ((Provider) myEnglishInitialFragmentSubcomponentBuilderProvider)).put(CoursesFragment.class, ((Provider) coursesFragmentSubcomponentBuilderProvider)).put(CourseDetailFragment.class, ((Provider) courseDetailFragmentSubcomponentBuilderProvider)).put(MyEnglishVideosFragment.class, ((Provider) myEnglishVideosFragmentSubcomponentBuilderProvider)).build();
      }

      /**
       * Typed for android.support.v4.app.Fragment, so only support-library fragments can be passed
       * in. Framework fragments fall outside this injector's type.
       */
      private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment(
          ) {
        // The second map is always empty, so every lookup is served by the class-keyed map above.
        // A new injector is made on each call and sees whatever the provider fields hold at that
        // moment.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<? extends android.support.v4.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.support.v4.app.Fragment>>>of());
      }

    }

  }

}
