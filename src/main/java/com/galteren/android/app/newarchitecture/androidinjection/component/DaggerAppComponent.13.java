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
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WatchedComprehensionQuestionsRetrieverUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.WatchedComprehensionQuestionsRetriever_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionEndScreenFragment;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionFragment;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionStartQuizFragment;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQPageTransitionUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQProgressEventHelperUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.CQActivityContext;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.CQProgressEventHelperImpl_Factory;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionActivity;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionContract;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.cq.endscreen.ComprehensionQuestionEndScreenFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionQuizFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen.ComprehensionQuestionStartQuizFragment;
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
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one Provider of a subcomponent builder for each injectable activity, service, receiver and
 * fragment type. The map in ComprehensionQuestionActivitySubcomponentImpl reads these fields
 * directly from the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  /**
   * Keyed by the app-package BaseActivity. The field on the next line is keyed by the core-package
   * BaseActivity. The two classes share a simple name, so the fields are told apart only by the
   * trailing 2.
   */
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  /**
   * Maps to com.galteren.android.core...BaseActivity, which is the imported one. Swapping
   * this with the field above would send each BaseActivity to the other's subcomponent.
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
   * The module name refers to WebRtcTimeAndTutorDetails, but this builder is registered under
   * LessonConfirmationDetailsActivity.class in the injector map.
   */
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;

  /**
   * Collects the receiver instance that its subcomponent will inject. seedInstance must be called
   * before build().
   */
  private final class LessonReminderReceiverSubcomponentBuilder extends BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder {
    private LessonReminderReceiver seedInstance;

    @Override
    public BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent build() {
      // Throws if seedInstance was never called, so a subcomponent is never created without its
      // target.
      Preconditions.checkBuilderRequirement(seedInstance, LessonReminderReceiver.class);
      // Every build() returns a new subcomponent, so nothing built for one receiver is shared with
      // the next.
      return new LessonReminderReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LessonReminderReceiver instance) {
      // Null is rejected here rather than at build(). A second call replaces the earlier instance.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one ComprehensionQuestionActivity. It holds the presenter and use-case
   * providers for that activity, plus builders for its three fragments.
   */
  private final class ComprehensionQuestionActivitySubcomponentImpl implements BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent {
    private Provider<ComprehensionQuestionContract.ActionListener> providesComprehensionQuestionContractPresenterProvider;

    /**
     * Kept as the concrete factory type, not a Provider, unlike the fields around it.
     */
    private WatchedComprehensionQuestionsRetriever_Factory watchedComprehensionQuestionsRetrieverProvider;

    private Provider<WatchedComprehensionQuestionsRetrieverUseCase> provideWatchedComprehensionQuestionsRetrieverProvider;

    private Provider<CQActivityContext> cQActivityContextProvider;

    private Provider<CQActivityContextUseCase> providesComprehensionQuestionContextUseCaseProvider;

    private Provider<CQPageTransitionUseCase> providesCQPageTransitionUseCaseProvider;

    /**
     * Also stored as the concrete factory type.
     */
    private CQProgressEventHelperImpl_Factory cQProgressEventHelperImplProvider;

    private Provider<CQProgressEventHelperUseCase> providesCQProgressEventHelperUseCaseProvider;

    /**
     * Also stored as the concrete factory type. It backs the presenter exposed through
     * providesComprehensionQuestionContractPresenterProvider.
     */
    private ComprehensionQuestionPresenter_Factory comprehensionQuestionPresenterProvider;

    /**
     * These three fragment builders exist only inside this subcomponent. That is why the fragment
     * entries appear in this subcomponent's map and not in the enclosing component's fields.
     */
    private Provider<ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionStartQuizFragment.ComprehensionQuestionStartQuizFragmentSubcomponent.Builder> comprehensionQuestionStartQuizFragmentSubcomponentBuilderProvider;

    private Provider<ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionFragment.ComprehensionQuestionQuizFragmentSubcomponent.Builder> comprehensionQuestionQuizFragmentSubcomponentBuilderProvider;

    private Provider<ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionEndScreenFragment.ComprehensionQuestionEndScreenFragmentSubcomponent.Builder> comprehensionQuestionEndScreenFragmentSubcomponentBuilderProvider;

    /**
     * The fields are filled from the builder once, at construction. They must all be set before
     * the map below is built.
     */
    private ComprehensionQuestionActivitySubcomponentImpl(ComprehensionQuestionActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Builds the class-to-injector-factory map for this activity scope. It contains the enclosing
     * component's 52 bindings plus this subcomponent's 3 fragment bindings. A fresh immutable map
     * is returned on each call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint is 55, matching the number of put calls. Add or remove an entry and update
      // the number together. The raw Provider casts are required because Java generics are
      // invariant: a Provider of a specific Builder type is not a
      // Provider<AndroidInjector.Factory<?>>. As a result, a mismatched builder would compile and
      // only fail when used. Keys are exact classes, so a type that is not listed has no factory
      // here, even if its superclass is listed. The two BaseActivity keys are different classes,
      // one fully qualified and one imported, so they do not collide. ImmutableMap.build() throws
      // on a duplicate key, so registering the same class twice fails when the map is built. It
      // also refuses null values, so any provider field still unset at this point makes the call
      // throw instead of returning a partial map.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(55).put(SplashActivity.class, ((Provider) splashActivitySubcomponentBuilderProvider)).put(IntroTutorialActivity_.class, ((Provider) introTutorialActivity_SubcomponentBuilderProvider)).put(WelcomeActivity.class, ((Provider) welcomeActivitySubcomponentBuilderProvider)).put(LevelSelectorActivity.class, ((Provider) levelSelectorActivitySubcomponentBuilderProvider)).put(HomeActivity.class, ((Provider) homeActivitySubcomponentBuilderProvider)).put(ChatNotificationService.class, ((Provider) chatNotificationServiceSubcomponentBuilderProvider)).put(SettingsActivity.class, ((Provider) settingsActivitySubcomponentBuilderProvider)).put(ClassProgressActivity.class, ((Provider) classProgressActivitySubcomponentBuilderProvider)).put(CourseDetailActivity.class, ((Provider) courseDetailActivitySubcomponentBuilderProvider)).put(MyWordsActivity.class, ((Provider) myWordsActivitySubcomponentBuilderProvider)).put(LessonSchedulerActivity.class, ((Provider) lessonSchedulerActivitySubcomponentBuilderProvider)).put(MyLessonsActivity.class, ((Provider) myLessonsActivitySubcomponentBuilderProvider)).put(ClassAnnouncementActivity.class, ((Provider) classAnnouncementActivitySubcomponentBuilderProvider)).put(ReportActivity.class, ((Provider) reportActivitySubcomponentBuilderProvider)).put(TutorSessionTimeSlotActivity_.class, ((Provider) tutorSessionTimeSlotActivity_SubcomponentBuilderProvider)).put(TutorSessionScheduleDetailsActivity_.class, ((Provider) tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider)).put(TutorSessionRatingActivity_.class, ((Provider) tutorSessionRatingActivity_SubcomponentBuilderProvider)).put(SkypeNotificationHandler.class, ((Provider) skypeNotificationHandlerSubcomponentBuilderProvider)).put(NativeLanguageSelectorActivity.class, ((Provider) nativeLanguageSelectorActivitySubcomponentBuilderProvider)).put(ChatActivity.class, ((Provider) chatActivitySubcomponentBuilderProvider)).put(ChatMoreInfoActivity.class, ((Provider) chatMoreInfoActivitySubcomponentBuilderProvider)).put(PartnerSsoActivity.class, ((Provider) partnerSsoActivitySubcomponentBuilderProvider)).put(LessonConfirmationDetailsActivity.class, ((Provider) lessonConfirmationDetailsActivitySubcomponentBuilderProvider)).put(VocabPlacementTestActivity.class, ((Provider) vocabPlacementTestActivitySubcomponentBuilderProvider)).put(SearchResultActivity.class, ((Provider) searchResultActivitySubcomponentBuilderProvider)).put(OfferPageActivity.class, ((Provider) offerPageActivitySubcomponentBuilderProvider)).put(UpgradeActivity.class, ((Provider) upgradeActivitySubcomponentBuilderProvider)).put(AdaptiveVocabQuizActivity.class, ((Provider) adaptiveVocabQuizActivitySubcomponentBuilderProvider)).put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, ((Provider) baseActivitySubcomponentBuilderProvider)).put(ClassroomActivity.class, ((Provider) classroomActivitySubcomponentBuilderProvider)).put(IncomingCallActivity.class, ((Provider) incomingCallActivitySubcomponentBuilderProvider)).put(QuizEndScreenActivity.class, ((Provider) quizEndScreenActivitySubcomponentBuilderProvider)).put(PointsExplanationActivity.class, ((Provider) pointsExplanationActivitySubcomponentBuilderProvider)).put(EcDialogDetailActivity_.class, ((Provider) ecDialogDetailActivity_SubcomponentBuilderProvider)).put(EcVideoPlayerActivityTablet_.class, ((Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)).put(EcVideoPlayerActivity_.class, ((Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider)).put(StartScreenActivity.class, ((Provider) startScreenActivitySubcomponentBuilderProvider)).put(EndScreenActivity.class, ((Provider) endScreenActivitySubcomponentBuilderProvider)).put(FixedItemEndScreenActivity.class, ((Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider)).put(MyWordDetailsActivity.class, ((Provider) myWordDetailsActivitySubcomponentBuilderProvider)).put(EcQuizActivity_.class, ((Provider) ecQuizActivity_SubcomponentBuilderProvider)).put(BaseActivity.class, ((Provider) baseActivitySubcomponentBuilderProvider2)).put(VideoLessonPlanActivity_.class, ((Provider) videoLessonPlanActivity_SubcomponentBuilderProvider)).put(LevelTestReportPendingActivity_.class, ((Provider) levelTestReportPendingActivity_SubcomponentBuilderProvider)).put(ComprehensionQuestionActivity.class, ((Provider) comprehensionQuestionActivitySubcomponentBuilderProvider)).put(LessonReminderReceiver.class, ((Provider) lessonReminderReceiverSubcomponentBuilderProvider)).put(VocabBuilderActivity.class, ((Provider) vocabBuilderActivitySubcomponentBuilderProvider)).put(VocabBuilderQuizActivity.class, ((Provider) vocabBuilderQuizActivitySubcomponentBuilderProvider)).put(ECFirebaseMessagingService.class, ((Provider) eCFirebaseMessagingServiceSubcomponentBuilderProvider)).put(CallJobService.class, ((Provider) callJobServiceSubcomponentBuilderProvider)).put(SyncService.class, ((Provider) syncServiceSubcomponentBuilderProvider)).put(UrlNotificationReceiver.class, ((Provider) urlNotificationReceiverSubcomponentBuilderProvider)).put(ComprehensionQuestionQuizFragment.class, ((Provider) comprehensionQuestionQuizFragmentSubcomponentBuilderProvider)).put(ComprehensionQuestionStartQuizFragment.class, ((Provider) comprehensionQuestionStartQuizFragmentSubcomponentBuilderProvider)).put(ComprehensionQuestionEndScreenFragment.class, ((Provider) comprehensionQuestionEndScreenFragmentSubcomponentBuilderProvider)).build();
    }
  }
}
