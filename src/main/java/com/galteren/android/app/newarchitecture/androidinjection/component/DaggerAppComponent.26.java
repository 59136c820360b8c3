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
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.StartScreenBuilderModule_BindWordLineSelectionFragment;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.WordLineSelectionNotifierImpl_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule_ProvideUserLevelUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule_ProvideWordLineSelectionNotifierFactory;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule_ProvideWordLineSelectionPresenterFactory;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionFragment;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionItemFragment;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionPresenter_Factory;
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
import dagger.internal.DoubleCheck;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one provider of subcomponent builders for every activity, service and receiver that takes
 * part in Android injection. These fields are assigned after construction rather than declared
 * final.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> 
      adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> 
      baseActivitySubcomponentBuilderProvider;

  /**
   * The suffix 2 separates this builder provider, which belongs to the core-package BaseActivity,
   * from the one for the app-package class of the same simple name.
   */
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder>
      baseActivitySubcomponentBuilderProvider2;

  private Provider<ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder> 
      callJobServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder>
      chatActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.Builder> 
      chatMoreInfoActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.Builder> 
      chatNotificationServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent.Builder> 
      classAnnouncementActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder> 
      classProgressActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder> 
      classroomActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent.Builder> 
      comprehensionQuestionActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder> 
      courseDetailActivitySubcomponentBuilderProvider;

  private Provider<ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent.Builder>
      eCFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder>
      ecDialogDetailActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder>
      ecQuizActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder> 
      ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder> 
      ecVideoPlayerActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder> 
      endScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder> 
      fixedItemEndScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Builder> 
      incomingCallActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent.Builder> 
      introTutorialActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> 
      lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> 
      lessonReminderReceiverSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> 
      lessonSchedulerActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> 
      levelSelectorActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> 
      levelTestReportPendingActivity_SubcomponentBuilderProvider;

  /**
   * Subcomponent for the tablet video player activity. It is an inner class so its members can
   * read both its own providers and the app component's providers through DaggerAppComponent.this.
   */
  private final class EcVideoPlayerActivityTablet_SubcomponentImpl
      implements BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent {

    /**
     * Fragment-level subcomponent nested inside the tablet activity subcomponent. Bindings resolve
     * first here, then in the enclosing activity subcomponent, then in the app component.
     */
    private final class WordLineSelectionFragmentSubcomponentImpl
        implements StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent {

      /**
       * Kept as a field only so the use-case provider can be built from it during initialize.
       */
      private UserLevel_Factory userLevelProvider;

      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
          getMapOfClassOfAndProviderOfFactoryOf() {
        // Builds the lookup table that a support-library Fragment injector uses to find a
        // subcomponent builder by exact runtime class. The expected size of 54 matches the puts
        // below: 52 entries copied from the app-level providers plus the two word-line fragments.
        // ImmutableMap.Builder rejects null values with a NullPointerException, so every provider
        // field read here must already be assigned when this runs. build() rejects duplicate keys
        // with an IllegalArgumentException, so each class may appear only once. A new map is built
        // on every call, so it reflects the field values at call time.
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(
            54)
            .put(SplashActivity.class,
            (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
            .put(IntroTutorialActivity_.class,
            (Provider) DaggerAppComponent.this.introTutorialActivity_SubcomponentBuilderProvider)
            .put(WelcomeActivity.class,
            (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentBuilderProvider)
            .put(LevelSelectorActivity.class,
            (Provider) DaggerAppComponent.this.levelSelectorActivitySubcomponentBuilderProvider)
            .put(HomeActivity.class,
            (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
            .put(ChatNotificationService.class,
            (Provider) DaggerAppComponent.this.chatNotificationServiceSubcomponentBuilderProvider)
            .put(SettingsActivity.class,
            (Provider) DaggerAppComponent.this.settingsActivitySubcomponentBuilderProvider)
            .put(ClassProgressActivity.class,
            (Provider) DaggerAppComponent.this.classProgressActivitySubcomponentBuilderProvider)
            .put(CourseDetailActivity.class,
            (Provider) DaggerAppComponent.this.courseDetailActivitySubcomponentBuilderProvider)
            .put(MyWordsActivity.class,
            (Provider) DaggerAppComponent.this.myWordsActivitySubcomponentBuilderProvider)
            .put(LessonSchedulerActivity.class,
            (Provider) DaggerAppComponent.this.lessonSchedulerActivitySubcomponentBuilderProvider)
            .put(MyLessonsActivity.class,
            (Provider) DaggerAppComponent.this.myLessonsActivitySubcomponentBuilderProvider)
            .put(ClassAnnouncementActivity.class,
            (Provider) DaggerAppComponent.this.classAnnouncementActivitySubcomponentBuilderProvider)
            .put(ReportActivity.class,
            (Provider) DaggerAppComponent.this.reportActivitySubcomponentBuilderProvider)
            .put(TutorSessionTimeSlotActivity_.class,
            (Provider) DaggerAppComponent.this.tutorSessionTimeSlotActivity_SubcomponentBuilderProvider)
            .put(TutorSessionScheduleDetailsActivity_.class,
            (Provider) DaggerAppComponent.this.tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider)
            .put(TutorSessionRatingActivity_.class,
            (Provider) DaggerAppComponent.this.tutorSessionRatingActivity_SubcomponentBuilderProvider)
            .put(SkypeNotificationHandler.class,
            (Provider) DaggerAppComponent.this.skypeNotificationHandlerSubcomponentBuilderProvider)
            .put(NativeLanguageSelectorActivity.class,
            (Provider) DaggerAppComponent.this.nativeLanguageSelectorActivitySubcomponentBuilderProvider)
            .put(ChatActivity.class,
            (Provider) DaggerAppComponent.this.chatActivitySubcomponentBuilderProvider)
            .put(ChatMoreInfoActivity.class,
            (Provider) DaggerAppComponent.this.chatMoreInfoActivitySubcomponentBuilderProvider)
            .put(PartnerSsoActivity.class,
            (Provider) DaggerAppComponent.this.partnerSsoActivitySubcomponentBuilderProvider)
            .put(LessonConfirmationDetailsActivity.class,
            (Provider) DaggerAppComponent.this.lessonConfirmationDetailsActivitySubcomponentBuilderProvider)
            .put(VocabPlacementTestActivity.class,
            (Provider) DaggerAppComponent.this.vocabPlacementTestActivitySubcomponentBuilderProvider)
            .put(SearchResultActivity.class,
            (Provider) DaggerAppComponent.this.searchResultActivitySubcomponentBuilderProvider)
            .put(OfferPageActivity.class,
            (Provider) DaggerAppComponent.this.offerPageActivitySubcomponentBuilderProvider)
            .put(UpgradeActivity.class,
            (Provider) DaggerAppComponent.this.upgradeActivitySubcomponentBuilderProvider)
            .put(AdaptiveVocabQuizActivity.class,
            (Provider) DaggerAppComponent.this.adaptiveVocabQuizActivitySubcomponentBuilderProvider)
            .put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class,
            (Provider) DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider)
            .put(ClassroomActivity.class,
            (Provider) DaggerAppComponent.this.classroomActivitySubcomponentBuilderProvider)
            .put(IncomingCallActivity.class,
            (Provider) DaggerAppComponent.this.incomingCallActivitySubcomponentBuilderProvider)
            .put(QuizEndScreenActivity.class,
            (Provider) DaggerAppComponent.this.quizEndScreenActivitySubcomponentBuilderProvider)
            .put(PointsExplanationActivity.class,
            (Provider) DaggerAppComponent.this.pointsExplanationActivitySubcomponentBuilderProvider)
            .put(EcDialogDetailActivity_.class,
            (Provider) DaggerAppComponent.this.ecDialogDetailActivity_SubcomponentBuilderProvider)
            .put(EcVideoPlayerActivityTablet_.class,
            (Provider) DaggerAppComponent.this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
            .put(EcVideoPlayerActivity_.class,
            (Provider) DaggerAppComponent.this.ecVideoPlayerActivity_SubcomponentBuilderProvider)
            .put(StartScreenActivity.class,
            (Provider) DaggerAppComponent.this.startScreenActivitySubcomponentBuilderProvider)
            .put(EndScreenActivity.class,
            (Provider) DaggerAppComponent.this.endScreenActivitySubcomponentBuilderProvider)
            .put(FixedItemEndScreenActivity.class,
            (Provider) DaggerAppComponent.this.fixedItemEndScreenActivitySubcomponentBuilderProvider)
            .put(MyWordDetailsActivity.class,
            (Provider) DaggerAppComponent.this.myWordDetailsActivitySubcomponentBuilderProvider)
            .put(EcQuizActivity_.class,
            (Provider) DaggerAppComponent.this.ecQuizActivity_SubcomponentBuilderProvider)
            .put(BaseActivity.class,
            (Provider) DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider2)
            .put(VideoLessonPlanActivity_.class,
            (Provider) DaggerAppComponent.this.videoLessonPlanActivity_SubcomponentBuilderProvider)
            .put(LevelTestReportPendingActivity_.class,
            (Provider) DaggerAppComponent.this.levelTestReportPendingActivity_SubcomponentBuilderProvider)
            .put(ComprehensionQuestionActivity.class,
            (Provider) DaggerAppComponent.this.comprehensionQuestionActivitySubcomponentBuilderProvider)
            .put(LessonReminderReceiver.class,
            (Provider) DaggerAppComponent.this.lessonReminderReceiverSubcomponentBuilderProvider)
            .put(VocabBuilderActivity.class,
            (Provider) DaggerAppComponent.this.vocabBuilderActivitySubcomponentBuilderProvider)
            .put(VocabBuilderQuizActivity.class,
            (Provider) DaggerAppComponent.this.vocabBuilderQuizActivitySubcomponentBuilderProvider)
            .put(ECFirebaseMessagingService.class,
            (Provider) DaggerAppComponent.this.eCFirebaseMessagingServiceSubcomponentBuilderProvider)
            .put(CallJobService.class,
            (Provider) DaggerAppComponent.this.callJobServiceSubcomponentBuilderProvider)
            .put(SyncService.class,
            (Provider) DaggerAppComponent.this.syncServiceSubcomponentBuilderProvider)
            .put(UrlNotificationReceiver.class,
            (Provider) DaggerAppComponent.this.urlNotificationReceiverSubcomponentBuilderProvider)
            .put(WordLineSelectionFragment.class,
            (Provider) EcVideoPlayerActivityTablet_SubcomponentImpl.this.wordLineSelectionFragmentSubcomponentBuilderProvider)
            .put(WordLineSelectionItemFragment.class,
            (Provider) wordLineSelectionItemFragmentSubcomponentBuilderProvider)
            .build();
      }

      /**
       * Injects support Fragments only, not framework Fragments. The second, empty map adds no
       * extra bindings, so a fragment whose exact class is missing from the class-keyed map cannot
       * be injected, and inject throws an IllegalArgumentException. Each call builds a fresh
       * injector and map.
       */
      private DispatchingAndroidInjector<android.support.v4.app.Fragment>
          getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, 
          Provider<AndroidInjector.Factory<?>>>of());
      }

      /**
       * The order of steps matters. Each provider must be assigned before a later factory captures
       * it as an argument, otherwise the captured value would be null. The notifier comes before
       * the presenter, and userLevelProvider comes before the user-level use case.
       */
      private void initialize(
          final WordLineSelectionFragmentSubcomponentBuilder builder) {
        // Each get() returns a new builder, so every WordLineSelectionItemFragment gets its own
        // subcomponent and its own scoped instances.
        this.wordLineSelectionItemFragmentSubcomponentBuilderProvider =
            new 
            Provider<WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder>() {
              @Override
              public WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment
                  .WordLineSelectionItemFragmentSubcomponent.Builder get() {
                return new WordLineSelectionItemFragmentSubcomponentBuilder();
              }
            };

        // DoubleCheck gives one notifier per fragment subcomponent. It is created lazily on first
        // get() and cached with double-checked locking. The presenter below must share this same
        // instance, so this assignment has to run before the presenter factory is created.
        this.provideWordLineSelectionNotifierProvider =
            DoubleCheck.provider(
                WordLineSelectionModule_ProvideWordLineSelectionNotifierFactory.create(
                    builder.wordLineSelectionModule,
              WordLineSelectionNotifierImpl_Factory.create()));

        // The presenter mixes dependencies from three levels. The word-line use case comes from
        // the enclosing activity subcomponent, the notifier from this subcomponent, and analytics
        // and threading from the app component. The factory itself is unscoped and would build a
        // new presenter on each get(), so it is only used through the cached wrapper below.
        this.wordLineSelectionPresenterProvider =
            WordLineSelectionPresenter_Factory.create(
                EcVideoPlayerActivityTablet_SubcomponentImpl.this.provideWordLineSelectionUseCaseProvider,
                provideWordLineSelectionNotifierProvider,
                DaggerAppComponent.this.provideAnalyticsEventSenderProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);

        // Wrapping the module method in DoubleCheck means the fragment and anything else injected
        // from this subcomponent get the same presenter instance. That instance is created on
        // first use, not when initialize runs.
        this.provideWordLineSelectionPresenterProvider =
            DoubleCheck.provider(
                WordLineSelectionModule_ProvideWordLineSelectionPresenterFactory.create(
                    builder.wordLineSelectionModule,
                    wordLineSelectionPresenterProvider));

        // Unscoped factory, which builds a new UserLevel on each get(). It is only reached through
        // the cached use-case provider below, so in practice one instance exists per fragment
        // subcomponent.
        this.userLevelProvider = UserLevel_Factory.create(
              DaggerAppComponent.this.providePreferenceRepositoryProvider, 
              DaggerAppComponent.this.provideSessionRepositoryProvider);

        // Cached per fragment subcomponent, like the notifier and presenter. The module instance
        // comes from the builder, so it must be set on the builder before this subcomponent is
        // built.
        this.provideUserLevelUseCaseProvider =
            DoubleCheck.provider(
                WordLineSelectionModule_ProvideUserLevelUseCaseFactory.create(
                    builder.wordLineSelectionModule,
                    userLevelProvider));
      }

      /**
       * All field and method injection for the fragment goes through this single entry point.
       */
      @Override
      public void inject(WordLineSelectionFragment fragment) {
        injectWordLineSelectionFragment(fragment);
      }
    }
  }
}
