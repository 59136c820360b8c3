package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.app.Fragment;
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
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassAnnouncementActivityBuilderModule_BindClassAnnouncementFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideAccountInfoUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.classprogress.ClassAnnouncementActivityModule_ProvidesDateTimeFormatterUseCaseFactory;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.ChatMoreInfoActivity;
import com.galteren.android.app.newarchitecture.presentation.chat.notification.ChatNotificationService;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementActivity;
import com.galteren.android.app.newarchitecture.presentation.classprogress.ClassAnnouncementFragment;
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
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter_Factory;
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
 * Needed because the binding maps below are filled through raw Provider casts.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Provider fields are assigned after construction, not in declarations, so providers that depend
   * on one another can be wired in a chosen order.
   */
  private Provider<Context> contextProvider;

  private Provider<BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent.Builder> introTutorialActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.Builder> chatNotificationServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder> classProgressActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder> courseDetailActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent.Builder> classAnnouncementActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.Builder> chatMoreInfoActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  private Provider<ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder> callJobServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder> classroomActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Builder> incomingCallActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder> ecDialogDetailActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder> ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder> ecVideoPlayerActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder> endScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder> fixedItemEndScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder> ecQuizActivity_SubcomponentBuilderProvider;

  /**
   * The suffix keeps this field apart from baseActivitySubcomponentBuilderProvider. That field
   * serves the BaseActivity in the app package; this one serves the one in the core package.
   * Swapping them would inject the wrong subcomponent.
   */
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider2;

  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent.Builder> comprehensionQuestionActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;

  private Provider<ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent.Builder> eCFirebaseMessagingServiceSubcomponentBuilderProvider;

  /**
   * Inner, non-static class, so it reads the parent's providers through DaggerAppComponent.this.
   * App-level bindings stay shared with the parent instead of being rebuilt per activity.
   */
  private final class ClassAnnouncementActivitySubcomponentImpl implements BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent {
    /**
     * Joins every injector binding from the parent component with the one binding this
     * subcomponent adds, ClassAnnouncementFragment. A lookup made through this subcomponent can
     * therefore resolve both app-wide targets and that fragment.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Rebuilt on every call, so each injector gets its own map. The 53 keys are exact classes.
      // Guava's ImmutableMap builder throws on build() if a key repeats, so adding a class that is
      // already listed fails at injection time. The expected size is only a presizing hint; if the
      // count changes, the map is still correct, just resized.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(53).put(SplashActivity.class, (Provider) DaggerAppComponent.this.splashActivitySubcomponentBuilderProvider).put(IntroTutorialActivity_.class, (Provider) DaggerAppComponent.this.introTutorialActivity_SubcomponentBuilderProvider).put(WelcomeActivity.class, (Provider) DaggerAppComponent.this.welcomeActivitySubcomponentBuilderProvider).put(LevelSelectorActivity.class, (Provider) DaggerAppComponent.this.levelSelectorActivitySubcomponentBuilderProvider).put(HomeActivity.class, (Provider) DaggerAppComponent.this.homeActivitySubcomponentBuilderProvider).put(ChatNotificationService.class, (Provider) DaggerAppComponent.this.chatNotificationServiceSubcomponentBuilderProvider).put(SettingsActivity.class, (Provider) DaggerAppComponent.this.settingsActivitySubcomponentBuilderProvider).put(ClassProgressActivity.class, (Provider) DaggerAppComponent.this.classProgressActivitySubcomponentBuilderProvider).put(CourseDetailActivity.class, (Provider) DaggerAppComponent.this.courseDetailActivitySubcomponentBuilderProvider).put(MyWordsActivity.class, (Provider) DaggerAppComponent.this.myWordsActivitySubcomponentBuilderProvider).put(LessonSchedulerActivity.class, (Provider) DaggerAppComponent.this.lessonSchedulerActivitySubcomponentBuilderProvider).put(MyLessonsActivity.class, (Provider) DaggerAppComponent.this.myLessonsActivitySubcomponentBuilderProvider).put(ClassAnnouncementActivity.class, (Provider) DaggerAppComponent.this.classAnnouncementActivitySubcomponentBuilderProvider).put(ReportActivity.class, (Provider) DaggerAppComponent.this.reportActivitySubcomponentBuilderProvider).put(TutorSessionTimeSlotActivity_.class, (Provider) DaggerAppComponent.this.tutorSessionTimeSlotActivity_SubcomponentBuilderProvider).put(TutorSessionScheduleDetailsActivity_.class, (Provider) DaggerAppComponent.this.tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider).put(TutorSessionRatingActivity_.class, (Provider) DaggerAppComponent.this.tutorSessionRatingActivity_SubcomponentBuilderProvider).put(SkypeNotificationHandler.class, (Provider) DaggerAppComponent.this.skypeNotificationHandlerSubcomponentBuilderProvider).put(NativeLanguageSelectorActivity.class, (Provider) DaggerAppComponent.this.nativeLanguageSelectorActivitySubcomponentBuilderProvider).put(ChatActivity.class, (Provider) DaggerAppComponent.this.chatActivitySubcomponentBuilderProvider).put(ChatMoreInfoActivity.class, (Provider) DaggerAppComponent.this.chatMoreInfoActivitySubcomponentBuilderProvider).put(PartnerSsoActivity.class, (Provider) DaggerAppComponent.this.partnerSsoActivitySubcomponentBuilderProvider).put(LessonConfirmationDetailsActivity.class, (Provider) DaggerAppComponent.this.lessonConfirmationDetailsActivitySubcomponentBuilderProvider).put(VocabPlacementTestActivity.class, (Provider) DaggerAppComponent.this.vocabPlacementTestActivitySubcomponentBuilderProvider).put(SearchResultActivity.class, (Provider) DaggerAppComponent.this.searchResultActivitySubcomponentBuilderProvider).put(OfferPageActivity.class, (Provider) DaggerAppComponent.this.offerPageActivitySubcomponentBuilderProvider).put(UpgradeActivity.class, (Provider) DaggerAppComponent.this.upgradeActivitySubcomponentBuilderProvider).put(AdaptiveVocabQuizActivity.class, (Provider) DaggerAppComponent.this.adaptiveVocabQuizActivitySubcomponentBuilderProvider).put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, (Provider) DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider).put(ClassroomActivity.class, (Provider) DaggerAppComponent.this.classroomActivitySubcomponentBuilderProvider).put(IncomingCallActivity.class, (Provider) DaggerAppComponent.this.incomingCallActivitySubcomponentBuilderProvider).put(QuizEndScreenActivity.class, (Provider) DaggerAppComponent.this.quizEndScreenActivitySubcomponentBuilderProvider).put(PointsExplanationActivity.class, (Provider) DaggerAppComponent.this.pointsExplanationActivitySubcomponentBuilderProvider).put(EcDialogDetailActivity_.class, (Provider) DaggerAppComponent.this.ecDialogDetailActivity_SubcomponentBuilderProvider).put(EcVideoPlayerActivityTablet_.class, (Provider) DaggerAppComponent.this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider).put(EcVideoPlayerActivity_.class, (Provider) DaggerAppComponent.this.ecVideoPlayerActivity_SubcomponentBuilderProvider).put(StartScreenActivity.class, (Provider) DaggerAppComponent.this.startScreenActivitySubcomponentBuilderProvider).put(EndScreenActivity.class, (Provider) DaggerAppComponent.this.endScreenActivitySubcomponentBuilderProvider).put(FixedItemEndScreenActivity.class, (Provider) DaggerAppComponent.this.fixedItemEndScreenActivitySubcomponentBuilderProvider).put(MyWordDetailsActivity.class, (Provider) DaggerAppComponent.this.myWordDetailsActivitySubcomponentBuilderProvider).put(EcQuizActivity_.class, (Provider) DaggerAppComponent.this.ecQuizActivity_SubcomponentBuilderProvider).put(BaseActivity.class, (Provider) DaggerAppComponent.this.baseActivitySubcomponentBuilderProvider2).put(VideoLessonPlanActivity_.class, (Provider) DaggerAppComponent.this.videoLessonPlanActivity_SubcomponentBuilderProvider).put(LevelTestReportPendingActivity_.class, (Provider) DaggerAppComponent.this.levelTestReportPendingActivity_SubcomponentBuilderProvider).put(ComprehensionQuestionActivity.class, (Provider) DaggerAppComponent.this.comprehensionQuestionActivitySubcomponentBuilderProvider).put(LessonReminderReceiver.class, (Provider) DaggerAppComponent.this.lessonReminderReceiverSubcomponentBuilderProvider).put(VocabBuilderActivity.class, (Provider) DaggerAppComponent.this.vocabBuilderActivitySubcomponentBuilderProvider).put(VocabBuilderQuizActivity.class, (Provider) DaggerAppComponent.this.vocabBuilderQuizActivitySubcomponentBuilderProvider).put(ECFirebaseMessagingService.class, (Provider) DaggerAppComponent.this.eCFirebaseMessagingServiceSubcomponentBuilderProvider).put(CallJobService.class, (Provider) DaggerAppComponent.this.callJobServiceSubcomponentBuilderProvider).put(SyncService.class, (Provider) DaggerAppComponent.this.syncServiceSubcomponentBuilderProvider).put(UrlNotificationReceiver.class, (Provider) DaggerAppComponent.this.urlNotificationReceiverSubcomponentBuilderProvider).put(ClassAnnouncementFragment.class, (Provider) classAnnouncementFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Injector for support-library fragments. It uses the same map as the framework-fragment
     * injector below, so both resolve the same set of classes.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second map is empty, so only the class-keyed entries above can resolve an injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Same as above, but typed for the framework android.app.Fragment, which is a separate class
     * hierarchy from the support Fragment.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Order matters here. Each provider must be assigned before any provider that wraps it is
     * created, because the wrapper captures the reference at create() time. A field still
     * unassigned would be captured as null.
     */
    private void initialize(final ClassAnnouncementActivitySubcomponentBuilder builder) {
      // A new builder is returned on every get(). Each ClassAnnouncementFragment injection
      // therefore gets its own subcomponent, and no fragment state is shared between injections.
      classAnnouncementFragmentSubcomponentBuilderProvider = new Provider<ClassAnnouncementActivityBuilderModule_BindClassAnnouncementFragment.ClassAnnouncementFragmentSubcomponent.Builder>() {
        @Override
        public ClassAnnouncementActivityBuilderModule_BindClassAnnouncementFragment.ClassAnnouncementFragmentSubcomponent.Builder get() {
          return new ClassAnnouncementFragmentSubcomponentBuilder();
        }
      };

      // Not wrapped in DoubleCheck, so this provider adds no caching of its own. Only the use-case
      // provider below holds on to a single result.
      dateTimeFormatterProvider = DateTimeFormatter_Factory.create(DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider);

      // DoubleCheck makes the use case lazy and caches one instance for the life of this
      // subcomponent. It is created on first get(), not here.
      providesDateTimeFormatterUseCaseProvider = DoubleCheck.provider(ClassAnnouncementActivityModule_ProvidesDateTimeFormatterUseCaseFactory.create(builder.classAnnouncementActivityModule, dateTimeFormatterProvider));

      // Created before provideAccountInfoUseCaseProvider, which takes this provider as its input.
      // The session and user-session repository providers come from the parent component.
      accountUseCaseProvider = DoubleCheck.provider(AccountUseCase_Factory.create(DaggerAppComponent.this.provideSessionRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider));

      // Also cached once per subcomponent. Every injection point in this activity's graph asking
      // for the account-info use case receives the same instance.
      provideAccountInfoUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideAccountInfoUseCaseFactory.create(builder.accountModule, accountUseCaseProvider));
    }

    /**
     * The only entry point this subcomponent exposes. The activity passed in is injected with the
     * bindings wired in initialize().
     */
    @Override
    public void inject(ClassAnnouncementActivity activity) {
      injectClassAnnouncementActivity(activity);
    }
  }
}
