package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.app.Activity;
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
import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.search.SearchResultActivityBuilderModule_BindCoursesSearchResultFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.search.SearchResultActivityBuilderModule_BindSearchResultFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.search.SearchResultActivityBuilderModule_BindVideosSearchResultFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogListProgress;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchThumbUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchThumbUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule;
import com.galteren.android.app.newarchitecture.injection.modules.offer.OfferPageModule;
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
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultContract;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.search.courses.CoursesSearchResultFragment;
import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultFragment;
import com.galteren.android.app.newarchitecture.presentation.search.words.WordsSearchResultFragment;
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
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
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
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component. It keeps one provider per activity, service or receiver type, each
 * yielding a builder for that type's own subcomponent, and a new subcomponent is built for each
 * instance being injected.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for the BaseActivity in the app presentation package. In the injector table
   * it is keyed by that fully qualified class.
   */
  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  /**
   * Builder provider for the core-package BaseActivity, the one imported at the top of the file.
   * The trailing 2 keeps it apart from the app-package provider above. Swapping the two would
   * inject each BaseActivity with the other's subcomponent.
   */
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider2;

  /**
   * Services are listed in the same table as activities. CallJobService is injected through this
   * builder once its entry is found by class.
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

  /**
   * Keyed by the underscore-suffixed activity class, not its base class. The dispatching injector
   * matches an instance by its own runtime class, so only instances of EcDialogDetailActivity_
   * find this entry.
   */
  private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder> ecDialogDetailActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder> ecQuizActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder> ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder> ecVideoPlayerActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder> endScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder> fixedItemEndScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Builder> incomingCallActivitySubcomponentBuilderProvider;

  /**
   * Keyed by IntroTutorialActivity_, so only instances of that exact class are injected through
   * this builder.
   */
  private Provider<BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent.Builder> introTutorialActivity_SubcomponentBuilderProvider;

  /**
   * The binding module method is named after WebRtcTimeAndTutorDetails, but the builder it
   * provides is for LessonConfirmationDetailsActivity. The injector table keys it under
   * LessonConfirmationDetailsActivity.class.
   */
  private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;

  /**
   * A broadcast receiver gets its subcomponent builder from the same kind of provider as the
   * activities. The table keys it under LessonReminderReceiver.class.
   */
  private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;

  /**
   * Collects what one OfferPageActivity subcomponent needs. The three modules are optional and get
   * default instances at build time. The activity instance is the only required input.
   */
  private final class OfferPageActivitySubcomponentBuilder
      extends BuilderModule_BindOfferPageActivity.OfferPageActivitySubcomponent.Builder {
    private AccountModule accountModule;

    private ActivityModule activityModule;

    private OfferPageModule offerPageModule;

    private OfferPageActivity seedInstance;

    @Override
    public BuilderModule_BindOfferPageActivity.OfferPageActivitySubcomponent build() {
      // Each module is created only when none was supplied, so a module set earlier on the builder
      // is kept rather than replaced.
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (offerPageModule == null) {
        this.offerPageModule = new OfferPageModule();
      }
      // Fails with an IllegalStateException if seedInstance was never called. This stops a
      // subcomponent from being built without the activity it injects.
      Preconditions.checkBuilderRequirement(seedInstance, OfferPageActivity.class);
      return new OfferPageActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(OfferPageActivity instance) {
      // Rejects null right away, so the missing-seed check in build() can only fail when
      // seedInstance was skipped, not when it was given null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one SearchResultActivity. It is a non-static inner class, so the table it
   * builds can read the app-wide builder providers held by the enclosing component. Only the three
   * search-result fragment providers belong to this instance, so those fragments are injectable
   * only while a SearchResultActivity is running.
   */
  private final class SearchResultActivitySubcomponentImpl
      implements BuilderModule_BindSearchResultActivity.SearchResultActivitySubcomponent {
    private Provider<SearchResultActivityBuilderModule_BindCoursesSearchResultFragment.CoursesSearchResultFragmentSubcomponent.Builder> coursesSearchResultFragmentSubcomponentBuilderProvider;

    private Provider<GetDialogListProgress> getDialogListProgressProvider;

    /**
     * Held as the concrete factory type rather than as a Provider, unlike the neighbouring fields.
     */
    private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    private Provider<Activity> provideSearchResultActivityProvider;

    private Provider<SearchResultContract.ActionListener> provideSearchResultPresenterProvider;

    private Provider<SearchResultContract.View> provideSearchResultViewProvider;

    private Provider<SearchThumbUseCase> provideSearchThumbUseCaseProvider;

    /**
     * Concrete presenter factory. The contract-typed provider on the next field is the one
     * declared as SearchResultContract.ActionListener.
     */
    private SearchResultPresenter_Factory searchResultPresenterProvider;

    private SearchThumbUseCaseImpl_Factory searchThumbUseCaseImplProvider;

    /**
     * Provider of the activity this subcomponent was built for. Every provider in this instance
     * that depends on it refers to that same activity.
     */
    private Provider<SearchResultActivity> seedInstanceProvider;

    private Provider<SearchResultActivityBuilderModule_BindVideosSearchResultFragment.VideosSearchResultFragmentSubcomponent.Builder> videosSearchResultFragmentSubcomponentBuilderProvider;

    private Provider<SearchResultActivityBuilderModule_BindSearchResultFragment.WordsSearchResultFragmentSubcomponent.Builder> wordsSearchResultFragmentSubcomponentBuilderProvider;

    private SearchResultActivitySubcomponentImpl(SearchResultActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Builds the lookup table that maps each injectable class to the provider of its injector
      // builder. The expected size of 55 matches the 55 entries below, so the builder allocates
      // once; keep it in step when entries are added or removed. Guava's build() rejects duplicate
      // keys, so each class may appear only once. The two BaseActivity entries are allowed because
      // they are different classes in different packages. The raw (Provider) casts are needed
      // because Java generics are invariant, and a Provider of a concrete subcomponent builder
      // type is not a Provider<AndroidInjector.Factory<?>>. A class missing from this table cannot
      // be injected through the dispatching injectors below.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(55).put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
      .put(IntroTutorialActivity_.class, (Provider) introTutorialActivity_SubcomponentBuilderProvider)
      .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider)
      .put(LevelSelectorActivity.class, (Provider) levelSelectorActivitySubcomponentBuilderProvider)
      .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
      .put(ChatNotificationService.class, (Provider) chatNotificationServiceSubcomponentBuilderProvider)
      .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
      .put(ClassProgressActivity.class, (Provider) classProgressActivitySubcomponentBuilderProvider)
      .put(CourseDetailActivity.class, (Provider) courseDetailActivitySubcomponentBuilderProvider)
      .put(MyWordsActivity.class, (Provider) myWordsActivitySubcomponentBuilderProvider)
      .put(LessonSchedulerActivity.class, (Provider) lessonSchedulerActivitySubcomponentBuilderProvider)
      .put(MyLessonsActivity.class, (Provider) myLessonsActivitySubcomponentBuilderProvider)
      .put(ClassAnnouncementActivity.class, (Provider) classAnnouncementActivitySubcomponentBuilderProvider)
      .put(ReportActivity.class, (Provider) reportActivitySubcomponentBuilderProvider)
      .put(TutorSessionTimeSlotActivity_.class, (Provider) tutorSessionTimeSlotActivity_SubcomponentBuilderProvider)
      .put(TutorSessionScheduleDetailsActivity_.class, (Provider) tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider)
      .put(TutorSessionRatingActivity_.class, (Provider) tutorSessionRatingActivity_SubcomponentBuilderProvider)
      .put(SkypeNotificationHandler.class, (Provider) skypeNotificationHandlerSubcomponentBuilderProvider)
      .put(NativeLanguageSelectorActivity.class, (Provider) nativeLanguageSelectorActivitySubcomponentBuilderProvider)
      .put(ChatActivity.class, (Provider) chatActivitySubcomponentBuilderProvider)
      .put(ChatMoreInfoActivity.class, (Provider) chatMoreInfoActivitySubcomponentBuilderProvider)
      .put(PartnerSsoActivity.class, (Provider) partnerSsoActivitySubcomponentBuilderProvider)
      .put(LessonConfirmationDetailsActivity.class, (Provider) lessonConfirmationDetailsActivitySubcomponentBuilderProvider)
      .put(VocabPlacementTestActivity.class, (Provider) vocabPlacementTestActivitySubcomponentBuilderProvider)
      .put(SearchResultActivity.class, (Provider) searchResultActivitySubcomponentBuilderProvider)
      .put(OfferPageActivity.class, (Provider) offerPageActivitySubcomponentBuilderProvider)
      .put(UpgradeActivity.class, (Provider) upgradeActivitySubcomponentBuilderProvider)
      .put(AdaptiveVocabQuizActivity.class, (Provider) adaptiveVocabQuizActivitySubcomponentBuilderProvider)
      .put(com.galteren.android.app.newarchitecture.presentation.base.BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider)
      .put(ClassroomActivity.class, (Provider) classroomActivitySubcomponentBuilderProvider)
      .put(IncomingCallActivity.class, (Provider) incomingCallActivitySubcomponentBuilderProvider)
      .put(QuizEndScreenActivity.class, (Provider) quizEndScreenActivitySubcomponentBuilderProvider)
      .put(PointsExplanationActivity.class, (Provider) pointsExplanationActivitySubcomponentBuilderProvider)
      .put(EcDialogDetailActivity_.class, (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider)
      .put(EcVideoPlayerActivityTablet_.class, (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
      .put(EcVideoPlayerActivity_.class, (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider)
      .put(StartScreenActivity.class, (Provider) startScreenActivitySubcomponentBuilderProvider)
      .put(EndScreenActivity.class, (Provider) endScreenActivitySubcomponentBuilderProvider)
      .put(FixedItemEndScreenActivity.class, (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider)
      .put(MyWordDetailsActivity.class, (Provider) myWordDetailsActivitySubcomponentBuilderProvider)
      .put(EcQuizActivity_.class, (Provider) ecQuizActivity_SubcomponentBuilderProvider)
      .put(BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider2)
      .put(VideoLessonPlanActivity_.class, (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider)
      .put(LevelTestReportPendingActivity_.class, (Provider) levelTestReportPendingActivity_SubcomponentBuilderProvider)
      .put(ComprehensionQuestionActivity.class, (Provider) comprehensionQuestionActivitySubcomponentBuilderProvider)
      .put(LessonReminderReceiver.class, (Provider) lessonReminderReceiverSubcomponentBuilderProvider)
      .put(VocabBuilderActivity.class, (Provider) vocabBuilderActivitySubcomponentBuilderProvider)
      .put(VocabBuilderQuizActivity.class, (Provider) vocabBuilderQuizActivitySubcomponentBuilderProvider)
      .put(ECFirebaseMessagingService.class, (Provider) eCFirebaseMessagingServiceSubcomponentBuilderProvider)
      .put(CallJobService.class, (Provider) callJobServiceSubcomponentBuilderProvider)
      .put(SyncService.class, (Provider) syncServiceSubcomponentBuilderProvider)
      .put(UrlNotificationReceiver.class, (Provider) urlNotificationReceiverSubcomponentBuilderProvider)
      .put(CoursesSearchResultFragment.class, (Provider) coursesSearchResultFragmentSubcomponentBuilderProvider)
      .put(VideosSearchResultFragment.class, (Provider) videosSearchResultFragmentSubcomponentBuilderProvider)
      .put(WordsSearchResultFragment.class, (Provider) wordsSearchResultFragmentSubcomponentBuilderProvider)
      .build();
    }

    /**
     * Injector used by support-library fragments hosted by this activity. A fresh table is built
     * on every call, and nothing is cached. The second, empty map adds no further entries, so
     * every lookup goes through the class-keyed table. Injecting an instance whose class has no
     * entry fails with an IllegalArgumentException.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * Same combined table as above, but typed for platform android.app.Fragment. None of the
     * entries in the table are declared as platform fragments here, so this injector is handed the
     * same contents and adds nothing of its own.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }
  }
}
