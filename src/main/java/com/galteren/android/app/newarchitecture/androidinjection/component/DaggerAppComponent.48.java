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
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsActivityPresenter;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonConfirmationDetailsFragment;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsButtonsFragment;
import com.galteren.android.app.newarchitecture.presentation.lessondetails.LessonDetailsCancelFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.LessonSchedulerActivity;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsPhoneOnlyFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsRtcFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeAndPhoneFragment;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails.LessonDetailsSkypeOnlyFragment;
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
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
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
 * Holds one provider per injectable class. Each provider hands out a builder for that class's
 * subcomponent, so every activity, service, receiver or fragment gets its own injector.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;
  /**
   * Two classes are named BaseActivity, one in the app package and one in core. They are separate
   * map keys, so each needs its own provider. The suffix 2 keeps the field names apart.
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
   * The BuilderModule name does not match the activity. The map below registers this provider
   * under LessonConfirmationDetailsActivity.class, not under a class named after the module.
   */
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;

  /**
   * This is a non-static inner class, so it can read the outer component's providers directly. The
   * map below and the presenter's dependencies come from those shared fields.
   */
  private final class LessonConfirmationDetailsActivitySubcomponentImpl implements BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent {

    // Maps each injectable class to the provider of its subcomponent builder.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map holds every activity, service, receiver and fragment in one table, so both
      // dispatching injectors below can look up any of them. The size hint of 59 only pre-sizes
      // the builder; more or fewer entries still build. A key put twice makes
      // ImmutableMap.Builder.build() throw IllegalArgumentException, so each class may appear only
      // once. The raw (Provider) casts are needed because Java generics are invariant. A Provider
      // of a concrete Builder is not a Provider<AndroidInjector.Factory<?>>, even though each
      // Builder is used as such a factory. If a key is paired with the wrong provider, the
      // compiler cannot catch it, and the wrong builder is used at injection time. A new map is
      // built on every call; nothing here caches it.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(59).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider).put(IntroTutorialActivity_.class, (Provider) introTutorialActivity_SubcomponentBuilderProvider).put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider).put(LevelSelectorActivity.class, (Provider) levelSelectorActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider).put(ChatNotificationService.class, (Provider) chatNotificationServiceSubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider).put(ClassProgressActivity.class, (Provider) classProgressActivitySubcomponentBuilderProvider).put(CourseDetailActivity.class, (Provider) courseDetailActivitySubcomponentBuilderProvider).put(MyWordsActivity.class, (Provider) myWordsActivitySubcomponentBuilderProvider).put(LessonSchedulerActivity.class, (Provider) lessonSchedulerActivitySubcomponentBuilderProvider).put(MyLessonsActivity.class, (Provider) myLessonsActivitySubcomponentBuilderProvider).put(ClassAnnouncementActivity.class, (Provider) classAnnouncementActivitySubcomponentBuilderProvider).put(ReportActivity.class, (Provider) reportActivitySubcomponentBuilderProvider).put(TutorSessionTimeSlotActivity_.class, (Provider) tutorSessionTimeSlotActivity_SubcomponentBuilderProvider).put(TutorSessionScheduleDetailsActivity_.class, (Provider) tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider).put(TutorSessionRatingActivity_.class, (Provider) tutorSessionRatingActivity_SubcomponentBuilderProvider).put(SkypeNotificationHandler.class, (Provider) skypeNotificationHandlerSubcomponentBuilderProvider).put(NativeLanguageSelectorActivity.class, (Provider) nativeLanguageSelectorActivitySubcomponentBuilderProvider).put(ChatActivity.class, (Provider) chatActivitySubcomponentBuilderProvider).put(ChatMoreInfoActivity.class, (Provider) chatMoreInfoActivitySubcomponentBuilderProvider).put(PartnerSsoActivity.class, (Provider) partnerSsoActivitySubcomponentBuilderProvider).put(LessonConfirmationDetailsActivity.class, (Provider) lessonConfirmationDetailsActivitySubcomponentBuilderProvider).put(VocabPlacementTestActivity.class, (Provider) vocabPlacementTestActivitySubcomponentBuilderProvider).put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentBuilderProvider).put(OfferPageActivity.class, (Provider) offerPageActivitySubcomponentBuilderProvider).put(UpgradeActivity.class, (Provider) upgradeActivitySubcomponentBuilderProvider).put(AdaptiveVocabQuizActivity.class, (Provider) adaptiveVocabQuizActivitySubcomponentBuilderProvider).put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider).put(ClassroomActivity.class, (Provider) classroomActivitySubcomponentBuilderProvider).put(IncomingCallActivity.class, (Provider) incomingCallActivitySubcomponentBuilderProvider).put(QuizEndScreenActivity.class, (Provider) quizEndScreenActivitySubcomponentBuilderProvider).put(PointsExplanationActivity.class, (Provider) pointsExplanationActivitySubcomponentBuilderProvider).put(EcDialogDetailActivity_.class, (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider).put(EcVideoPlayerActivityTablet_.class, (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider).put(EcVideoPlayerActivity_.class, (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider).put(StartScreenActivity.class, (Provider) startScreenActivitySubcomponentBuilderProvider).put(EndScreenActivity.class, (Provider) endScreenActivitySubcomponentBuilderProvider).put(FixedItemEndScreenActivity.class, (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider).put(MyWordDetailsActivity.class, (Provider) myWordDetailsActivitySubcomponentBuilderProvider).put(EcQuizActivity_.class, (Provider) ecQuizActivity_SubcomponentBuilderProvider).put(BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider2).put(VideoLessonPlanActivity_.class, (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider).put(LevelTestReportPendingActivity_.class, (Provider) levelTestReportPendingActivity_SubcomponentBuilderProvider).put(ComprehensionQuestionActivity.class, (Provider) comprehensionQuestionActivitySubcomponentBuilderProvider).put(LessonReminderReceiver.class, (Provider) lessonReminderReceiverSubcomponentBuilderProvider).put(VocabBuilderActivity.class, (Provider) vocabBuilderActivitySubcomponentBuilderProvider).put(VocabBuilderQuizActivity.class, (Provider) vocabBuilderQuizActivitySubcomponentBuilderProvider).put(ECFirebaseMessagingService.class, (Provider) eCFirebaseMessagingServiceSubcomponentBuilderProvider).put(CallJobService.class, (Provider) callJobServiceSubcomponentBuilderProvider).put(SyncService.class, (Provider) syncServiceSubcomponentBuilderProvider).put(UrlNotificationReceiver.class, (Provider) urlNotificationReceiverSubcomponentBuilderProvider).put(LessonConfirmationDetailsFragment.class, (Provider) lessonConfirmationDetailsFragmentSubcomponentBuilderProvider).put(LessonDetailsSkypeOnlyFragment.class, (Provider) lessonDetailsSkypeOnlyFragmentSubcomponentBuilderProvider).put(LessonDetailsSkypeAndPhoneFragment.class, (Provider) lessonDetailsSkypeAndPhoneFragmentSubcomponentBuilderProvider).put(LessonDetailsPhoneOnlyFragment.class, (Provider) lessonDetailsPhoneOnlyFragmentSubcomponentBuilderProvider).put(LessonDetailsButtonsFragment.class, (Provider) lessonDetailsButtonsFragmentSubcomponentBuilderProvider).put(LessonDetailsCancelFragment.class, (Provider) lessonDetailsCancelFragmentSubcomponentBuilderProvider).put(LessonDetailsRtcFragment.class, (Provider) lessonDetailsRtcFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds the injector for support-library fragments. The second map, keyed by class name, is
     * empty, so every lookup goes through the Class-keyed map. A fragment whose class is not a key
     * there cannot be injected, and Dagger's dispatcher throws IllegalArgumentException.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Same as above, but for framework android.app.Fragment. Both methods share the one class map,
     * so a fragment added there is reachable from either injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Returns a new presenter on every call, so callers never share presenter state. Both
     * dependencies are fetched from their providers at that moment; whether those hand back shared
     * instances depends on how the providers are scoped.
     */
    private LessonConfirmationDetailsActivityPresenter getLessonConfirmationDetailsActivityPresenter() {
      return new LessonConfirmationDetailsActivityPresenter((PreferenceRepository) providePreferenceRepositoryProvider.get(), providePlayerTrackingUseCaseProvider.get());
    }
  }

}
