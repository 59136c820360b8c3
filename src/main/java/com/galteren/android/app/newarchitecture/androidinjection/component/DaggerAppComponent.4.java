package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.app.Application;
import android.content.Context;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.InitWRetry;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.InitWRetry_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.app.AppConfigModule_ProvideInitWRetryUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideAppPreferenceSourceFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCacheCourseDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCacheDialogDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCacheExperiencePointDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCacheRecommendationDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCloudCourseDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCloudDialogDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCloudExperiencePointDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideUserPreferenceSourceFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideUserSessionDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvideConfigRepositoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvideManagersRepositoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvidePreferenceRepositoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvideUserSessionRepositoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.StorageModule_ProvideAndroidConfigSharedPreferenceFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.StorageModule_ProvideConfigSharedPreferenceFactory;
import com.galteren.android.core.newarchitecture.data.repository.ConfigDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ConfigDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.OldEcManagerRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.PreferenceDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.UserSessionDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.source.local.appinfo.EcAppInfo;
import com.galteren.android.core.newarchitecture.data.source.local.appinfo.EcAppInfo_Factory;
import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.ConfigSharedPreferences_Factory;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource_Factory;
import com.galteren.android.core.newarchitecture.data.source.preference.EcUserPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.EcUserPreferenceSource_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBCourseStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBCourseStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBDialogStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBDialogStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBExperiencePointStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBExperiencePointStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBRecommendationStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBRecommendationStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.UserSessionStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSCourseStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSDialogStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSExperiencePointsStore_Factory;
import com.galteren.android.core.lib.domain.executors.JobExecutor_Factory;
import com.galteren.android.core.newarchitecture.domain.executors.SchedulerProvider_Factory;
import com.galteren.android.core.lib.domain.executors.UIThread_Factory;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter_Factory;
import com.galteren.android.core.newarchitecture.tools.Managers_Factory;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.AdjustConversionTracking_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * The application-wide object graph. Each DaggerAppComponent owns its own set of memoized
 * providers, so two components built from two builders never share singletons.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<Context> contextProvider;

  /**
   * Each builder-provider field maps one activity, service or receiver type to a provider of its
   * subcomponent builder. All of them are assigned at the top of initialize.
   */
  private Provider<BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent.Builder>
      introTutorialActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.Builder>
      chatNotificationServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder>
      classProgressActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder>
      courseDetailActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent.Builder>
      classAnnouncementActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder>
      chatActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.Builder>
      chatMoreInfoActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder>
      adaptiveVocabQuizActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder>
      baseActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder>
      classroomActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Builder>
      incomingCallActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder>
      ecDialogDetailActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder>
      ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder>
      ecVideoPlayerActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder>
      endScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder>
      fixedItemEndScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder>
      ecQuizActivity_SubcomponentBuilderProvider;

  /**
   * The trailing 2 separates this field from baseActivitySubcomponentBuilderProvider. Both nested
   * types are named BaseActivitySubcomponent but belong to different modules.
   */
  private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder>
      baseActivitySubcomponentBuilderProvider2;

  private Provider<BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent.Builder>
      comprehensionQuestionActivitySubcomponentBuilderProvider;

  private Provider<ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent.Builder>
      eCFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder>
      callJobServiceSubcomponentBuilderProvider;

  /**
   * Held as the concrete factory type rather than Provider. It is unscoped, so calling get() on it
   * directly always builds new Managers.
   */
  private Managers_Factory managersProvider;

  private Provider<InitWRetry> initWRetryProvider;

  private ConfigSharedPreferences_Factory configSharedPreferencesProvider;

  private Provider<EcAppInfo> ecAppInfoProvider;

  private Provider<ConfigDataRepository> configDataRepositoryProvider;

  private Provider<EcAppPreferenceSource> ecAppPreferenceSourceProvider;

  private Provider<EcUserPreferenceSource> ecUserPreferenceSourceProvider;

  private Provider<CrashlyticsReporter> crashlyticsReporterProvider;

  private AdjustConversionTracking_Factory adjustConversionTrackingProvider;

  private Provider<DBExperiencePointStore> dBExperiencePointStoreProvider;

  private Provider<DBDialogStore> dBDialogStoreProvider;

  private Provider<DBRecommendationStore> dBRecommendationStoreProvider;

  private Provider<DBCourseStore> dBCourseStoreProvider;

  /**
   * Wires every provider once, in dependency order. Each factory call reads the fields passed to
   * it at the moment of the call. A provider must therefore be assigned before any later statement
   * passes it in. If a statement moves above its inputs, the factory holds null in place of the
   * provider. For example, the scheduler needs provideThreadExecutorProvider from the statement
   * before it, and provideThreadExecutorProvider2 in turn needs the scheduler.
   */
  private void initialize(final DaggerAppComponent.Builder builder) {
    // Subcomponent builders are not memoized, so each get() returns a fresh builder and two
    // injections never share one. The builder is only created inside get(), and nothing calls
    // get() while initialize runs. So these entries do not depend on the order of the bindings
    // wired further down.
    this.splashActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.introTutorialActivity_SubcomponentBuilderProvider = new Provider<BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent.Builder>() {
      @Override
      public BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent.Builder get() {
        return new IntroTutorialActivity_SubcomponentBuilder();
      }
    };
    this.welcomeActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder get() {
        return new WelcomeActivitySubcomponentBuilder();
      }
    };
    this.levelSelectorActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder
          get() {
        return new LevelSelectorActivitySubcomponentBuilder();
      }
    };
    this.homeActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder get() {
        return new HomeActivitySubcomponentBuilder();
      }
    };
    this.chatNotificationServiceSubcomponentBuilderProvider = new Provider<BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.Builder>() {
      @Override
      public BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.Builder
          get() {
        return new ChatNotificationServiceSubcomponentBuilder();
      }
    };
    this.settingsActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder get() {
        return new SettingsActivitySubcomponentBuilder();
      }
    };
    this.classProgressActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder
          get() {
        return new ClassProgressActivitySubcomponentBuilder();
      }
    };
    this.courseDetailActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder get() {
        return new CourseDetailActivitySubcomponentBuilder();
      }
    };
    this.myWordsActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindMyWordsActivity.MyWordsActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindMyWordsActivity.MyWordsActivitySubcomponent.Builder get() {
        return new MyWordsActivitySubcomponentBuilder();
      }
    };
    this.lessonSchedulerActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder
          get() {
        return new LessonSchedulerActivitySubcomponentBuilder();
      }
    };
    this.myLessonsActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindMyLessonsActivity.MyLessonsActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindMyLessonsActivity.MyLessonsActivitySubcomponent.Builder get() {
        return new MyLessonsActivitySubcomponentBuilder();
      }
    };
    this.classAnnouncementActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent.Builder
          get() {
        return new ClassAnnouncementActivitySubcomponentBuilder();
      }
    };
    this.reportActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindReportActivity.ReportActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindReportActivity.ReportActivitySubcomponent.Builder get() {
        return new ReportActivitySubcomponentBuilder();
      }
    };
    this.tutorSessionTimeSlotActivity_SubcomponentBuilderProvider = new Provider<BuilderModule_BindTutorSessionTimeSlotActivity.TutorSessionTimeSlotActivity_Subcomponent.Builder>() {
      @Override
      public BuilderModule_BindTutorSessionTimeSlotActivity.TutorSessionTimeSlotActivity_Subcomponent.Builder
          get() {
        return new TutorSessionTimeSlotActivity_SubcomponentBuilder();
      }
    };
    this.tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider = new Provider<BuilderModule_BindTutorSessionScheduleDetailsActivity.TutorSessionScheduleDetailsActivity_Subcomponent.Builder>() {
      @Override
      public BuilderModule_BindTutorSessionScheduleDetailsActivity.TutorSessionScheduleDetailsActivity_Subcomponent.Builder
          get() {
        return new TutorSessionScheduleDetailsActivity_SubcomponentBuilder();
      }
    };
    this.tutorSessionRatingActivity_SubcomponentBuilderProvider = new Provider<BuilderModule_BindTutorSessionRatingActivity.TutorSessionRatingActivity_Subcomponent.Builder>() {
      @Override
      public BuilderModule_BindTutorSessionRatingActivity.TutorSessionRatingActivity_Subcomponent.Builder
          get() {
        return new TutorSessionRatingActivity_SubcomponentBuilder();
      }
    };
    this.skypeNotificationHandlerSubcomponentBuilderProvider = new Provider<BuilderModule_BindSkypeNotificationHandler.SkypeNotificationHandlerSubcomponent.Builder>() {
      @Override
      public BuilderModule_BindSkypeNotificationHandler.SkypeNotificationHandlerSubcomponent.Builder
          get() {
        return new SkypeNotificationHandlerSubcomponentBuilder();
      }
    };
    this.nativeLanguageSelectorActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindNativeLanguageSelectorActivity.NativeLanguageSelectorActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindNativeLanguageSelectorActivity.NativeLanguageSelectorActivitySubcomponent.Builder
          get() {
        return new NativeLanguageSelectorActivitySubcomponentBuilder();
      }
    };
    this.chatActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder get() {
        return new ChatActivitySubcomponentBuilder();
      }
    };
    this.chatMoreInfoActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.Builder get() {
        return new ChatMoreInfoActivitySubcomponentBuilder();
      }
    };
    this.partnerSsoActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindPartnerSsoActivity.PartnerSsoActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindPartnerSsoActivity.PartnerSsoActivitySubcomponent.Builder get() {
        return new PartnerSsoActivitySubcomponentBuilder();
      }
    };
    this.lessonConfirmationDetailsActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder
          get() {
        return new LessonConfirmationDetailsActivitySubcomponentBuilder();
      }
    };
    this.vocabPlacementTestActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindVocabPlacementTestActivity.VocabPlacementTestActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindVocabPlacementTestActivity.VocabPlacementTestActivitySubcomponent.Builder
          get() {
        return new VocabPlacementTestActivitySubcomponentBuilder();
      }
    };
    this.searchResultActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindSearchResultActivity.SearchResultActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindSearchResultActivity.SearchResultActivitySubcomponent.Builder get() {
        return new SearchResultActivitySubcomponentBuilder();
      }
    };
    this.offerPageActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindOfferPageActivity.OfferPageActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindOfferPageActivity.OfferPageActivitySubcomponent.Builder get() {
        return new OfferPageActivitySubcomponentBuilder();
      }
    };
    this.upgradeActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindUpgradeActivity.UpgradeActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindUpgradeActivity.UpgradeActivitySubcomponent.Builder get() {
        return new UpgradeActivitySubcomponentBuilder();
      }
    };
    this.adaptiveVocabQuizActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder
          get() {
        return new AdaptiveVocabQuizActivitySubcomponentBuilder();
      }
    };
    // This field and the BindCoreBaseActivity one differ only by a trailing 2, because both nested
    // types are named BaseActivitySubcomponent. Their Builder types are distinct, so each provider
    // must return its own builder class. Swapping BM_BBA_ and BM_BCBA_ does not compile.
    this.baseActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder get() {
        return new BM_BBA_BaseActivitySubcomponentBuilder();
      }
    };
    this.classroomActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder get() {
        return new ClassroomActivitySubcomponentBuilder();
      }
    };
    this.incomingCallActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Builder get() {
        return new IncomingCallActivitySubcomponentBuilder();
      }
    };
    this.quizEndScreenActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindQuizEndScreenActivity.QuizEndScreenActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindQuizEndScreenActivity.QuizEndScreenActivitySubcomponent.Builder get() {
        return new QuizEndScreenActivitySubcomponentBuilder();
      }
    };
    this.pointsExplanationActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.Builder
          get() {
        return new PointsExplanationActivitySubcomponentBuilder();
      }
    };
    this.ecDialogDetailActivity_SubcomponentBuilderProvider = new Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder>() {
      @Override
      public BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder
          get() {
        return new EcDialogDetailActivity_SubcomponentBuilder();
      }
    };
    this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider = new Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder>() {
      @Override
      public BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder
          get() {
        return new EcVideoPlayerActivityTablet_SubcomponentBuilder();
      }
    };
    this.ecVideoPlayerActivity_SubcomponentBuilderProvider = new Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder>() {
      @Override
      public BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder
          get() {
        return new EcVideoPlayerActivity_SubcomponentBuilder();
      }
    };
    this.startScreenActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent.Builder get() {
        return new StartScreenActivitySubcomponentBuilder();
      }
    };
    this.endScreenActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder get() {
        return new EndScreenActivitySubcomponentBuilder();
      }
    };
    this.fixedItemEndScreenActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder
          get() {
        return new FixedItemEndScreenActivitySubcomponentBuilder();
      }
    };
    this.myWordDetailsActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent.Builder get() {
        return new MyWordDetailsActivitySubcomponentBuilder();
      }
    };
    this.ecQuizActivity_SubcomponentBuilderProvider = new Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder>() {
      @Override
      public BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder get() {
        return new EcQuizActivity_SubcomponentBuilder();
      }
    };
    this.baseActivitySubcomponentBuilderProvider2 = new Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder get() {
        return new BM_BCBA_BaseActivitySubcomponentBuilder();
      }
    };
    this.videoLessonPlanActivity_SubcomponentBuilderProvider = new Provider<BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent.Builder>() {
      @Override
      public BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent.Builder get() {
        return new VideoLessonPlanActivity_SubcomponentBuilder();
      }
    };
    this.levelTestReportPendingActivity_SubcomponentBuilderProvider = new Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder>() {
      @Override
      public BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder
          get() {
        return new LevelTestReportPendingActivity_SubcomponentBuilder();
      }
    };
    this.comprehensionQuestionActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent.Builder
          get() {
        return new ComprehensionQuestionActivitySubcomponentBuilder();
      }
    };
    this.lessonReminderReceiverSubcomponentBuilderProvider = new Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder>() {
      @Override
      public BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder
          get() {
        return new LessonReminderReceiverSubcomponentBuilder();
      }
    };
    this.vocabBuilderActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindVocabBuilderActivity.VocabBuilderActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindVocabBuilderActivity.VocabBuilderActivitySubcomponent.Builder get() {
        return new VocabBuilderActivitySubcomponentBuilder();
      }
    };
    this.vocabBuilderQuizActivitySubcomponentBuilderProvider = new Provider<BuilderModule_BindVocabBuilderQuizActivity.VocabBuilderQuizActivitySubcomponent.Builder>() {
      @Override
      public BuilderModule_BindVocabBuilderQuizActivity.VocabBuilderQuizActivitySubcomponent.Builder
          get() {
        return new VocabBuilderQuizActivitySubcomponentBuilder();
      }
    };
    // Service and receiver builders follow the same rule as the activity ones: a fresh builder on
    // every get().
    this.eCFirebaseMessagingServiceSubcomponentBuilderProvider = new Provider<ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent.Builder>() {
      @Override
      public ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent.Builder
          get() {
        return new ECFirebaseMessagingServiceSubcomponentBuilder();
      }
    };
    this.callJobServiceSubcomponentBuilderProvider = new Provider<ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder>() {
      @Override
      public ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder
          get() {
        return new CallJobServiceSubcomponentBuilder();
      }
    };
    this.syncServiceSubcomponentBuilderProvider = new Provider<ServiceBuilderModule_ProvideSyncService.SyncServiceSubcomponent.Builder>() {
      @Override
      public ServiceBuilderModule_ProvideSyncService.SyncServiceSubcomponent.Builder get() {
        return new SyncServiceSubcomponentBuilder();
      }
    };
    this.urlNotificationReceiverSubcomponentBuilderProvider = new Provider<ServiceBuilderModule_ProvideUrlNOtificationReceiver.UrlNotificationReceiverSubcomponent.Builder>() {
      @Override
      public ServiceBuilderModule_ProvideUrlNOtificationReceiver.UrlNotificationReceiverSubcomponent.Builder
          get() {
        return new UrlNotificationReceiverSubcomponentBuilder();
      }
    };
    // DoubleCheck.provider memoizes. The first get() builds the value under a lock, and every
    // later get() returns that same object, so each wrapped binding is one instance per
    // DaggerAppComponent. Without the wrapper, every injection site would get its own JobExecutor.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    this.provideThreadExecutorProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorFactory.create(
                builder.applicationModule, jobExecutorProvider));
    // SchedulerProvider takes the module's thread executor, not JobExecutor directly, so it must
    // follow provideThreadExecutorProvider.
    this.schedulerProvider =
        DoubleCheck.provider(SchedulerProvider_Factory.create(provideThreadExecutorProvider));
    // A second executor binding, built from the scheduler. The trailing 2 only separates it from
    // provideThreadExecutorProvider. The two are different bindings, and InitWRetry takes this
    // one.
    this.provideThreadExecutorProvider2 =
        DoubleCheck.provider(
            ApplicationModule_ProvideThreadExecutorProviderFactory.create(
                builder.applicationModule, schedulerProvider));
    // UIThread is memoized, so the post-execution binding always resolves to the same UIThread.
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePostExecutionThreadFactory.create(
                builder.applicationModule, uIThreadProvider));
    // InstanceFactory hands back the exact object set on the builder on every get(), so there is
    // nothing to memoize. It rejects a null instance, so a builder without a context fails here
    // rather than at the first injection.
    this.contextProvider = InstanceFactory.create(builder.context);
    // Managers_Factory is unscoped, so every get() builds a new Managers. In this component it is
    // reached only through the memoized OldEcManagerRepository provider. Through that path, new
    // Managers are built only while that single repository is created.
    this.managersProvider = Managers_Factory.create(contextProvider);
    this.oldEcManagerRepositoryProvider =
        DoubleCheck.provider(OldEcManagerRepository_Factory.create(managersProvider));
    this.provideManagersRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideManagersRepositoryFactory.create(
                builder.repositoryModule, oldEcManagerRepositoryProvider));
    // User-session chain: the store is built from the context and exposed through DataStoreModule.
    // UserSessionDataRepository takes both the context and that binding, and RepositoryModule
    // exposes the repository. Each step needs the one before it.
    this.userSessionStoreProvider =
        DoubleCheck.provider(UserSessionStore_Factory.create(contextProvider));
    this.provideUserSessionDataStoreProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideUserSessionDataStoreFactory.create(
                builder.dataStoreModule, userSessionStoreProvider));
    this.userSessionDataRepositoryProvider =
        DoubleCheck.provider(
            UserSessionDataRepository_Factory.create(
                contextProvider, provideUserSessionDataStoreProvider));
    this.provideUserSessionRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideUserSessionRepositoryFactory.create(
                builder.repositoryModule, userSessionDataRepositoryProvider));
    // InitWRetry receives four inputs: the executor chain from JobExecutor through
    // SchedulerProvider, the UIThread-backed post-execution thread, the managers repository and
    // the user-session repository. All four must be assigned above this point.
    this.initWRetryProvider =
        DoubleCheck.provider(
            InitWRetry_Factory.create(
                provideThreadExecutorProvider2,
                providePostExecutionThreadProvider,
                provideManagersRepositoryProvider,
                provideUserSessionRepositoryProvider));
    // The module method is wrapped again even though initWRetryProvider is already memoized. The
    // method therefore runs at most once and always receives the same InitWRetry instance.
    this.provideInitWRetryUseCaseProvider =
        DoubleCheck.provider(
            AppConfigModule_ProvideInitWRetryUseCaseFactory.create(
                builder.appConfigModule, initWRetryProvider));
    // The application has its own provider, separate from the context one, because the storage
    // module takes the Application. Both come from values set on the builder, and nothing here
    // checks that they are the same object.
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.provideAndroidConfigSharedPreferenceProvider =
        DoubleCheck.provider(
            StorageModule_ProvideAndroidConfigSharedPreferenceFactory.create(
                builder.storageModule, applicationProvider));
    // Unscoped, so a new ConfigSharedPreferences is built per get(). Its only consumer here is the
    // memoized provideConfigSharedPreferenceProvider, so the exposed config preferences stay one
    // instance.
    this.configSharedPreferencesProvider =
        ConfigSharedPreferences_Factory.create(provideAndroidConfigSharedPreferenceProvider);
    this.provideConfigSharedPreferenceProvider =
        DoubleCheck.provider(
            StorageModule_ProvideConfigSharedPreferenceFactory.create(
                builder.storageModule, configSharedPreferencesProvider));
    // Chain order: EcAppInfo, then proAppInfo through ApplicationModule, then ConfigDataRepository
    // together with the config preferences, then the RepositoryModule binding. Both inputs of
    // ConfigDataRepository must be set before it.
    this.ecAppInfoProvider = DoubleCheck.provider(EcAppInfo_Factory.create(contextProvider));
    this.proAppInfoProvider =
        DoubleCheck.provider(
            ApplicationModule_ProAppInfoFactory.create(builder.applicationModule, ecAppInfoProvider));
    this.configDataRepositoryProvider =
        DoubleCheck.provider(
            ConfigDataRepository_Factory.create(
                provideConfigSharedPreferenceProvider, proAppInfoProvider));
    this.provideConfigRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideConfigRepositoryFactory.create(
                builder.repositoryModule, configDataRepositoryProvider));
    this.ecAppPreferenceSourceProvider =
        DoubleCheck.provider(EcAppPreferenceSource_Factory.create(contextProvider));
    this.provideAppPreferenceSourceProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideAppPreferenceSourceFactory.create(
                builder.dataStoreModule, ecAppPreferenceSourceProvider));
    this.ecUserPreferenceSourceProvider =
        DoubleCheck.provider(EcUserPreferenceSource_Factory.create(contextProvider));
    this.provideUserPreferenceSourceProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideUserPreferenceSourceFactory.create(
                builder.dataStoreModule, ecUserPreferenceSourceProvider));
    // Needs both the app-level and the user-level preference sources, so both module bindings are
    // assigned first.
    this.preferenceDataRepositoryProvider =
        DoubleCheck.provider(
            PreferenceDataRepository_Factory.create(
                provideAppPreferenceSourceProvider, provideUserPreferenceSourceProvider));
    this.providePreferenceRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvidePreferenceRepositoryFactory.create(
                builder.repositoryModule, preferenceDataRepositoryProvider));
    // The reporter is memoized, and ApplicationModule exposes it again through its own memoized
    // binding, so the module method runs at most once.
    this.crashlyticsReporterProvider =
        DoubleCheck.provider(CrashlyticsReporter_Factory.create(contextProvider));
    this.provideCrashlyticsToolProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCrashlyticsToolFactory.create(
                builder.applicationModule, crashlyticsReporterProvider));
    // AdjustConversionTracking is unscoped. It becomes a single instance only through the memoized
    // module binding below.
    this.adjustConversionTrackingProvider =
        AdjustConversionTracking_Factory.create(contextProvider);
    this.provideAdjustTrackingToolProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAdjustTrackingToolFactory.create(
                builder.applicationModule, adjustConversionTrackingProvider));
    // Experience points, dialogs and courses each pair a WS-prefixed store with a DB-prefixed
    // store. Recommendations have only the DB side here. Each store is exposed through its own
    // DataStoreModule binding, and every binding is memoized.
    this.wSExperiencePointsStoreProvider =
        DoubleCheck.provider(WSExperiencePointsStore_Factory.create(contextProvider));
    this.provideCloudExperiencePointDataStoreProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideCloudExperiencePointDataStoreFactory.create(
                builder.dataStoreModule, wSExperiencePointsStoreProvider));
    this.dBExperiencePointStoreProvider =
        DoubleCheck.provider(DBExperiencePointStore_Factory.create(contextProvider));
    this.provideCacheExperiencePointDataStoreProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideCacheExperiencePointDataStoreFactory.create(
                builder.dataStoreModule, dBExperiencePointStoreProvider));
    this.wSDialogStoreProvider = DoubleCheck.provider(WSDialogStore_Factory.create(contextProvider));
    this.provideCloudDialogDataStoreProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideCloudDialogDataStoreFactory.create(
                builder.dataStoreModule, wSDialogStoreProvider));
    this.dBDialogStoreProvider = DoubleCheck.provider(DBDialogStore_Factory.create(contextProvider));
    this.provideCacheDialogDataStoreProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideCacheDialogDataStoreFactory.create(
                builder.dataStoreModule, dBDialogStoreProvider));
    this.dBRecommendationStoreProvider =
        DoubleCheck.provider(DBRecommendationStore_Factory.create(contextProvider));
    this.provideCacheRecommendationDataStoreProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideCacheRecommendationDataStoreFactory.create(
                builder.dataStoreModule, dBRecommendationStoreProvider));
    // Unlike the other WS stores, this one is not memoized: each get() on wSCourseStoreProvider
    // builds a new WSCourseStore. Its only consumer here is the memoized cloud course binding, so
    // that binding still hands out one instance.
    this.wSCourseStoreProvider = WSCourseStore_Factory.create(contextProvider);
    this.provideCloudCourseDataStoreProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideCloudCourseDataStoreFactory.create(
                builder.dataStoreModule, wSCourseStoreProvider));
    this.dBCourseStoreProvider = DoubleCheck.provider(DBCourseStore_Factory.create(contextProvider));
    this.provideCacheCourseDataStoreProvider =
        DoubleCheck.provider(
            DataStoreModule_ProvideCacheCourseDataStoreFactory.create(
                builder.dataStoreModule, dBCourseStoreProvider));
  }

}
