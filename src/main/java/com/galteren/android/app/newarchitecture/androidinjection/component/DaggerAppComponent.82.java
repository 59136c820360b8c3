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
import com.galteren.android.app.newarchitecture.presentation.words.MyWordsFragment;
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
 * This is the root component. It keeps one provider of subcomponent builders for each injectable
 * activity, service, receiver, fragment and dialog type.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field yields a builder for one type's subcomponent. A field added here takes no
   * part in injection until it is also put into getMapOfClassOfAndProviderOfFactoryOf under its
   * class key.
   */
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  /**
   * This is distinct from baseActivitySubcomponentBuilderProvider. This one serves the core
   * BaseActivity, and the other serves the app BaseActivity that has the same simple name. The map
   * keys each under its own fully qualified class, so the two never collide.
   */
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider2;

  /**
   * Services come from ServiceBuilderModule rather than BuilderModule, yet they are keyed in the
   * same class map as the activities.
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
   * The module is named BindWebRtcTimeAndTutorDetailsActivity, but the map keys this provider
   * under LessonConfirmationDetailsActivity.class.
   */
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;

  /**
   * This is the subcomponent for MyWordsActivity. As a non-static inner class, it reads the outer
   * component's provider fields directly each time rather than keeping its own references.
   */
  private final class MyWordsActivitySubcomponentImpl implements BuilderModule_BindMyWordsActivity.MyWordsActivitySubcomponent {
    /**
     * The map is rebuilt on every call, so each dispatching injector gets its own map, holding
     * whatever providers the outer component has at that moment. Lookup goes by the exact runtime
     * class of the instance being injected, so a subclass of a listed type finds no entry.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 55 equals the number of put calls, so the builder never has to grow.
      // It is only a hint: adding an entry without raising it still works. build() throws
      // IllegalArgumentException on a repeated class key, and put throws NullPointerException on a
      // null provider, so every field read here must already be assigned when this runs. Each
      // (Provider) cast is raw and unchecked, so a provider's builder type is not verified until
      // an injector takes it out of the map.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(55).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(IntroTutorialActivity_.class, (Provider) introTutorialActivity_SubcomponentBuilderProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider).put(LevelSelectorActivity.class, (Provider) levelSelectorActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider).put(ChatNotificationService.class, (Provider) chatNotificationServiceSubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider).put(ClassProgressActivity.class, (Provider) classProgressActivitySubcomponentBuilderProvider).put(CourseDetailActivity.class, (Provider) courseDetailActivitySubcomponentBuilderProvider).put(MyWordsActivity.class, (Provider) myWordsActivitySubcomponentBuilderProvider).put(LessonSchedulerActivity.class, (Provider) lessonSchedulerActivitySubcomponentBuilderProvider).put(MyLessonsActivity.class, (Provider) myLessonsActivitySubcomponentBuilderProvider).put(ClassAnnouncementActivity.class, (Provider) classAnnouncementActivitySubcomponentBuilderProvider).put(ReportActivity.class, (Provider) reportActivitySubcomponentBuilderProvider).put(TutorSessionTimeSlotActivity_.class, (Provider) tutorSessionTimeSlotActivity_SubcomponentBuilderProvider).put(TutorSessionScheduleDetailsActivity_.class, (Provider) tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider).put(TutorSessionRatingActivity_.class, (Provider) tutorSessionRatingActivity_SubcomponentBuilderProvider).put(SkypeNotificationHandler.class, (Provider) skypeNotificationHandlerSubcomponentBuilderProvider).put(NativeLanguageSelectorActivity.class, (Provider) nativeLanguageSelectorActivitySubcomponentBuilderProvider).put(ChatActivity.class, (Provider) chatActivitySubcomponentBuilderProvider).put(ChatMoreInfoActivity.class, (Provider) chatMoreInfoActivitySubcomponentBuilderProvider).put(PartnerSsoActivity.class, (Provider) partnerSsoActivitySubcomponentBuilderProvider).put(LessonConfirmationDetailsActivity.class, (Provider) lessonConfirmationDetailsActivitySubcomponentBuilderProvider).put(VocabPlacementTestActivity.class, (Provider) vocabPlacementTestActivitySubcomponentBuilderProvider).put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentBuilderProvider).put(OfferPageActivity.class, (Provider) offerPageActivitySubcomponentBuilderProvider).put(UpgradeActivity.class, (Provider) upgradeActivitySubcomponentBuilderProvider).put(AdaptiveVocabQuizActivity.class, (Provider) adaptiveVocabQuizActivitySubcomponentBuilderProvider).put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider).put(ClassroomActivity.class, (Provider) classroomActivitySubcomponentBuilderProvider).put(IncomingCallActivity.class, (Provider) incomingCallActivitySubcomponentBuilderProvider).put(QuizEndScreenActivity.class, (Provider) quizEndScreenActivitySubcomponentBuilderProvider).put(PointsExplanationActivity.class, (Provider) pointsExplanationActivitySubcomponentBuilderProvider).put(EcDialogDetailActivity_.class, (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider).put(EcVideoPlayerActivityTablet_.class, (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider).put(EcVideoPlayerActivity_.class, (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider).put(StartScreenActivity.class, (Provider) startScreenActivitySubcomponentBuilderProvider).put(EndScreenActivity.class, (Provider) endScreenActivitySubcomponentBuilderProvider).put(FixedItemEndScreenActivity.class, (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider).put(MyWordDetailsActivity.class, (Provider) myWordDetailsActivitySubcomponentBuilderProvider).put(EcQuizActivity_.class, (Provider) ecQuizActivity_SubcomponentBuilderProvider).put(BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider2).put(VideoLessonPlanActivity_.class, (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider).put(LevelTestReportPendingActivity_.class, (Provider) levelTestReportPendingActivity_SubcomponentBuilderProvider).put(ComprehensionQuestionActivity.class, (Provider) comprehensionQuestionActivitySubcomponentBuilderProvider).put(LessonReminderReceiver.class, (Provider) lessonReminderReceiverSubcomponentBuilderProvider).put(VocabBuilderActivity.class, (Provider) vocabBuilderActivitySubcomponentBuilderProvider).put(VocabBuilderQuizActivity.class, (Provider) vocabBuilderQuizActivitySubcomponentBuilderProvider).put(ECFirebaseMessagingService.class, (Provider) eCFirebaseMessagingServiceSubcomponentBuilderProvider).put(CallJobService.class, (Provider) callJobServiceSubcomponentBuilderProvider).put(SyncService.class, (Provider) syncServiceSubcomponentBuilderProvider).put(UrlNotificationReceiver.class, (Provider) urlNotificationReceiverSubcomponentBuilderProvider).put(MyWordsFragment.class, (Provider) myWordsFragmentSubcomponentBuilderProvider).put(SettingsFragment.class, (Provider) settingsFragmentSubcomponentBuilderProvider).put(NativeLanguageListDialog.class, (Provider) nativeLanguageListDialogSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // This injector is for support-library fragments, yet it receives the full map of
      // activities, services, receivers and fragments. The empty string-keyed map means no
      // injector is found by class name, so inject() on a type missing from the class map throws
      // IllegalArgumentException.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // This builds the same map again, but typed for the platform android.app.Fragment instead of
      // the support-library class.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

  }
}
