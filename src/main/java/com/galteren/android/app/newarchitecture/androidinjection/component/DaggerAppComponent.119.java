package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;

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
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindWelcomeInitialFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeInitialFragmentBuilderModule_BindWelcomeInitialFragment;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeInitialModule_ProvidesWelcomePresenterFactory;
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
import com.galteren.android.app.newarchitecture.presentation.splash.SplashActivity;
import com.galteren.android.app.newarchitecture.presentation.sso.PartnerSsoActivity;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.CourseDetailActivity;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.ReportActivity;
import com.galteren.android.app.newarchitecture.presentation.upgrade.UpgradeActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizEndScreenActivity;
import com.galteren.android.app.newarchitecture.presentation.vpt.VocabPlacementTestActivity;
import com.galteren.android.app.newarchitecture.presentation.webloginprovider.WebLoginDialogFragment;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeActivity;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailLoginFragment;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailRegisterFragment;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeForgotPasswordFragment;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeInitialFragment;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeInitialPresenter_Factory;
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
import dagger.internal.DoubleCheck;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root of the injection graph. Each Android type it can inject gets its own Provider of a
 * subcomponent builder, and those providers are collected into the class-keyed map below.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field of this kind yields a builder for one injectable type. A type that has a field but
   * no matching entry in the injector map cannot be injected through that map.
   */
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder>
      adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  /**
   * Two different classes named BaseActivity are bound. This field serves the app presentation
   * one, and baseActivitySubcomponentBuilderProvider2 serves the core one. Both must stay separate
   * map keys, which is why one is written with its full package name in the map.
   */
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder>
      baseActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for the core BaseActivity, paired with the core class key in the injector
   * map. Mixing it up with the field above injects the wrong subcomponent into the wrong activity.
   */
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder>
      baseActivitySubcomponentBuilderProvider2;

  /**
   * Services are bound the same way as activities. This builder is keyed by CallJobService in the
   * injector map.
   */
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

  /**
   * Shared application Context provider. It is passed directly to the welcome presenter factory,
   * so changing its binding affects every consumer in the root and the nested subcomponents.
   */
  private Provider<Context> contextProvider;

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

  /**
   * The subcomponent here is for LessonConfirmationDetailsActivity, which is the class key it is
   * stored under in the map, whatever the module name says.
   */
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder>
      lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

  /**
   * Broadcast receivers also get subcomponents. This one is keyed by LessonReminderReceiver in the
   * injector map.
   */
  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder>
      lessonReminderReceiverSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder>
      lessonSchedulerActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder>
      levelSelectorActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder>
      levelTestReportPendingActivity_SubcomponentBuilderProvider;

  /**
   * The class is non-static so it and its nested subcomponent can read root provider fields
   * through DaggerAppComponent.this. An instance therefore cannot exist without its enclosing
   * DaggerAppComponent.
   */
  private final class WelcomeActivitySubcomponentImpl
      implements BuilderModule_BindWelcomeActivity.WelcomeActivitySubcomponent {

    /**
     * Nested inside the welcome activity subcomponent, so it can reach both the root bindings and
     * the activity-scoped welcome bindings. The fragment injector map draws on both levels.
     */
    private final class WelcomeInitialFragmentSubcomponentImpl
        implements WelcomeFragmentBuilderModule_BindWelcomeInitialFragment
            .WelcomeInitialFragmentSubcomponent {

      // Maps every injectable Android type to the builder of its subcomponent.
      @SuppressWarnings({"rawtypes", "unchecked"})
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
        // Guava's ImmutableMap.Builder throws on a null key or value, and build() throws on a
        // duplicate key. Every provider field read here must therefore be assigned before this
        // runs, including webLoginDialogFragmentSubcomponentBuilderProvider, which is set in
        // initialize(). The size hint 58 equals the number of put calls. Adding an entry without
        // raising it still works, because the builder grows.
        return (Map) ImmutableMap
                .builderWithExpectedSize(58)
                .put(SplashActivity.class, DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider)
                .put(IntroTutorialActivity_.class, DaggerAppComponent.this.introTutorialActivity_SubcomponentBuilderProvider)
                .put(WelcomeActivity.class, DaggerAppComponent.this.welcomeActivitySubcomponentBuilderProvider)
                .put(LevelSelectorActivity.class, DaggerAppComponent.this.levelSelectorActivitySubcomponentBuilderProvider)
                .put(HomeActivity.class, DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider)
                .put(ChatNotificationService.class, DaggerAppComponent.this.chatNotificationServiceSubcomponentBuilderProvider)
                .put(SettingsActivity.class, DaggerAppComponent.this.settingsActivitySubcomponentBuilderProvider)
                .put(ClassProgressActivity.class, DaggerAppComponent.this.classProgressActivitySubcomponentBuilderProvider)
                .put(CourseDetailActivity.class, DaggerAppComponent.this.courseDetailActivitySubcomponentBuilderProvider)
                .put(MyWordsActivity.class, DaggerAppComponent.this.myWordsActivitySubcomponentBuilderProvider)
                .put(LessonSchedulerActivity.class, DaggerAppComponent.this.lessonSchedulerActivitySubcomponentBuilderProvider)
                .put(MyLessonsActivity.class, DaggerAppComponent.this.myLessonsActivitySubcomponentBuilderProvider)
                .put(ClassAnnouncementActivity.class, DaggerAppComponent.this.classAnnouncementActivitySubcomponentBuilderProvider)
                .put(ReportActivity.class, DaggerAppComponent.this.reportActivitySubcomponentBuilderProvider)
                .put(TutorSessionTimeSlotActivity_.class, DaggerAppComponent.this.tutorSessionTimeSlotActivity_SubcomponentBuilderProvider)
                .put(TutorSessionScheduleDetailsActivity_.class, DaggerAppComponent.this.tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider)
                .put(TutorSessionRatingActivity_.class, DaggerAppComponent.this.tutorSessionRatingActivity_SubcomponentBuilderProvider)
                .put(SkypeNotificationHandler.class, DaggerAppComponent.this.skypeNotificationHandlerSubcomponentBuilderProvider)
                .put(NativeLanguageSelectorActivity.class, DaggerAppComponent.this.nativeLanguageSelectorActivitySubcomponentBuilderProvider)
                .put(ChatActivity.class, DaggerAppComponent.this.chatActivitySubcomponentBuilderProvider)
                .put(ChatMoreInfoActivity.class, DaggerAppComponent.this.chatMoreInfoActivitySubcomponentBuilderProvider)
                .put(PartnerSsoActivity.class, DaggerAppComponent.this.partnerSsoActivitySubcomponentBuilderProvider)
                .put(LessonConfirmationDetailsActivity.class, DaggerAppComponent.this.lessonConfirmationDetailsActivitySubcomponentBuilderProvider)
                .put(VocabPlacementTestActivity.class, DaggerAppComponent.this.vocabPlacementTestActivitySubcomponentBuilderProvider)
                .put(SearchResultActivity.class, DaggerAppComponent.this.searchResultActivitySubcomponentBuilderProvider)
                .put(OfferPageActivity.class, DaggerAppComponent.this.offerPageActivitySubcomponentBuilderProvider)
                .put(UpgradeActivity.class, DaggerAppComponent.this.upgradeActivitySubcomponentBuilderProvider)
                .put(AdaptiveVocabQuizActivity.class, DaggerAppComponent.this.adaptiveVocabQuizActivitySubcomponentBuilderProvider)
                .put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider)
                .put(ClassroomActivity.class, DaggerAppComponent.this.classroomActivitySubcomponentBuilderProvider)
                .put(IncomingCallActivity.class, DaggerAppComponent.this.incomingCallActivitySubcomponentBuilderProvider)
                .put(QuizEndScreenActivity.class, DaggerAppComponent.this.quizEndScreenActivitySubcomponentBuilderProvider)
                .put(PointsExplanationActivity.class, DaggerAppComponent.this.pointsExplanationActivitySubcomponentBuilderProvider)
                .put(EcDialogDetailActivity_.class, DaggerAppComponent.this.ecDialogDetailActivity_SubcomponentBuilderProvider)
                .put(EcVideoPlayerActivityTablet_.class, DaggerAppComponent.this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
                .put(EcVideoPlayerActivity_.class, DaggerAppComponent.this.ecVideoPlayerActivity_SubcomponentBuilderProvider)
                .put(StartScreenActivity.class, DaggerAppComponent.this.startScreenActivitySubcomponentBuilderProvider)
                .put(EndScreenActivity.class, DaggerAppComponent.this.endScreenActivitySubcomponentBuilderProvider)
                .put(FixedItemEndScreenActivity.class, DaggerAppComponent.this.fixedItemEndScreenActivitySubcomponentBuilderProvider)
                .put(MyWordDetailsActivity.class, DaggerAppComponent.this.myWordDetailsActivitySubcomponentBuilderProvider)
                .put(EcQuizActivity_.class, DaggerAppComponent.this.ecQuizActivity_SubcomponentBuilderProvider)
                .put(BaseActivity.class, DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider2)
                .put(VideoLessonPlanActivity_.class, DaggerAppComponent.this.videoLessonPlanActivity_SubcomponentBuilderProvider)
                .put(LevelTestReportPendingActivity_.class, DaggerAppComponent.this.levelTestReportPendingActivity_SubcomponentBuilderProvider)
                .put(ComprehensionQuestionActivity.class, DaggerAppComponent.this.comprehensionQuestionActivitySubcomponentBuilderProvider)
                .put(LessonReminderReceiver.class, DaggerAppComponent.this.lessonReminderReceiverSubcomponentBuilderProvider)
                .put(VocabBuilderActivity.class, DaggerAppComponent.this.vocabBuilderActivitySubcomponentBuilderProvider)
                .put(VocabBuilderQuizActivity.class, DaggerAppComponent.this.vocabBuilderQuizActivitySubcomponentBuilderProvider)
                .put(ECFirebaseMessagingService.class, DaggerAppComponent.this.eCFirebaseMessagingServiceSubcomponentBuilderProvider)
                .put(CallJobService.class, DaggerAppComponent.this.callJobServiceSubcomponentBuilderProvider)
                .put(SyncService.class, DaggerAppComponent.this.syncServiceSubcomponentBuilderProvider)
                .put(UrlNotificationReceiver.class, DaggerAppComponent.this.urlNotificationReceiverSubcomponentBuilderProvider)
                .put(WelcomeInitialFragment.class, WelcomeActivitySubcomponentImpl.this.welcomeInitialFragmentSubcomponentBuilderProvider)
                .put(WelcomeEmailRegisterFragment.class, WelcomeActivitySubcomponentImpl.this.welcomeEmailRegisterFragmentSubcomponentBuilderProvider)
                .put(WelcomeEmailLoginFragment.class, WelcomeActivitySubcomponentImpl.this.welcomeEmailLoginFragmentSubcomponentBuilderProvider)
                .put(WelcomeForgotPasswordFragment.class, WelcomeActivitySubcomponentImpl.this.welcomeForgotPasswordFragmentSubcomponentBuilderProvider)
                .put(NativeLanguageListDialog.class, WelcomeActivitySubcomponentImpl.this.nativeLanguageListDialogSubcomponentBuilderProvider)
                .put(WebLoginDialogFragment.class, webLoginDialogFragmentSubcomponentBuilderProvider)
                .build();
      }

      /**
       * A new map and a new injector are built on every call, and nothing is cached here. Callers
       * that inject often pay for 58 map entries each time.
       */
      private DispatchingAndroidInjector<android.support.v4.app.Fragment>
          getDispatchingAndroidInjectorOfFragment() {
        // DispatchingAndroidInjector looks up a fragment by its exact runtime class, so a subclass
        // of a mapped fragment gets no injector. The activity, service and receiver keys sit in
        // the same map but can never match a Fragment instance. The second argument is the
        // string-keyed map, left empty here.
        return DispatchingAndroidInjector_Factory.<android.support.v4.app.Fragment>newDispatchingAndroidInjector(
            getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
      }

      /**
       * Assignment order matters. welcomeInitialPresenterProvider must exist before
       * providesWelcomePresenterProvider wraps it.
       * webLoginDialogFragmentSubcomponentBuilderProvider must exist before
       * getMapOfClassOfAndProviderOfFactoryOf() is called, or the map build fails on a null value.
       */
      private void initialize(final WelcomeInitialFragmentSubcomponentBuilder builder) {
        // This provider belongs to the fragment subcomponent and is not a field of
        // DaggerAppComponent or WelcomeActivitySubcomponentImpl. For that reason the
        // WebLoginDialogFragment entry in the map is read without a qualifier.
        webLoginDialogFragmentSubcomponentBuilderProvider =
            new Provider<WelcomeInitialFragmentBuilderModule_BindWelcomeInitialFragment.WebLoginDialogFragmentSubcomponent.Builder>() {
              @Override
              public WelcomeInitialFragmentBuilderModule_BindWelcomeInitialFragment.WebLoginDialogFragmentSubcomponent.Builder get() {
                // Each get() returns a fresh builder, so every injected dialog builds its own
                // subcomponent and no state is shared between two dialogs.
                return new WebLoginDialogFragmentSubcomponentBuilder();
              }
            };
        // The factory takes its providers by position, not by name, so this list must follow the
        // presenter's constructor parameter order. Root-wide bindings come from
        // DaggerAppComponent.this. Bindings local to the welcome screen come from the enclosing
        // WelcomeActivitySubcomponentImpl, so the presenter shares their scope with the activity.
        welcomeInitialPresenterProvider =
            WelcomeInitialPresenter_Factory.create(
                DaggerAppComponent.this.contextProvider,
                DaggerAppComponent.this.provideSessionRepositoryProvider,
                DaggerAppComponent.this.providePreferenceRepositoryProvider,
                WelcomeActivitySubcomponentImpl.this.providesWelcomeInputValidatorProvider,
                WelcomeActivitySubcomponentImpl.this.providesWelcomePostAuthUseCaseProvider,
                WelcomeActivitySubcomponentImpl.this.providesNetworkHelperUsecaseProvider,
                DaggerAppComponent.this.provideFeatureKnobUseCaseProvider,
                DaggerAppComponent.this.provideUserSessionRepositoryProvider,
                DaggerAppComponent.this.provideLanguageUtilProvider,
                WelcomeActivitySubcomponentImpl.this.providesNativeSelectorLauncherUseCaseProvider,
                WelcomeActivitySubcomponentImpl.this.provideSendEnglishLevelUseCaseProvider,
                WelcomeActivitySubcomponentImpl.this.provideUserLevelUseCaseProvider,
                WelcomeActivitySubcomponentImpl.this.provideClassiUtilUseCaseProvider,
                DaggerAppComponent.this.provideAnalyticsEventSenderProvider,
                DaggerAppComponent.this.provideNewRelicToolProvider,
                DaggerAppComponent.this.provideCrashlyticsToolProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);
        // DoubleCheck.provider caches the first object the module method returns. Every later
        // get() on this subcomponent yields that same presenter. The unwrapped
        // welcomeInitialPresenterProvider is handed to the module method, not to callers, so the
        // module decides how the presenter is built. builder.welcomeInitialModule supplies that
        // module instance.
        providesWelcomePresenterProvider =
            DoubleCheck.provider(
                WelcomeInitialModule_ProvidesWelcomePresenterFactory.create(
                    builder.welcomeInitialModule, welcomeInitialPresenterProvider));
      }
    }
  }
}
