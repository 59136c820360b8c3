package com.galteren.android.core.base.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.galteren.android.core.newarchitecture.data.repository.AccountDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ChatDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ChatDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.ConfigDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ContentDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.DialogLineDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.PreferenceDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ProgressDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.TutorDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.UserSessionDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.WordDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.source.local.appinfo.AppInfo;
import com.galteren.android.core.newarchitecture.data.source.local.appinfo.EcAppInfo;
import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.ConfigSharedPreferences_Factory;
import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.SharedPreference;
import com.galteren.android.core.newarchitecture.data.source.preference.AppPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.EcUserPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.UserPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.service.BridgeService;
import com.galteren.android.core.newarchitecture.data.source.service.ReportCardService;
import com.galteren.android.core.newarchitecture.data.source.service.TutorService;
import com.galteren.android.core.newarchitecture.data.store.cache.DBAccountStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBActivityStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBContentAccessStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBCourseStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBDialogStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBExperiencePointStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBGoalStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBLineStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBRecommendationStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBTutorSessionStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBWordStore;
import com.galteren.android.core.newarchitecture.data.store.cache.UserSessionStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSAccountStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSActivityStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSClassStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSContentAccessStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSCourseStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSDialogStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSExperiencePointsStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSGoalStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSLineStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSProgressEventStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSTutorSessionStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSWordStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSZoomStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheAccountDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheActivityDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheContentAccessDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheExperiencePointDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheGoalDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheLineDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheRecommendationDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheTutorSessionDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheWordDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.ClassDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudAccountDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudActivityDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudContentAccessDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudExperiencePointDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudGoalDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudLineDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudTutorSessionDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudWordDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudZoomDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.UserSessionDataStore;
import com.galteren.android.core.lib.domain.executors.JobExecutor;
import com.galteren.android.core.newarchitecture.domain.executors.SchedulerProvider;
import com.galteren.android.core.lib.domain.executors.UIThread;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutor;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.DialogLineRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownImpl;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.FeatureKnobValueRetriever_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.ProgressEventSender;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newarchitecture.tools.FacebookEventLogger;
import com.galteren.android.core.newarchitecture.tools.GaEventSender;
import com.galteren.android.core.newarchitecture.tools.NewRelic;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder;
import com.galteren.android.core.newarchitecture.tools.perftracking.config.PerformanceTrackerConfig_Factory;
import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Generated dependency-injection component holding the providers of the application graph.
 */
public final class DaggerBaseAppComponent implements BaseAppComponent {
  private Provider<Application> applicationProvider;

  /**
   * Bindings are keyed by type. Where both a contract and its concrete class appear, such as
   * PreferenceRepository and PreferenceDataRepository, each has its own provider field. A request
   * is served by the field matching the exact type asked for, so changing one binding leaves the
   * other as it was.
   */
  private Provider<PreferenceDataRepository> preferenceDataRepositoryProvider;

  /**
   * This is the EventLogger contract binding. Code that injects FacebookEventLogger directly goes
   * through facebookEventLoggerProvider instead.
   */
  private Provider<EventLogger> provideFacebookToolProvider;

  /**
   * This is the CrashReport contract binding. Injecting CrashlyticsReporter by its own type uses
   * crashlyticsReporterProvider.
   */
  private Provider<CrashReport> provideCrashlyticsToolProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<FacebookEventLogger> facebookEventLoggerProvider;

  private Provider<GaEventSender> gaEventSenderProvider;

  private Provider<CrashlyticsReporter> crashlyticsReporterProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * This is the Tracking contract binding. Injecting NewRelic by its own type uses
   * newRelicProvider.
   */
  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<BridgeService> provideBridgeServiceProvider;

  private Provider<ReportCardService> provideReportCardServiceProvider;

  private Provider<NewRelic> newRelicProvider;

  /**
   * This is Android's SharedPreferences. It is a different type from the SharedPreference held by
   * provideConfigSharedPreferenceProvider, even though the two type names differ only by a
   * trailing s.
   */
  private Provider<SharedPreferences> provideAndroidConfigSharedPreferenceProvider;

  /**
   * This supplies AppInfo. ecAppInfoProvider is a separate binding for EcAppInfo, so a request for
   * the concrete type never goes through this field.
   */
  private Provider<AppInfo> proAppInfoProvider;

  private Provider<SharedPreference> provideConfigSharedPreferenceProvider;

  /**
   * This field is held as its concrete _Factory type rather than as Provider. Dagger factories
   * implement Provider, so it can still be handed wherever a provider of its type is expected. The
   * other _Factory fields below work the same way.
   */
  private ConfigSharedPreferences_Factory configSharedPreferencesProvider;

  private Provider<ConfigDataRepository> configDataRepositoryProvider;

  private Provider<AccountDataRepository> accountDataRepositoryProvider;

  private Provider<UserSessionStore> userSessionStoreProvider;

  private Provider<WSAccountStore> wSAccountStoreProvider;

  private Provider<ContentDataRepository> contentDataRepositoryProvider;

  private WSCourseStore_Factory wSCourseStoreProvider;

  private Provider<WSWordStore> wSWordStoreProvider;

  private Provider<WSClassStore> wSClassStoreProvider;

  private WSContentAccessStore_Factory wSContentAccessStoreProvider;

  private WordDataRepository_Factory wordDataRepositoryProvider;

  private Provider<WordsRepository> providesWordsRepositoryProvider;

  /**
   * ChatService is a nested type of ChatDataRepository and is bound on its own, apart from the
   * repository.
   */
  private Provider<ChatDataRepository.ChatService> provideChatServiceProvider;

  private ChatDataRepository_Factory chatDataRepositoryProvider;

  private Provider<ChatRepository> providesChatRepositoryProvider;

  private Provider<WSTutorSessionStore> wSTutorSessionStoreProvider;

  private Provider<TutorDataRepository> tutorDataRepositoryProvider;

  private Provider<DBCourseStore> dBCourseStoreProvider;

  private Provider<DBWordStore> dBWordStoreProvider;

  private DBContentAccessStore_Factory dBContentAccessStoreProvider;

  private Provider<WSGoalStore> wSGoalStoreProvider;

  private Provider<DBGoalStore> dBGoalStoreProvider;

  private Provider<DBRecommendationStore> dBRecommendationStoreProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private WSZoomStore_Factory wSZoomStoreProvider;

  private Provider<DBTutorSessionStore> dBTutorSessionStoreProvider;

  private Provider<WSProgressEventStore> wSProgressEventStoreProvider;

  /**
   * This supplies the UserPreferenceSource contract. ecUserPreferenceSourceProvider separately
   * serves requests for EcUserPreferenceSource.
   */
  private Provider<UserPreferenceSource> provideUserPreferenceSourceProvider;

  private Provider<EcUserPreferenceSource> ecUserPreferenceSourceProvider;

  /**
   * This supplies the AppPreferenceSource contract. ecAppPreferenceSourceProvider separately
   * serves requests for EcAppPreferenceSource.
   */
  private Provider<AppPreferenceSource> provideAppPreferenceSourceProvider;

  private Provider<EcAppPreferenceSource> ecAppPreferenceSourceProvider;

  private Provider<Context> contextProvider;

  private Provider<DBActivityStore> dBActivityStoreProvider;

  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<UIThread> uIThreadProvider;

  /**
   * The field name follows the provided type. It supplies SchedulerProvider instances, the same as
   * every other Provider field here.
   */
  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<ProgressEventSender> progressEventSenderProvider;

  private Provider<DBProgressEventDataStore> dBProgressEventDataStoreProvider;

  private Provider<WSActivityStore> wSActivityStoreProvider;

  private Provider<ProgressDataRepository> progressDataRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  /**
   * This supplies the UserSessionDataStore contract. userSessionStoreProvider is a separate
   * binding for the concrete UserSessionStore.
   */
  private Provider<UserSessionDataStore> provideUserSessionDataStoreProvider;

  private Provider<UserSessionDataRepository> userSessionDataRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<CacheAccountDataStore> provideCacheAccountDataStoreProvider;

  private Provider<CloudAccountDataStore> provideCloudAccountDataStoreProvider;

  /**
   * Despite its name, this field supplies AccountRepository. accountDataRepositoryProvider
   * separately supplies the concrete AccountDataRepository.
   */
  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ProgressEventSenderInteractor> provideProgressEventSenderProvider;

  /**
   * Despite its name, this field supplies WebRTCFeature.
   */
  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ClassDataStore> provideClassDataStoreProvider;

  private Provider<LessonCountdownImpl> lessonCountdownImplProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private FeatureKnobValueRetriever_Factory featureKnobValueRetrieverProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * The trailing 2 only keeps this field name apart from provideThreadExecutorProvider. This field
   * supplies ThreadExecutorProvider, not a second ThreadExecutor.
   */
  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private PerformanceTrackerConfig_Factory performanceTrackerConfigProvider;

  private Provider<EcAppInfo> ecAppInfoProvider;

  /**
   * Each field in this group supplies a Builder for the subcomponent declared in the matching
   * BuilderModule_ class. There is one field per activity binding, so a new activity entry needs
   * its own field here.
   */
  private Provider<BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.Builder> pointsExplanationActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder> endScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder> fixedItemEndScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder> ecVideoPlayerActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder> ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder> ecDialogDetailActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder> ecQuizActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent.Builder> myWordDetailsActivitySubcomponentBuilderProvider;

  /**
   * The module name says VideoPlayerActivity, but the subcomponent it holds is
   * VideoLessonPlanActivity_Subcomponent, so go by the type when matching this field to its
   * activity.
   */
  private Provider<BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent.Builder> videoLessonPlanActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent.Builder> startScreenActivitySubcomponentBuilderProvider;

  private Provider<DBAccountStore> dBAccountStoreProvider;

  private Provider<DBDialogStore> dBDialogStoreProvider;

  private Provider<DBExperiencePointStore> dBExperiencePointStoreProvider;

  private Provider<DBLineStore> dBLineStoreProvider;

  private Provider<DialogLineDataRepository> dialogLineDataRepositoryProvider;

  private Provider<CacheActivityDataStore> provideCacheActivityDataStoreProvider;

  private Provider<CacheCourseDataStore> provideCacheCourseDataStoreProvider;

  private Provider<CacheDialogDataStore> provideCacheDialogDataStoreProvider;

  private Provider<CacheExperiencePointDataStore> provideCacheExperiencePointDataStoreProvider;

  private Provider<CacheLineDataStore> provideCacheLineDataStoreProvider;

  private Provider<CacheProgressEventDataStore> provideCacheProgressEventDataStoreProvider;

  private Provider<CacheRecommendationDataStore> provideCacheRecommendationDataStoreProvider;

  private Provider<CacheTutorSessionDataStore> provideCacheTutorSessionDataStoreProvider;

  private Provider<CacheWordDataStore> provideCacheWordDataStoreProvider;

  private Provider<CloudCourseDataStore> provideCloudCourseDataStoreProvider;

  private Provider<CloudDialogDataStore> provideCloudDialogDataStoreProvider;

  private Provider<CloudExperiencePointDataStore> provideCloudExperiencePointDataStoreProvider;

  private Provider<CloudLineDataStore> provideCloudLineDataStoreProvider;

  private Provider<CloudProgressEventDataStore> provideCloudProgressEventDataStoreProvider;

  private Provider<CloudTutorSessionDataStore> provideCloudTutorSessionDataStoreProvider;

  private Provider<CloudWordDataStore> provideCloudWordDataStoreProvider;

  private Provider<CloudZoomDataStore> provideCloudZoomDataStoreProvider;

  private Provider<DialogLineRepository> provideDialogLineRepositoryProvider;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<TutorService> provideTutorServiceProvider;

  /**
   * This supplies the CloudActivityDataStore contract. wSActivityStoreProvider is a separate
   * binding for the concrete WSActivityStore, so requests for each type resolve independently.
   */
  private Provider<CloudActivityDataStore> provideWSActivityStoreProvider;

  private Provider<CacheContentAccessDataStore> providesCacheContentAccessDataStoreProvider;

  private Provider<CacheGoalDataStore> providesCacheGoalDataStoreProvider;

  private Provider<CloudContentAccessDataStore> providesCloudContentAccessDataStoreProvider;

  private Provider<CloudGoalDataStore> providesCloudGoalDataStoreProvider;

  private Provider<WSDialogStore> wSDialogStoreProvider;

  private Provider<WSExperiencePointsStore> wSExperiencePointsStoreProvider;

  private Provider<WSLineStore> wSLineStoreProvider;

  /**
   * This is a plain reference, not a Provider. It is set once in the constructor from the builder
   * and is distinct from contextProvider.
   */
  private Context context;

  /**
   * The constructor is private, so an instance exists only through builder(). The context is
   * copied from the builder before either initialize call, so it is already set for anything that
   * reads this.context while providers are assigned. Both initialize calls must finish before the
   * constructor returns: a provider field neither one assigns stays null and throws
   * NullPointerException on first use.
   */
  private DaggerBaseAppComponent(Builder builder) {
    this.context = builder.context;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The return type is BaseAppComponent.Builder, so callers depend on the interface's builder
   * rather than on this class.
   */
  public static BaseAppComponent.Builder builder() {
    return new Builder();
  }

}
