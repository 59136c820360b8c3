package com.galteren.android.core.base.injection;
import android.content.Context;
import com.galteren.android.core.newarchitecture.data.repository.AccountDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.AccountDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.ChatDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ChatDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.ContentDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ContentDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.PreferenceDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.PreferenceDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.ProgressDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ProgressDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.TutorDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.UserSessionDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.WordDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.AffiliationClassMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.preference.AppPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource_Factory;
import com.galteren.android.core.newarchitecture.data.source.preference.EcUserPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.EcUserPreferenceSource_Factory;
import com.galteren.android.core.newarchitecture.data.source.service.BridgeService;
import com.galteren.android.core.newarchitecture.data.store.cache.DBAccountStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBAccountStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBActivityStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBActivityStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBContentAccessStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBCourseStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBCourseStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBDialogStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBDialogStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBExperiencePointStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBExperiencePointStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBGoalStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBGoalStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBProgressEventDataStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBRecommendationStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBRecommendationStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBTutorSessionStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBTutorSessionStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBWordStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBWordStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.UserSessionStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSAccountStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSActivityStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSClassStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSContentAccessStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSCourseStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSDialogStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSExperiencePointsStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSGoalStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSLineStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSProgressEventStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSTutorSessionStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSWordStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSZoomStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheAccountDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheActivityDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheExperiencePointDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheRecommendationDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheTutorSessionDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheWordDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.ClassDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudAccountDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudExperiencePointDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudWordDataStore;
import com.galteren.android.core.lib.domain.executors.JobExecutor;
import com.galteren.android.core.lib.domain.executors.JobExecutor_Factory;
import com.galteren.android.core.newarchitecture.domain.executors.SchedulerProvider_Factory;
import com.galteren.android.core.lib.domain.executors.UIThread_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownImpl;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.FeatureKnobValueRetriever_Factory;
import com.galteren.android.core.newarchitecture.tools.perftracking.config.PerformanceTrackerConfig_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Application-wide graph behind BaseAppComponent. Each field holds the provider for one binding.
 * Providers wrapped in DoubleCheck hand out one shared instance for the life of this component;
 * the others build a new object on every get().
 */
public final class DaggerBaseAppComponent implements BaseAppComponent {
  private Provider<AccountDataRepository> accountDataRepositoryProvider;

  /**
   * Held as the bare factory rather than a DoubleCheck, so each get() constructs a new
   * ChatDataRepository. Only the DoubleCheck at providesChatRepositoryProvider pins a single one,
   * and that is the instance other bindings receive.
   */
  private ChatDataRepository_Factory chatDataRepositoryProvider;

  private Provider<ContentDataRepository> contentDataRepositoryProvider;

  private Provider<Context> contextProvider;

  private Provider<DBAccountStore> dBAccountStoreProvider;

  private Provider<DBActivityStore> dBActivityStoreProvider;

  /**
   * Unscoped like chatDataRepositoryProvider, so each get() makes a new DBContentAccessStore. Its
   * one consumer here is wrapped in DoubleCheck, so in practice it is asked once.
   */
  private DBContentAccessStore_Factory dBContentAccessStoreProvider;

  private Provider<DBCourseStore> dBCourseStoreProvider;

  private Provider<DBDialogStore> dBDialogStoreProvider;

  private Provider<DBExperiencePointStore> dBExperiencePointStoreProvider;

  private Provider<DBGoalStore> dBGoalStoreProvider;

  private Provider<DBProgressEventDataStore> dBProgressEventDataStoreProvider;

  private Provider<DBRecommendationStore> dBRecommendationStoreProvider;

  private Provider<DBTutorSessionStore> dBTutorSessionStoreProvider;

  private Provider<DBWordStore> dBWordStoreProvider;

  private Provider<EcAppPreferenceSource> ecAppPreferenceSourceProvider;

  private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder> ecDialogDetailActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder> ecQuizActivity_SubcomponentBuilderProvider;

  private Provider<EcUserPreferenceSource> ecUserPreferenceSourceProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder> ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder> ecVideoPlayerActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder> endScreenActivitySubcomponentBuilderProvider;

  /**
   * Unscoped, so FeatureKnobValueRetriever is created anew per get(). It is reached only through
   * provideFeatureKnobUseCaseProvider, which keeps the first one.
   */
  private FeatureKnobValueRetriever_Factory featureKnobValueRetrieverProvider;

  private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder> fixedItemEndScreenActivitySubcomponentBuilderProvider;

  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<LessonCountdownImpl> lessonCountdownImplProvider;

  private Provider<BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent.Builder> myWordDetailsActivitySubcomponentBuilderProvider;

  /**
   * Unscoped; it is read once by the DoubleCheck around providePerformanceTrackerProvider.
   */
  private PerformanceTrackerConfig_Factory performanceTrackerConfigProvider;

  private Provider<BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.Builder> pointsExplanationActivitySubcomponentBuilderProvider;

  private Provider<PreferenceDataRepository> preferenceDataRepositoryProvider;

  private Provider<ProgressDataRepository> progressDataRepositoryProvider;

  private Provider<AppPreferenceSource> provideAppPreferenceSourceProvider;

  private Provider<BridgeService> provideBridgeServiceProvider;

  private Provider<CacheAccountDataStore> provideCacheAccountDataStoreProvider;

  private Provider<CacheActivityDataStore> provideCacheActivityDataStoreProvider;

  private Provider<CacheCourseDataStore> provideCacheCourseDataStoreProvider;

  private Provider<CacheDialogDataStore> provideCacheDialogDataStoreProvider;

  private Provider<CacheExperiencePointDataStore> provideCacheExperiencePointDataStoreProvider;

  private Provider<CacheProgressEventDataStore> provideCacheProgressEventDataStoreProvider;

  private Provider<CacheRecommendationDataStore> provideCacheRecommendationDataStoreProvider;

  private Provider<CacheTutorSessionDataStore> provideCacheTutorSessionDataStoreProvider;

  private Provider<CacheWordDataStore> provideCacheWordDataStoreProvider;

  private Provider<ChatDataRepository.ChatService> provideChatServiceProvider;

  private Provider<ClassDataStore> provideClassDataStoreProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<CloudAccountDataStore> provideCloudAccountDataStoreProvider;

  private Provider<CloudCourseDataStore> provideCloudCourseDataStoreProvider;

  private Provider<CloudDialogDataStore> provideCloudDialogDataStoreProvider;

  private Provider<CloudExperiencePointDataStore> provideCloudExperiencePointDataStoreProvider;

  private Provider<CloudProgressEventDataStore> provideCloudProgressEventDataStoreProvider;

  private Provider<CloudWordDataStore> provideCloudWordDataStoreProvider;

  /**
   * Wires every provider from the builder's module instances and its Context. A factory keeps the
   * provider objects passed to create() at that moment, so a field must be assigned before any
   * line that passes it. Moving a line above its dependency hands the factory a null provider, and
   * the failure shows up only later, on the first get(). Nothing is constructed here; each object
   * is built lazily on its first get().
   */
  private void initialize(final Builder builder) {
    // Subcomponent builders come first because they read no other field. They are not cached:
    // every get() returns a new builder, never a shared one.
    this.pointsExplanationActivitySubcomponentBuilderProvider = 
        new Provider<BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.Builder>() {
          @Override
          public BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.Builder get() {
            return new PointsExplanationActivitySubcomponentBuilder();
          }
        };
    this.ecDialogDetailActivity_SubcomponentBuilderProvider = new Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder>() {
      @Override
      public BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder get() {
        return new EcDialogDetailActivity_SubcomponentBuilder();
      }
    };
    this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider = new Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder>() {
      @Override
      public BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder get() {
        return new EcVideoPlayerActivityTablet_SubcomponentBuilder();
      }
    };
    this.ecVideoPlayerActivity_SubcomponentBuilderProvider = new Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder>() {
      @Override
      public BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder get() {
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
      public BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder get() {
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
    this.videoLessonPlanActivity_SubcomponentBuilderProvider = new Provider<BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent.Builder>() {
      @Override
      public BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent.Builder get() {
        return new VideoLessonPlanActivity_SubcomponentBuilder();
      }
    };

    // Root of most of the graph. Nearly every store below takes this provider, so it has to be set
    // before them. InstanceFactory returns the same Context from every get().
    this.contextProvider = InstanceFactory.create(builder.context);
    // DoubleCheck memoises the inner factory. The first get() builds the store and later calls
    // return that instance; concurrent first calls still build only one.
    this.wSTutorSessionStoreProvider = DoubleCheck.provider(WSTutorSessionStore_Factory.create(contextProvider));
    this.provideCloudTutorSessionDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudTutorSessionDataStoreFactory.create(builder.dataStoreModule, wSTutorSessionStoreProvider));
    this.dBTutorSessionStoreProvider = DoubleCheck.provider(DBTutorSessionStore_Factory.create(contextProvider));
    this.provideCacheTutorSessionDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheTutorSessionDataStoreFactory.create(builder.dataStoreModule, dBTutorSessionStoreProvider));
    // Retrofit needs both the OkHttp client and Gson providers, so those two are set right above
    // it. The tutor, bridge and report card services below all come from this single Retrofit
    // instance.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule));
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideOkHttpClientProvider, provideGsonProvider));
    this.provideTutorServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTutorServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    // Not wrapped, so each get() makes a new WSZoomStore. The DoubleCheck on the next line means
    // the cloud Zoom data store asks for one only once.
    this.wSZoomStoreProvider = WSZoomStore_Factory.create(contextProvider, provideTutorServiceProvider);
    this.provideCloudZoomDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudZoomDataStoreFactory.create(builder.dataStoreModule, wSZoomStoreProvider));
    // TutorDataRepository takes the cloud and cache tutor session stores and the Zoom store, and
    // all three are assigned above.
    this.tutorDataRepositoryProvider = DoubleCheck.provider(TutorDataRepository_Factory.create(provideCloudTutorSessionDataStoreProvider, provideCacheTutorSessionDataStoreProvider, provideCloudZoomDataStoreProvider));
    this.provideTutorRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTutorRepositoryFactory.create(builder.repositoryModule, tutorDataRepositoryProvider));
    this.ecAppPreferenceSourceProvider = DoubleCheck.provider(EcAppPreferenceSource_Factory.create(contextProvider));
    this.provideAppPreferenceSourceProvider = DoubleCheck.provider(DataStoreModule_ProvideAppPreferenceSourceFactory.create(builder.dataStoreModule, ecAppPreferenceSourceProvider));
    this.ecUserPreferenceSourceProvider = DoubleCheck.provider(EcUserPreferenceSource_Factory.create(contextProvider));
    this.provideUserPreferenceSourceProvider = DoubleCheck.provider(DataStoreModule_ProvideUserPreferenceSourceFactory.create(builder.dataStoreModule, ecUserPreferenceSourceProvider));
    // Combines the app-level and user-level preference sources. Both are single instances, so
    // every preference read through this repository goes to the same two objects.
    this.preferenceDataRepositoryProvider = DoubleCheck.provider(PreferenceDataRepository_Factory.create(provideAppPreferenceSourceProvider, provideUserPreferenceSourceProvider));
    this.providePreferenceRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePreferenceRepositoryFactory.create(builder.repositoryModule, preferenceDataRepositoryProvider));
    this.dBDialogStoreProvider = DoubleCheck.provider(DBDialogStore_Factory.create(contextProvider));
    this.provideCacheDialogDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheDialogDataStoreFactory.create(builder.dataStoreModule, dBDialogStoreProvider));
    this.wSDialogStoreProvider = DoubleCheck.provider(WSDialogStore_Factory.create(contextProvider));
    this.provideCloudDialogDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudDialogDataStoreFactory.create(builder.dataStoreModule, wSDialogStoreProvider));
    this.dBCourseStoreProvider = DoubleCheck.provider(DBCourseStore_Factory.create(contextProvider));
    this.provideCacheCourseDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheCourseDataStoreFactory.create(builder.dataStoreModule, dBCourseStoreProvider));
    // Unscoped; only the cloud course data store on the next line consumes it, and that one is
    // cached.
    this.wSCourseStoreProvider = WSCourseStore_Factory.create(contextProvider);
    this.provideCloudCourseDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudCourseDataStoreFactory.create(builder.dataStoreModule, wSCourseStoreProvider));
    this.dBGoalStoreProvider = DoubleCheck.provider(DBGoalStore_Factory.create(contextProvider));
    this.providesCacheGoalDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidesCacheGoalDataStoreFactory.create(builder.dataStoreModule, dBGoalStoreProvider));
    this.wSGoalStoreProvider = DoubleCheck.provider(WSGoalStore_Factory.create(contextProvider));
    this.providesCloudGoalDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidesCloudGoalDataStoreFactory.create(builder.dataStoreModule, wSGoalStoreProvider));
    this.dBWordStoreProvider = DoubleCheck.provider(DBWordStore_Factory.create(contextProvider));
    this.provideCacheWordDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheWordDataStoreFactory.create(builder.dataStoreModule, dBWordStoreProvider));
    this.wSWordStoreProvider = DoubleCheck.provider(WSWordStore_Factory.create(contextProvider));
    this.provideCloudWordDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudWordDataStoreFactory.create(builder.dataStoreModule, wSWordStoreProvider));
    // Pairs are passed cache first, then cloud, for dialog, course, goal and word. All eight
    // stores must already be assigned, which is why this line follows their block.
    this.contentDataRepositoryProvider = DoubleCheck.provider(ContentDataRepository_Factory.create(provideCacheDialogDataStoreProvider, provideCloudDialogDataStoreProvider, provideCacheCourseDataStoreProvider, provideCloudCourseDataStoreProvider, providesCacheGoalDataStoreProvider, providesCloudGoalDataStoreProvider, provideCacheWordDataStoreProvider, provideCloudWordDataStoreProvider));
    this.provideContentRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContentRepositoryFactory.create(builder.repositoryModule, contentDataRepositoryProvider));
    // Thread executor chain: JobExecutor is bound as the thread executor, SchedulerProvider wraps
    // that, and the module turns the SchedulerProvider into provideThreadExecutorProvider2. The
    // consumers below take provideThreadExecutorProvider2, not provideThreadExecutorProvider.
    // Despite the similar names, the two fields hold different bindings.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    this.provideThreadExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorFactory.create(builder.applicationModule, jobExecutorProvider));
    this.schedulerProvider = DoubleCheck.provider(SchedulerProvider_Factory.create(provideThreadExecutorProvider));
    this.provideThreadExecutorProvider2 = DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorProviderFactory.create(builder.applicationModule, schedulerProvider));
    // UIThread backs the post-execution thread that LessonCountdownImpl takes alongside
    // provideThreadExecutorProvider2.
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    this.providePostExecutionThreadProvider = DoubleCheck.provider(ApplicationModule_ProvidePostExecutionThreadFactory.create(builder.applicationModule, uIThreadProvider));
    // Placed after the tutor, preference and content repositories and both executors, since it
    // takes all of them.
    this.lessonCountdownImplProvider = DoubleCheck.provider(LessonCountdownImpl_Factory.create(contextProvider, provideTutorRepositoryProvider, providePreferenceRepositoryProvider, provideContentRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider));
    this.provideLessonCountdownUseCaseProvider = DoubleCheck.provider(ApplicationModule_ProvideLessonCountdownUseCaseFactory.create(builder.applicationModule, lessonCountdownImplProvider));
    // These two module bindings take no other provider, so their position matters only relative to
    // their consumers. The chat service is needed by ChatDataRepository below.
    this.provideClassroomLauncherProvider = DoubleCheck.provider(ApplicationModule_ProvideClassroomLauncherFactory.create(builder.applicationModule));
    this.provideChatServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideChatServiceFactory.create(builder.applicationModule));
    // The user session repository is shared by ChatDataRepository, AccountDataRepository and
    // WordDataRepository, so it is set before all three.
    this.userSessionStoreProvider = DoubleCheck.provider(UserSessionStore_Factory.create(contextProvider));
    this.provideUserSessionDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideUserSessionDataStoreFactory.create(builder.dataStoreModule, userSessionStoreProvider));
    this.userSessionDataRepositoryProvider = DoubleCheck.provider(UserSessionDataRepository_Factory.create(contextProvider, provideUserSessionDataStoreProvider));
    this.provideUserSessionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserSessionRepositoryFactory.create(builder.repositoryModule, userSessionDataRepositoryProvider));
    // Passes provideThreadExecutorProvider2, the SchedulerProvider-based binding, as the account
    // repository below also does.
    this.chatDataRepositoryProvider = ChatDataRepository_Factory.create(contextProvider, provideChatServiceProvider, provideUserSessionRepositoryProvider, provideThreadExecutorProvider2);
    this.providesChatRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesChatRepositoryFactory.create(builder.repositoryModule, chatDataRepositoryProvider));
    this.provideBridgeServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBridgeServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    // AffiliationClassMapper_Factory.create() is called separately for the cloud account store and
    // the cache account store.
    this.wSAccountStoreProvider = DoubleCheck.provider(WSAccountStore_Factory.create(contextProvider, provideBridgeServiceProvider, AffiliationClassMapper_Factory.create()));
    this.provideCloudAccountDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudAccountDataStoreFactory.create(builder.dataStoreModule, wSAccountStoreProvider));
    this.dBAccountStoreProvider = DoubleCheck.provider(DBAccountStore_Factory.create(contextProvider, AffiliationClassMapper_Factory.create()));
    this.provideCacheAccountDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheAccountDataStoreFactory.create(builder.dataStoreModule, dBAccountStoreProvider));
    // The account repository depends on the chat repository, which is why the whole chat and user
    // session block comes before it.
    this.accountDataRepositoryProvider = DoubleCheck.provider(AccountDataRepository_Factory.create(providesChatRepositoryProvider, provideCloudAccountDataStoreProvider, provideCacheAccountDataStoreProvider, provideThreadExecutorProvider2, provideUserSessionRepositoryProvider));
    this.provideSessionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSessionRepositoryFactory.create(builder.repositoryModule, accountDataRepositoryProvider));
    // The chain here runs: account repository, then session repository, then feature knob
    // retriever, then feature knob use case, then performance tracker config, then performance
    // tracker. Each step needs the previous field set, so these lines keep this order.
    this.featureKnobValueRetrieverProvider = FeatureKnobValueRetriever_Factory.create(provideSessionRepositoryProvider);
    this.provideFeatureKnobUseCaseProvider = DoubleCheck.provider(ApplicationModule_ProvideFeatureKnobUseCaseFactory.create(builder.applicationModule, featureKnobValueRetrieverProvider));
    this.performanceTrackerConfigProvider = PerformanceTrackerConfig_Factory.create(provideFeatureKnobUseCaseProvider);
    this.providePerformanceTrackerProvider = DoubleCheck.provider(TrackerModule_ProvidePerformanceTrackerFactory.create(builder.trackerModule, performanceTrackerConfigProvider));
    this.wSExperiencePointsStoreProvider = DoubleCheck.provider(WSExperiencePointsStore_Factory.create(contextProvider));
    this.provideCloudExperiencePointDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudExperiencePointDataStoreFactory.create(builder.dataStoreModule, wSExperiencePointsStoreProvider));
    this.dBExperiencePointStoreProvider = DoubleCheck.provider(DBExperiencePointStore_Factory.create(contextProvider));
    this.provideCacheExperiencePointDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheExperiencePointDataStoreFactory.create(builder.dataStoreModule, dBExperiencePointStoreProvider));
    this.dBRecommendationStoreProvider = DoubleCheck.provider(DBRecommendationStore_Factory.create(contextProvider));
    this.provideCacheRecommendationDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheRecommendationDataStoreFactory.create(builder.dataStoreModule, dBRecommendationStoreProvider));
    this.wSClassStoreProvider = DoubleCheck.provider(WSClassStore_Factory.create(contextProvider));
    this.provideClassDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideClassDataStoreFactory.create(builder.dataStoreModule, wSClassStoreProvider));
    this.dBActivityStoreProvider = DoubleCheck.provider(DBActivityStore_Factory.create(contextProvider));
    this.provideCacheActivityDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheActivityDataStoreFactory.create(builder.dataStoreModule, dBActivityStoreProvider));
    this.wSActivityStoreProvider = DoubleCheck.provider(WSActivityStore_Factory.create(contextProvider));
    this.provideWSActivityStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideWSActivityStoreFactory.create(builder.dataStoreModule, wSActivityStoreProvider));
    // The content access stores are not wrapped, but their data-store bindings on the following
    // lines are. ProgressDataRepository reaches the stores only through those bindings.
    this.dBContentAccessStoreProvider = DBContentAccessStore_Factory.create(contextProvider);
    this.providesCacheContentAccessDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidesCacheContentAccessDataStoreFactory.create(builder.dataStoreModule, dBContentAccessStoreProvider));
    this.wSContentAccessStoreProvider = WSContentAccessStore_Factory.create(contextProvider);
    this.providesCloudContentAccessDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidesCloudContentAccessDataStoreFactory.create(builder.dataStoreModule, wSContentAccessStoreProvider));
    // Reuses the single Retrofit instance from provideRetrofitProvider. Here the report card
    // service feeds only the cloud progress event store.
    this.provideReportCardServiceProvider = DoubleCheck.provider(NetworkModule_ProvideReportCardServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    this.wSProgressEventStoreProvider = DoubleCheck.provider(WSProgressEventStore_Factory.create(contextProvider, provideReportCardServiceProvider));
    this.provideCloudProgressEventDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudProgressEventDataStoreFactory.create(builder.dataStoreModule, wSProgressEventStoreProvider));
    this.dBProgressEventDataStoreProvider = DoubleCheck.provider(DBProgressEventDataStore_Factory.create(contextProvider));
    this.provideCacheProgressEventDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheProgressEventDataStoreFactory.create(builder.dataStoreModule, dBProgressEventDataStoreProvider));
    // Takes fourteen store providers. Several of them, the dialog and course stores, are the same
    // cached instances ContentDataRepository uses, so both repositories share one cache store and
    // one cloud store for dialogs and courses. Everything it names must already be assigned, which
    // is why it sits at the end of the store block.
    this.progressDataRepositoryProvider = DoubleCheck.provider(ProgressDataRepository_Factory.create(provideCloudExperiencePointDataStoreProvider, provideCacheExperiencePointDataStoreProvider, provideCloudDialogDataStoreProvider, provideCacheDialogDataStoreProvider, provideCacheRecommendationDataStoreProvider, provideCloudCourseDataStoreProvider, provideCacheCourseDataStoreProvider, provideClassDataStoreProvider, provideCacheActivityDataStoreProvider, provideWSActivityStoreProvider, providesCacheContentAccessDataStoreProvider, providesCloudContentAccessDataStoreProvider, provideCloudProgressEventDataStoreProvider, provideCacheProgressEventDataStoreProvider));
    this.provideProgressRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProgressRepositoryFactory.create(builder.repositoryModule, progressDataRepositoryProvider));
    // Unscoped; it shares the word stores with ContentDataRepository and is read once through
    // providesWordsRepositoryProvider.
    this.wordDataRepositoryProvider = WordDataRepository_Factory.create(contextProvider, provideCloudWordDataStoreProvider, provideCacheWordDataStoreProvider, provideUserSessionRepositoryProvider);
    this.providesWordsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesWordsRepositoryFactory.create(builder.repositoryModule, wordDataRepositoryProvider));
    this.wSLineStoreProvider = DoubleCheck.provider(WSLineStore_Factory.create(contextProvider));
  }
}
