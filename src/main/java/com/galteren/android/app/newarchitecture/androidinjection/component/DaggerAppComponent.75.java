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
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility.LessonEligibilityStatusFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.phonenumber.PhoneNumberSectionFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotPickerFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.topicselection.TopicSectionFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.TutorFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.tutor.introvideo.TutorIntroVideoFragment;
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
 * Root component holding one provider of a subcomponent builder for each injectable Android type.
 * Injection reaches a field only through the class-keyed map built in
 * LessonSchedulerActivitySubcomponentImpl, so a field added here also needs a matching map entry.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every provider field must be assigned before any map is built. Guava's ImmutableMap.Builder
   * throws NullPointerException on a null value, so one unset field stops injection for every
   * type, not just its own.
   */
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity
      .AdaptiveVocabQuizActivitySubcomponent.Builder>
      adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  /**
   * Bound to the app-package BaseActivity. baseActivitySubcomponentBuilderProvider2 below serves
   * the core-package BaseActivity. The two classes share a simple name, so the suffix is the only
   * thing that tells these fields apart.
   */
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder>
      baseActivitySubcomponentBuilderProvider;

  /**
   * Serves the core-package BaseActivity, the one imported at the top. Swapping it with the field
   * above would give each BaseActivity the other's subcomponent.
   */
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder>
      baseActivitySubcomponentBuilderProvider2;

  /**
   * The module name mentions an incoming call job, but the subcomponent is for CallJobService, and
   * the map keys it under CallJobService.class.
   */
  private Provider<ServiceBuilderModule_ProvideIncomingCallJobService
      .CallJobServiceSubcomponent.Builder>
      callJobServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder>
      chatActivitySubcomponentBuilderProvider;

  /**
   * The module name reads ChatMoreChat; the subcomponent and the map key are both
   * ChatMoreInfoActivity.
   */
  private Provider<BuilderModule_BindChatMoreChatActivity
      .ChatMoreInfoActivitySubcomponent.Builder>
      chatMoreInfoActivitySubcomponentBuilderProvider;

  /**
   * Unlike the other services here, this builder comes from BuilderModule rather than
   * ServiceBuilderModule.
   */
  private Provider<BuilderModule_BindChatNotificationService
      .ChatNotificationServiceSubcomponent.Builder>
      chatNotificationServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassAnnouncementActivity
      .ClassAnnouncementActivitySubcomponent.Builder>
      classAnnouncementActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder>
      classProgressActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder>
      classroomActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindComprehensionQuestionActivity
      .ComprehensionQuestionActivitySubcomponent.Builder>
      comprehensionQuestionActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder>
      courseDetailActivitySubcomponentBuilderProvider;

  private Provider<ServiceBuilderModule_ProvideEcFirebaseMessagingService
      .ECFirebaseMessagingServiceSubcomponent.Builder>
      eCFirebaseMessagingServiceSubcomponentBuilderProvider;

  /**
   * Lookup matches the instance's exact runtime class, so only instances whose class is exactly
   * EcDialogDetailActivity_ reach this builder. The same holds for the other types ending in an
   * underscore.
   */
  private Provider<BuilderModule_BindEcDialogDetailActivity
      .EcDialogDetailActivity_Subcomponent.Builder>
      ecDialogDetailActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder>
      ecQuizActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet
      .EcVideoPlayerActivityTablet_Subcomponent.Builder>
      ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivity
      .EcVideoPlayerActivity_Subcomponent.Builder>
      ecVideoPlayerActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder>
      endScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindFixedItemEndScreenActivity
      .FixedItemEndScreenActivitySubcomponent.Builder>
      fixedItemEndScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Builder>
      incomingCallActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindIntroTutorialActivity
      .IntroTutorialActivity_Subcomponent.Builder>
      introTutorialActivity_SubcomponentBuilderProvider;

  /**
   * The module name refers to WebRtc time and tutor details, but the subcomponent and the map key
   * are LessonConfirmationDetailsActivity. The map entry is what ties this builder to that
   * activity.
   */
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity
      .LessonConfirmationDetailsActivitySubcomponent.Builder>
      lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

  /**
   * This broadcast receiver shares one class-keyed map with the activities, services and
   * fragments.
   */
  private Provider<BuilderModule_BindLessonReminderReceiver
      .LessonReminderReceiverSubcomponent.Builder>
      lessonReminderReceiverSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonSchedulerActivity
      .LessonSchedulerActivitySubcomponent.Builder>
      lessonSchedulerActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder>
      levelSelectorActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelTestReportPendingActivity
      .LevelTestReportPendingActivity_Subcomponent.Builder>
      levelTestReportPendingActivity_SubcomponentBuilderProvider;

  /**
   * Non-static inner class, so it reads the outer component's provider fields directly. Every
   * instance of this subcomponent therefore sees the same providers the app component holds.
   */
  private final class LessonSchedulerActivitySubcomponentImpl
      implements BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent {
    /**
     * Injector for support-library fragments. It is handed the whole map, including activities,
     * services and receivers. Those entries never match a fragment, because lookup goes by the
     * instance's exact class.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      // The empty second map registers no builder under a class-name string, so lookups rely only
      // on the class-keyed map.
      return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Counterpart for framework android.app.Fragment, drawing on the same map. A fragment class
     * extends only one of the two bases, so its entry is only ever hit through the matching
     * injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // Each call builds a fresh map and injector and caches neither, so the cost recurs every
      // time this is called.
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    // Maps each injectable class to the builder provider of its subcomponent.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 65 equals the number of put calls below. It only presizes the
      // builder, so adding an entry without raising it still works but may cost a resize. build()
      // throws IllegalArgumentException on a duplicate key, so each class may appear only once.
      // The two BaseActivity keys are distinct because their packages differ. The raw (Provider)
      // casts are unchecked, so the compiler does not confirm that each builder is an
      // AndroidInjector.Factory. A mismatch would surface only when that type is injected.
      return ImmutableMap
          .<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
              65)
          .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(
              IntroTutorialActivity_.class,
              (Provider) introTutorialActivity_SubcomponentBuilderProvider)
          .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider)
          .put(
              LevelSelectorActivity.class,
              (Provider) levelSelectorActivitySubcomponentBuilderProvider)
          .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
          .put(
              ChatNotificationService.class,
              (Provider) chatNotificationServiceSubcomponentBuilderProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
          .put(
              ClassProgressActivity.class,
              (Provider) classProgressActivitySubcomponentBuilderProvider)
          .put(CourseDetailActivity.class, (Provider) courseDetailActivitySubcomponentBuilderProvider)
          .put(MyWordsActivity.class, (Provider) myWordsActivitySubcomponentBuilderProvider)
          .put(
              LessonSchedulerActivity.class,
              (Provider) lessonSchedulerActivitySubcomponentBuilderProvider)
          .put(MyLessonsActivity.class, (Provider) myLessonsActivitySubcomponentBuilderProvider)
          .put(
              ClassAnnouncementActivity.class,
              (Provider) classAnnouncementActivitySubcomponentBuilderProvider)
          .put(ReportActivity.class, (Provider) reportActivitySubcomponentBuilderProvider)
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
          .put(ChatActivity.class, (Provider) chatActivitySubcomponentBuilderProvider)
          .put(ChatMoreInfoActivity.class, (Provider) chatMoreInfoActivitySubcomponentBuilderProvider)
          .put(PartnerSsoActivity.class, (Provider) partnerSsoActivitySubcomponentBuilderProvider)
          .put(
              LessonConfirmationDetailsActivity.class,
              (Provider) lessonConfirmationDetailsActivitySubcomponentBuilderProvider)
          .put(
              VocabPlacementTestActivity.class,
              (Provider) vocabPlacementTestActivitySubcomponentBuilderProvider)
          .put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentBuilderProvider)
          .put(OfferPageActivity.class, (Provider) offerPageActivitySubcomponentBuilderProvider)
          .put(UpgradeActivity.class, (Provider) upgradeActivitySubcomponentBuilderProvider)
          .put(
              AdaptiveVocabQuizActivity.class,
              (Provider) adaptiveVocabQuizActivitySubcomponentBuilderProvider)
          .put(
              com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class,
              (Provider) baseActivitySubcomponentBuilderProvider)
          .put(ClassroomActivity.class, (Provider) classroomActivitySubcomponentBuilderProvider)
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
          .put(StartScreenActivity.class, (Provider) startScreenActivitySubcomponentBuilderProvider)
          .put(EndScreenActivity.class, (Provider) endScreenActivitySubcomponentBuilderProvider)
          .put(
              FixedItemEndScreenActivity.class,
              (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider)
          .put(
              MyWordDetailsActivity.class,
              (Provider) myWordDetailsActivitySubcomponentBuilderProvider)
          .put(EcQuizActivity_.class, (Provider) ecQuizActivity_SubcomponentBuilderProvider)
          .put(BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider2)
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
          .put(VocabBuilderActivity.class, (Provider) vocabBuilderActivitySubcomponentBuilderProvider)
          .put(
              VocabBuilderQuizActivity.class,
              (Provider) vocabBuilderQuizActivitySubcomponentBuilderProvider)
          .put(
              ECFirebaseMessagingService.class,
              (Provider) eCFirebaseMessagingServiceSubcomponentBuilderProvider)
          .put(CallJobService.class, (Provider) callJobServiceSubcomponentBuilderProvider)
          .put(SyncService.class, (Provider) syncServiceSubcomponentBuilderProvider)
          .put(
              UrlNotificationReceiver.class,
              (Provider) urlNotificationReceiverSubcomponentBuilderProvider)
          .put(TimeSlotPickerFragment.class, (Provider) timeSlotPickerFragmentSubcomponentBuilderProvider)
          .put(TutorFragment.class, (Provider) tutorFragmentSubcomponentBuilderProvider)
          .put(
              TopicSectionFragment.class,
              (Provider) topicSectionFragmentSubcomponentBuilderProvider)
          .put(
              LessonDetailsSkypeOnlyFragment.class,
              (Provider) lessonDetailsSkypeOnlyFragmentSubcomponentBuilderProvider)
          .put(
              LessonDetailsSkypeAndPhoneFragment.class,
              (Provider) lessonDetailsSkypeAndPhoneFragmentSubcomponentBuilderProvider)
          .put(
              LessonDetailsPhoneOnlyFragment.class,
              (Provider) lessonDetailsPhoneOnlyFragmentSubcomponentBuilderProvider)
          .put(
              TutorIntroVideoFragment.class,
              (Provider) tutorIntroVideoFragmentSubcomponentBuilderProvider)
          .put(
              LessonEligibilityStatusFragment.class,
              (Provider) lessonEligibilityStatusFragmentSubcomponentBuilderProvider)
          .put(
              PhoneNumberSectionFragment.class,
              (Provider) phoneNumberSectionFragmentSubcomponentBuilderProvider)
          .put(
              PhoneNumberDialogFragment.class,
              (Provider) phoneNumberDialogFragmentSubcomponentBuilderProvider)
          .put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
          .put(
              NativeLanguageListDialog.class,
              (Provider) nativeLanguageListDialogSubcomponentBuilderProvider)
          .put(
              MoreInfoDialogFragment.class,
              (Provider) moreInfoDialogFragmentSubcomponentBuilderProvider)
          .build();
    }
  }
}
