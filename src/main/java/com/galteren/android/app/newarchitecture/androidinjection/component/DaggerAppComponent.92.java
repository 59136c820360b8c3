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
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressActivityBuilderModule_BindClassProgressFragment;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.notification.ChatNotificationService;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementActivity;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassCourseListFragment;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassDialogListFragment;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassHomeFragment;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressActivity;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressFragment;
import com.galteren.android.app.newarchitecture.presentation.classroom.ClassroomActivity;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.incomingcall.IncomingCallActivity;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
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
 * Holds one builder provider per injectable Android type. These are plain non-final fields that
 * are read whenever an injector map is built, so every one must be set before any map is built:
 * Guava's ImmutableMap builder rejects a null value with a NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  /**
   * Serves the app-package BaseActivity. The map refers to that class by its fully qualified name
   * so it is not confused with the imported core BaseActivity.
   */
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  /**
   * The "2" separates this provider from the one above. It serves the core BaseActivity, which has
   * the same simple name as the app BaseActivity, and the two stay distinct map keys only because
   * their packages differ.
   */
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider2;

  private Provider<ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder> callJobServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  /**
   * The module name does not match the activity it serves. The map keys this provider by
   * ChatMoreInfoActivity.
   */
  private Provider<BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.Builder> chatMoreInfoActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.Builder> chatNotificationServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent.Builder> classAnnouncementActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder> classProgressActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder> classroomActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent.Builder> comprehensionQuestionActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder> courseDetailActivitySubcomponentBuilderProvider;

  private Provider<ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent.Builder> eCFirebaseMessagingServiceSubcomponentBuilderProvider;

  /**
   * The map keys this provider by the underscore-suffixed class. Dispatch matches an instance's
   * exact runtime class, so an instance of a class without the suffix would find no entry.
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
   * The module name does not match the activity it serves. The map keys this provider by
   * LessonConfirmationDetailsActivity, so renaming either side means updating that entry.
   */
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;

  /**
   * The map keys this provider by the underscore-suffixed LevelTestReportPendingActivity_, not by
   * a base class.
   */
  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;

  /**
   * A non-static inner class, so it can reach the component's providers through
   * DaggerAppComponent.this.
   */
  private final class ClassProgressActivitySubcomponentImpl
      implements BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent {
    /**
     * Nested one level deeper, so its map can draw on three scopes: the component's fields, the
     * enclosing activity subcomponent's fields and its own fields.
     */
    private final class ClassProgressFragmentSubcomponentImpl
        implements ClassProgressActivityBuilderModule_BindClassProgressFragment.ClassProgressFragmentSubcomponent {
      /**
       * Builds the class-to-factory map for fragment injection. Activities, services and receivers
       * appear alongside the fragments because the map carries every parent binding. A new map is
       * built on each call, but all maps share the same provider instances. The raw (Provider)
       * casts skip the generic check, so each provider must really yield an
       * AndroidInjector.Factory; a mismatch shows up only at injection time, as a
       * ClassCastException.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
        // The expected size of 58 equals the number of put calls below. It is only a sizing hint,
        // so adding an entry without raising it still works. Duplicate keys make build() throw an
        // IllegalArgumentException, so each class may appear only once.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(58)
            .put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
            .put(IntroTutorialActivity_.class, (Provider) DaggerAppComponent.this.introTutorialActivity_SubcomponentBuilderProvider)
            .put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentBuilderProvider)
            .put(LevelSelectorActivity.class, (Provider) DaggerAppComponent.this.levelSelectorActivitySubcomponentBuilderProvider)
            .put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
            .put(ChatNotificationService.class, (Provider) DaggerAppComponent.this.chatNotificationServiceSubcomponentBuilderProvider)
            .put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentBuilderProvider)
            .put(ClassProgressActivity.class, (Provider) DaggerAppComponent.this.classProgressActivitySubcomponentBuilderProvider)
            .put(CourseDetailActivity.class, (Provider) DaggerAppComponent.this.courseDetailActivitySubcomponentBuilderProvider)
            .put(MyWordsActivity.class, (Provider) DaggerAppComponent.this.myWordsActivitySubcomponentBuilderProvider)
            .put(LessonSchedulerActivity.class, (Provider) DaggerAppComponent.this.lessonSchedulerActivitySubcomponentBuilderProvider)
            .put(MyLessonsActivity.class, (Provider) DaggerAppComponent.this.myLessonsActivitySubcomponentBuilderProvider)
            .put(ClassAnnouncementActivity.class, (Provider) DaggerAppComponent.this.classAnnouncementActivitySubcomponentBuilderProvider)
            .put(ReportActivity.class, (Provider) DaggerAppComponent.this.reportActivitySubcomponentBuilderProvider)
            .put(TutorSessionTimeSlotActivity_.class, (Provider) DaggerAppComponent.this.tutorSessionTimeSlotActivity_SubcomponentBuilderProvider)
            .put(TutorSessionScheduleDetailsActivity_.class, (Provider) DaggerAppComponent.this.tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider)
            .put(TutorSessionRatingActivity_.class, (Provider) DaggerAppComponent.this.tutorSessionRatingActivity_SubcomponentBuilderProvider)
            .put(SkypeNotificationHandler.class, (Provider) DaggerAppComponent.this.skypeNotificationHandlerSubcomponentBuilderProvider)
            .put(NativeLanguageSelectorActivity.class, (Provider) DaggerAppComponent.this.nativeLanguageSelectorActivitySubcomponentBuilderProvider)
            .put(ChatActivity.class, (Provider) DaggerAppComponent.this.chatActivitySubcomponentBuilderProvider)
            .put(ChatMoreInfoActivity.class, (Provider) DaggerAppComponent.this.chatMoreInfoActivitySubcomponentBuilderProvider)
            .put(PartnerSsoActivity.class, (Provider) DaggerAppComponent.this.partnerSsoActivitySubcomponentBuilderProvider)
            .put(LessonConfirmationDetailsActivity.class, (Provider) DaggerAppComponent.this.lessonConfirmationDetailsActivitySubcomponentBuilderProvider)
            .put(VocabPlacementTestActivity.class, (Provider) DaggerAppComponent.this.vocabPlacementTestActivitySubcomponentBuilderProvider)
            .put(SearchResultActivity.class, (Provider) DaggerAppComponent.this.searchResultActivitySubcomponentBuilderProvider)
            .put(OfferPageActivity.class, (Provider) DaggerAppComponent.this.offerPageActivitySubcomponentBuilderProvider)
            .put(UpgradeActivity.class, (Provider) DaggerAppComponent.this.upgradeActivitySubcomponentBuilderProvider)
            .put(AdaptiveVocabQuizActivity.class, (Provider) DaggerAppComponent.this.adaptiveVocabQuizActivitySubcomponentBuilderProvider)
            .put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, (Provider) DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider)
            .put(ClassroomActivity.class, (Provider) DaggerAppComponent.this.classroomActivitySubcomponentBuilderProvider)
            .put(IncomingCallActivity.class, (Provider) DaggerAppComponent.this.incomingCallActivitySubcomponentBuilderProvider)
            .put(QuizEndScreenActivity.class, (Provider) DaggerAppComponent.this.quizEndScreenActivitySubcomponentBuilderProvider)
            .put(PointsExplanationActivity.class, (Provider) DaggerAppComponent.this.pointsExplanationActivitySubcomponentBuilderProvider)
            .put(EcDialogDetailActivity_.class, (Provider) DaggerAppComponent.this.ecDialogDetailActivity_SubcomponentBuilderProvider)
            .put(EcVideoPlayerActivityTablet_.class, (Provider) DaggerAppComponent.this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
            .put(EcVideoPlayerActivity_.class, (Provider) DaggerAppComponent.this.ecVideoPlayerActivity_SubcomponentBuilderProvider)
            .put(StartScreenActivity.class, (Provider) DaggerAppComponent.this.startScreenActivitySubcomponentBuilderProvider)
            .put(EndScreenActivity.class, (Provider) DaggerAppComponent.this.endScreenActivitySubcomponentBuilderProvider)
            .put(FixedItemEndScreenActivity.class, (Provider) DaggerAppComponent.this.fixedItemEndScreenActivitySubcomponentBuilderProvider)
            .put(MyWordDetailsActivity.class, (Provider) DaggerAppComponent.this.myWordDetailsActivitySubcomponentBuilderProvider)
            .put(EcQuizActivity_.class, (Provider) DaggerAppComponent.this.ecQuizActivity_SubcomponentBuilderProvider)
            .put(BaseActivity.class, (Provider) DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider2)
            .put(VideoLessonPlanActivity_.class, (Provider) DaggerAppComponent.this.videoLessonPlanActivity_SubcomponentBuilderProvider)
            .put(LevelTestReportPendingActivity_.class, (Provider) DaggerAppComponent.this.levelTestReportPendingActivity_SubcomponentBuilderProvider)
            .put(ComprehensionQuestionActivity.class, (Provider) DaggerAppComponent.this.comprehensionQuestionActivitySubcomponentBuilderProvider)
            .put(LessonReminderReceiver.class, (Provider) DaggerAppComponent.this.lessonReminderReceiverSubcomponentBuilderProvider)
            .put(VocabBuilderActivity.class, (Provider) DaggerAppComponent.this.vocabBuilderActivitySubcomponentBuilderProvider)
            .put(VocabBuilderQuizActivity.class, (Provider) DaggerAppComponent.this.vocabBuilderQuizActivitySubcomponentBuilderProvider)
            .put(ECFirebaseMessagingService.class, (Provider) DaggerAppComponent.this.eCFirebaseMessagingServiceSubcomponentBuilderProvider)
            .put(CallJobService.class, (Provider) DaggerAppComponent.this.callJobServiceSubcomponentBuilderProvider)
            .put(SyncService.class, (Provider) DaggerAppComponent.this.syncServiceSubcomponentBuilderProvider)
            .put(UrlNotificationReceiver.class, (Provider) DaggerAppComponent.this.urlNotificationReceiverSubcomponentBuilderProvider)
            .put(ClassProgressFragment.class, (Provider) ClassProgressActivitySubcomponentImpl.this.classProgressFragmentSubcomponentBuilderProvider)
            .put(SettingsFragment.class, (Provider) ClassProgressActivitySubcomponentImpl.this.settingsFragmentSubcomponentBuilderProvider)
            .put(NativeLanguageListDialog.class, (Provider) ClassProgressActivitySubcomponentImpl.this.nativeLanguageListDialogSubcomponentBuilderProvider)
            .put(ClassHomeFragment.class, (Provider) classHomeFragmentSubcomponentBuilderProvider)
            .put(ClassDialogListFragment.class, (Provider) classDialogListFragmentSubcomponentBuilderProvider)
            .put(ClassCourseListFragment.class, (Provider) classCourseListFragmentSubcomponentBuilderProvider)
            .build();
      }

      /**
       * Returns a new injector for support-library fragments on each call. Because it only accepts
       * Fragment instances, only the six fragment and dialog keys at the end of the map can ever
       * match; the other entries are never reached through it.
       */
      private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
        // The string-keyed map is empty, so lookup relies only on the class-keyed map. Injecting a
        // fragment whose class has no entry there makes the injector throw an
        // IllegalArgumentException.
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }

    }

  }
}
