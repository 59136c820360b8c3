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
import com.galteren.android.app.newarchitecture.androidinjection.module.chat.ChatActivityBuilderModule_BindChatFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatSchedulerButton_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatSchedulerButtonUseCase;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatActivity_MembersInjector;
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
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide graph. It holds one builder provider for each activity, service, receiver and
 * fragment type that can be injected. A type with no provider here cannot be injected through the
 * dispatching injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;
  /**
   * The "2" suffix exists because two different classes are both named BaseActivity. This provider
   * backs the core one; the field above backs the app one.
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
   * Per-activity scope for ChatActivity. Being an inner class, it reads the outer component's
   * providers directly. It adds its own binding for ChatFragment so that fragments hosted in this
   * activity can be injected.
   */
  private final class ChatActivitySubcomponentImpl implements BuilderModule_BindChatActivity.ChatActivitySubcomponent {
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second argument is the string-keyed table. It is empty here, so matching relies wholly
      // on the class keys.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Builds the class-to-provider table behind both fragment injectors. Lookup is by the exact
      // class of the object being injected, so a subclass with no entry of its own is not covered
      // by its parent's entry. The expected size of 53 matches the 53 entries and only presizes
      // the builder. Guava's build() throws if a class key appears twice. The two BaseActivity
      // classes are separate keys because they live in different packages. The app one is written
      // fully qualified because the imported simple name is the core one. Each raw (Provider) cast
      // is needed because generics are invariant: a Provider of a specific Builder type is not a
      // Provider<AndroidInjector.Factory<?>>. The cast drops that compile-time check. Any type
      // mismatch would only surface when an entry is used. Every call builds a new map.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(53).put(SplashActivity.class, ((Provider) splashActivitySubcomponentBuilderProvider)).put(IntroTutorialActivity_.class, ((Provider) introTutorialActivity_SubcomponentBuilderProvider)).put(WelcomeActivity.class, ((Provider) welcomeActivitySubcomponentBuilderProvider)).put(LevelSelectorActivity.class, ((Provider) levelSelectorActivitySubcomponentBuilderProvider)).put(HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider)).put(ChatNotificationService.class, ((Provider) chatNotificationServiceSubcomponentBuilderProvider)).put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentBuilderProvider)).put(ClassProgressActivity.class, ((Provider) classProgressActivitySubcomponentBuilderProvider)).put(CourseDetailActivity.class, ((Provider) courseDetailActivitySubcomponentBuilderProvider)).put(MyWordsActivity.class, ((Provider) myWordsActivitySubcomponentBuilderProvider)).put(LessonSchedulerActivity.class, ((Provider) lessonSchedulerActivitySubcomponentBuilderProvider)).put(MyLessonsActivity.class, ((Provider) myLessonsActivitySubcomponentBuilderProvider)).put(ClassAnnouncementActivity.class, ((Provider) classAnnouncementActivitySubcomponentBuilderProvider)).put(ReportActivity.class, ((Provider) reportActivitySubcomponentBuilderProvider)).put(TutorSessionTimeSlotActivity_.class, ((Provider) tutorSessionTimeSlotActivity_SubcomponentBuilderProvider)).put(TutorSessionScheduleDetailsActivity_.class, ((Provider) tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider)).put(TutorSessionRatingActivity_.class, ((Provider) tutorSessionRatingActivity_SubcomponentBuilderProvider)).put(SkypeNotificationHandler.class, ((Provider) skypeNotificationHandlerSubcomponentBuilderProvider)).put(NativeLanguageSelectorActivity.class, ((Provider) nativeLanguageSelectorActivitySubcomponentBuilderProvider)).put(ChatActivity.class, ((Provider) chatActivitySubcomponentBuilderProvider)).put(ChatMoreInfoActivity.class, ((Provider) chatMoreInfoActivitySubcomponentBuilderProvider)).put(PartnerSsoActivity.class, ((Provider) partnerSsoActivitySubcomponentBuilderProvider)).put(LessonConfirmationDetailsActivity.class, ((Provider) lessonConfirmationDetailsActivitySubcomponentBuilderProvider)).put(VocabPlacementTestActivity.class, ((Provider) vocabPlacementTestActivitySubcomponentBuilderProvider)).put(SearchResultActivity.class, ((Provider) searchResultActivitySubcomponentBuilderProvider)).put(OfferPageActivity.class, ((Provider) offerPageActivitySubcomponentBuilderProvider)).put(UpgradeActivity.class, ((Provider) upgradeActivitySubcomponentBuilderProvider)).put(AdaptiveVocabQuizActivity.class, ((Provider) adaptiveVocabQuizActivitySubcomponentBuilderProvider)).put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, ((Provider) baseActivitySubcomponentBuilderProvider)).put(ClassroomActivity.class, ((Provider) classroomActivitySubcomponentBuilderProvider)).put(IncomingCallActivity.class, ((Provider) incomingCallActivitySubcomponentBuilderProvider)).put(QuizEndScreenActivity.class, ((Provider) quizEndScreenActivitySubcomponentBuilderProvider)).put(PointsExplanationActivity.class, ((Provider) pointsExplanationActivitySubcomponentBuilderProvider)).put(EcDialogDetailActivity_.class, ((Provider) ecDialogDetailActivity_SubcomponentBuilderProvider)).put(EcVideoPlayerActivityTablet_.class, ((Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)).put(EcVideoPlayerActivity_.class, ((Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider)).put(StartScreenActivity.class, ((Provider) startScreenActivitySubcomponentBuilderProvider)).put(EndScreenActivity.class, ((Provider) endScreenActivitySubcomponentBuilderProvider)).put(FixedItemEndScreenActivity.class, ((Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider)).put(MyWordDetailsActivity.class, ((Provider) myWordDetailsActivitySubcomponentBuilderProvider)).put(EcQuizActivity_.class, ((Provider) ecQuizActivity_SubcomponentBuilderProvider)).put(BaseActivity.class, ((Provider) baseActivitySubcomponentBuilderProvider2)).put(VideoLessonPlanActivity_.class, ((Provider) videoLessonPlanActivity_SubcomponentBuilderProvider)).put(LevelTestReportPendingActivity_.class, ((Provider) levelTestReportPendingActivity_SubcomponentBuilderProvider)).put(ComprehensionQuestionActivity.class, ((Provider) comprehensionQuestionActivitySubcomponentBuilderProvider)).put(LessonReminderReceiver.class, ((Provider) lessonReminderReceiverSubcomponentBuilderProvider)).put(VocabBuilderActivity.class, ((Provider) vocabBuilderActivitySubcomponentBuilderProvider)).put(VocabBuilderQuizActivity.class, ((Provider) vocabBuilderQuizActivitySubcomponentBuilderProvider)).put(ECFirebaseMessagingService.class, ((Provider) eCFirebaseMessagingServiceSubcomponentBuilderProvider)).put(CallJobService.class, ((Provider) callJobServiceSubcomponentBuilderProvider)).put(SyncService.class, ((Provider) syncServiceSubcomponentBuilderProvider)).put(UrlNotificationReceiver.class, ((Provider) urlNotificationReceiverSubcomponentBuilderProvider)).put(com.galteren.android.app.newarchitecture.presentation.chat.ChatFragment.class, ((Provider) chatFragmentSubcomponentBuilderProvider)).build();
    }

    /**
     * Same table as the support-fragment injector, but for android.app.Fragment. Each injector
     * gets its own freshly built map, not a shared instance.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Must run before any injection. The map reads chatFragmentSubcomponentBuilderProvider, and
     * Guava's ImmutableMap rejects null values. The provider makes a new fragment builder on every
     * get(). That gives each injected ChatFragment its own subcomponent, and no builder exists
     * until a fragment is actually injected.
     */
    private void initialize(final ChatActivitySubcomponentBuilder builder) {
      this.chatFragmentSubcomponentBuilderProvider = new Provider<ChatActivityBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Builder>() {
        @Override
        public ChatActivityBuilderModule_BindChatFragment.ChatFragmentSubcomponent.Builder get() {
          return new CABM_BCF_ChatFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ChatActivity activity) {
      injectChatActivity(activity);
    }

    /**
     * Returns the same instance it was given, so callers may ignore the result.
     */
    @CanIgnoreReturnValue
    private ChatActivity injectChatActivity(ChatActivity instance) {
      // Installs the injector that supplies support-library fragments attached to this activity.
      // Without it, ChatFragment injection has no table to look up.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectAccountValidityNotifier(instance, providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(instance, provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      // Only the ChatActivity-specific member is set here. It must stay after the BaseActivity
      // fields to keep supertype-first order.
      ChatActivity_MembersInjector.injectTracking(instance, provideNewRelicToolProvider.get());
      return instance;
    }

    /**
     * Nested inside the chat activity scope, so it can reach both this subcomponent's and the app
     * component's providers. The private constructor means instances come only from code inside
     * this file.
     */
    private final class CABM_BCF_ChatFragmentSubcomponentImpl implements ChatActivityBuilderModule_BindChatFragment.ChatFragmentSubcomponent {
      private ChatSchedulerButton_Factory chatSchedulerButtonProvider;

      private Provider<ChatSchedulerButtonUseCase> providesChatSchedulerButtonUseCaseProvider;

      private CABM_BCF_ChatFragmentSubcomponentImpl(CABM_BCF_ChatFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
