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
import com.galteren.android.app.newarchitecture.presentation.levelselector.LevelSelectorActivity;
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
 * Each field holds a Provider of a subcomponent builder, one per injectable class. The map in
 * getMapOfClassOfAndProviderOfFactoryOf pairs each class with its field. A field must be declared
 * here and listed there for its class to be injectable.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These fields carry no initializer, so each is null until assigned. A null field reaching the
   * map builder fails the whole map build, not just its own entry.
   */
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;
  /**
   * The "2" suffix keeps the two BaseActivity bindings apart. This provider is mapped to the core
   * package's BaseActivity. The unsuffixed field is mapped to the app package's BaseActivity.
   * Swapping them would give each BaseActivity the other's injector.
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
  /**
   * The underscore-suffixed classes are used as keys. Only instances whose runtime class is
   * exactly that suffixed class resolve to this provider. The same holds for the other underscore
   * entries.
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
   * The map keys this provider by LessonConfirmationDetailsActivity.class. The module name in the
   * type does not take part in the lookup; only the class key does.
   */
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;

  /**
   * This is a non-static inner class, so it reads the outer component's provider fields directly.
   * The injectors it builds dispatch over the whole app-wide map, not only over MyLessonsActivity.
   */
  private final class MyLessonsActivitySubcomponentImpl
      implements BuilderModule_BindMyLessonsActivity.MyLessonsActivitySubcomponent {

    // Holds every subcomponent builder in one place to be used to build the DispatchingAndroidInjector.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Guava's ImmutableMap rejects null keys and values, so build() throws NullPointerException
      // if any provider field named below is still unset when this runs. Every provider must be
      // assigned before either injector is requested. The expected size of 55 matches the 55
      // entries below. It only presizes the builder and is not a limit, so adding a 56th entry
      // still works. Repeating a key makes build() throw IllegalArgumentException. The two
      // BaseActivity entries do not collide because they are different Class objects from
      // different packages.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(55)
          .put(
              SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
          .put(
              IntroTutorialActivity_.class, (Provider) introTutorialActivity_SubcomponentBuilderProvider)
          .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider)
          .put(
              LevelSelectorActivity.class, (Provider) levelSelectorActivitySubcomponentBuilderProvider)
          .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
          .put(
              ChatNotificationService.class, (Provider)
                  chatNotificationServiceSubcomponentBuilderProvider)
          .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
          .put(
              ClassProgressActivity.class, (Provider) classProgressActivitySubcomponentBuilderProvider)
          .put(
              CourseDetailActivity.class, (Provider) courseDetailActivitySubcomponentBuilderProvider)
          .put(MyWordsActivity.class, (Provider) myWordsActivitySubcomponentBuilderProvider)
          .put(
              LessonSchedulerActivity.class, (Provider)
                  lessonSchedulerActivitySubcomponentBuilderProvider)
          .put(MyLessonsActivity.class, (Provider) myLessonsActivitySubcomponentBuilderProvider)
          .put(
              ClassAnnouncementActivity.class, (Provider)
                  classAnnouncementActivitySubcomponentBuilderProvider)
          .put(ReportActivity.class, (Provider) reportActivitySubcomponentBuilderProvider)
          .put(
              TutorSessionTimeSlotActivity_.class, (Provider)
                  tutorSessionTimeSlotActivity_SubcomponentBuilderProvider)
          .put(
              TutorSessionScheduleDetailsActivity_.class, (Provider)
                  tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider)
          .put(
              TutorSessionRatingActivity_.class, (Provider)
                  tutorSessionRatingActivity_SubcomponentBuilderProvider)
          .put(
              SkypeNotificationHandler.class, (Provider)
                  skypeNotificationHandlerSubcomponentBuilderProvider)
          .put(
              NativeLanguageSelectorActivity.class, (Provider)
                  nativeLanguageSelectorActivitySubcomponentBuilderProvider)
          .put(ChatActivity.class, (Provider) chatActivitySubcomponentBuilderProvider)
          .put(
              ChatMoreInfoActivity.class, (Provider)
                  chatMoreInfoActivitySubcomponentBuilderProvider)
          .put(PartnerSsoActivity.class, (Provider) partnerSsoActivitySubcomponentBuilderProvider)
          .put(
              LessonConfirmationDetailsActivity.class, (Provider)
                  lessonConfirmationDetailsActivitySubcomponentBuilderProvider)
          .put(
              VocabPlacementTestActivity.class, (Provider)
                  vocabPlacementTestActivitySubcomponentBuilderProvider)
          .put(
              SearchResultActivity.class, (Provider)
                  searchResultActivitySubcomponentBuilderProvider)
          .put(OfferPageActivity.class, (Provider) offerPageActivitySubcomponentBuilderProvider)
          .put(UpgradeActivity.class, (Provider) upgradeActivitySubcomponentBuilderProvider)
          .put(
              AdaptiveVocabQuizActivity.class, (Provider)
                  adaptiveVocabQuizActivitySubcomponentBuilderProvider)
          .put(
              com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, (Provider)
                  baseActivitySubcomponentBuilderProvider)
          .put(ClassroomActivity.class, (Provider) classroomActivitySubcomponentBuilderProvider)
          .put(
              IncomingCallActivity.class, (Provider)
                  incomingCallActivitySubcomponentBuilderProvider)
          .put(
              QuizEndScreenActivity.class, (Provider)
                  quizEndScreenActivitySubcomponentBuilderProvider)
          .put(
              PointsExplanationActivity.class, (Provider)
                  pointsExplanationActivitySubcomponentBuilderProvider)
          .put(
              EcDialogDetailActivity_.class, (Provider)
                  ecDialogDetailActivity_SubcomponentBuilderProvider)
          .put(
              EcVideoPlayerActivityTablet_.class, (Provider)
                  ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
          .put(
              EcVideoPlayerActivity_.class, (Provider)
                  ecVideoPlayerActivity_SubcomponentBuilderProvider)
          .put(
              StartScreenActivity.class, (Provider)
                  startScreenActivitySubcomponentBuilderProvider)
          .put(
              EndScreenActivity.class, (Provider) endScreenActivitySubcomponentBuilderProvider)
          .put(
              FixedItemEndScreenActivity.class, (Provider)
                  fixedItemEndScreenActivitySubcomponentBuilderProvider)
          .put(
              MyWordDetailsActivity.class, (Provider) myWordDetailsActivitySubcomponentBuilderProvider)
          .put(EcQuizActivity_.class, (Provider) ecQuizActivity_SubcomponentBuilderProvider)
          .put(
              BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider2)
          .put(
              VideoLessonPlanActivity_.class, (Provider)
                  videoLessonPlanActivity_SubcomponentBuilderProvider)
          .put(
              LevelTestReportPendingActivity_.class, (Provider)
                  levelTestReportPendingActivity_SubcomponentBuilderProvider)
          .put(
              ComprehensionQuestionActivity.class, (Provider)
                  comprehensionQuestionActivitySubcomponentBuilderProvider)
          .put(
              LessonReminderReceiver.class, (Provider)
                  lessonReminderReceiverSubcomponentBuilderProvider)
          .put(
              VocabBuilderActivity.class, (Provider)
                  vocabBuilderActivitySubcomponentBuilderProvider)
          .put(
              VocabBuilderQuizActivity.class, (Provider)
                  vocabBuilderQuizActivitySubcomponentBuilderProvider)
          .put(
              ECFirebaseMessagingService.class, (Provider)
                  eCFirebaseMessagingServiceSubcomponentBuilderProvider)
          .put(CallJobService.class, (Provider) callJobServiceSubcomponentBuilderProvider)
          .put(SyncService.class, (Provider) syncServiceSubcomponentBuilderProvider)
          .put(
              UrlNotificationReceiver.class, (Provider)
                  urlNotificationReceiverSubcomponentBuilderProvider)
          .put(LessonEligibilityStatusFragment.class, (Provider)
                  lessonEligibilityStatusFragmentSubcomponentBuilderProvider)
          .put(
              SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider)
          .put(
              NativeLanguageListDialog.class, (Provider)
                  nativeLanguageListDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new map and a new DispatchingAndroidInjector are built on every call, and nothing is
     * cached. The lookup is keyed by the injected instance's runtime class. A subclass of a listed
     * class finds no entry unless it is listed itself. In that case inject throws
     * IllegalArgumentException, while maybeInject returns false.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The same combined map serves support-library fragments, platform fragments and the other
      // keys. Entries whose class is not a Fragment of the matching kind are simply never hit by
      // this injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of());
    }

    /**
     * This is the platform android.app.Fragment variant, distinct from the support-library one
     * above. It is built from the identical map, so a binding added for one kind of fragment is
     * visible to both.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of());
    }
  }
}
