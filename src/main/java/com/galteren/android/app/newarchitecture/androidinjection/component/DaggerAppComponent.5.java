package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.EcConfigUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.Logout_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ReLoginUponRecovery_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatNotificationObservable_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatStateListener_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.QuickBloxChatService_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ConfigUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.AccountLoggedOutNotifier_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.app.AppConfigModule_ProvideAppPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.AppConfigModule_ProvideConfigUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.AppConfigModule_ProvideReloginUponRecoveryUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCacheAccountDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCacheActivityDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCachePostOfficeStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCacheProgressEventDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCacheTutorSessionDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCacheWordDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideClassDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCloudAccountDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCloudPostOfficeStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCloudProgressEventDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCloudTutorSessionDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCloudWordDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideCloudZoomDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideConfigPreferenceSourceFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvidePaymentDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvideWSActivityStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvidesCacheContentAccessDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvidesCacheGoalDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvidesCloudContentAccessDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.DataStoreModule_ProvidesCloudGoalDataStoreFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvideContentRepositoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvidePaymentRepositoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvidePostOfficeRepositoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvideProgressRepositoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvideSessionRepositoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvideTutorRepositoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvidesChatRepositoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvidesChatServiceFactory;
import com.galteren.android.app.newarchitecture.injection.modules.app.RepositoryModule_ProvidesClassRepositoryFactory;
import com.galteren.android.app.newarchitecture.presentation.application.AppConfig_Factory;
import com.galteren.android.app.newarchitecture.presentation.application.ApplicationContract;
import com.galteren.android.app.newarchitecture.presentation.application.ApplicationPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.classroom.WebRTCFeatureImpl_Factory;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageUtil_Factory;
import com.galteren.android.core.base.injection.NetworkModule_ProvideBridgeServiceFactory;
import com.galteren.android.core.base.injection.NetworkModule_ProvideGsonFactory;
import com.galteren.android.core.base.injection.NetworkModule_ProvideOkHttpClientFactory;
import com.galteren.android.core.base.injection.NetworkModule_ProvideReportCardServiceFactory;
import com.galteren.android.core.base.injection.NetworkModule_ProvideRetrofitFactory;
import com.galteren.android.core.base.injection.NetworkModule_ProvideTutorServiceFactory;
import com.galteren.android.core.base.injection.ProgressEventModule_ProvideProgressEventSenderFactory;
import com.galteren.android.core.base.injection.TrackerModule_ProvidePerformanceTrackerFactory;
import com.galteren.android.core.newarchitecture.data.repository.AccountDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.AccountDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.ChatDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.ClassDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.ContentDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ContentDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.PaymentDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.PaymentDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.PostOfficeDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.PostOfficeDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.ProgressDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ProgressDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.TutorDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.WordDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.source.local.appinfo.AppInfo;
import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.SharedPreference;
import com.galteren.android.core.newarchitecture.data.source.mapper.AffiliationClassMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.preference.ConfigPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.EcConfigPreferenceSource_Factory;
import com.galteren.android.core.newarchitecture.data.source.service.BridgeService;
import com.galteren.android.core.newarchitecture.data.store.cache.DBAccountStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBAccountStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBActivityStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBActivityStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBContentAccessStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBGoalStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBGoalStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBPostOfficeStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBPostOfficeStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBProgressEventDataStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBTutorSessionStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBTutorSessionStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBWordStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBWordStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.PaymentStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.PaymentStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSAccountStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSActivityStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSClassStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSContentAccessStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSGoalStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSPostOfficeStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSProgressEventStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSTutorSessionStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSWordStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSZoomStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheAccountDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheActivityDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheExperiencePointDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CachePostOfficeStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheRecommendationDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheTutorSessionDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheWordDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.ClassDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudAccountDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudExperiencePointDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudPostOfficeStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudTutorSessionDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudWordDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudZoomDataStore;
import com.galteren.android.core.newarchitecture.domain.PicassoImageLoader;
import com.galteren.android.core.newarchitecture.domain.PicassoImageLoader_Factory;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownImpl;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.FeatureKnobValueRetriever_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.ProgressEventSender;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.ProgressEventSender_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.SetupUserSession_Factory;
import com.galteren.android.core.newarchitecture.tools.FacebookEventLogger;
import com.galteren.android.core.newarchitecture.tools.FacebookEventLogger_Factory;
import com.galteren.android.core.newarchitecture.tools.GaEventSender;
import com.galteren.android.core.newarchitecture.tools.GaEventSender_Factory;
import com.galteren.android.core.newarchitecture.tools.NewRelic;
import com.galteren.android.core.newarchitecture.tools.NewRelic_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.ConversionTracking;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder_Factory;
import com.galteren.android.core.newarchitecture.tools.perftracking.config.PerformanceTrackerConfig_Factory;
import com.galteren.android.core.newdesign.util.LanguageRetriever_Factory;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Root object graph for the app. Each field is a provider for one binding. Fields typed as a
 * concrete *_Factory are unscoped and build a new object on every get(). Fields wrapped in
 * DoubleCheck build once per component and then return that same instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AccountDataRepository> accountDataRepositoryProvider;

  /**
   * Unscoped. It is only cached where a DoubleCheck-wrapped binding consumes it, so its own get()
   * still builds a fresh AppConfig each time.
   */
  private AppConfig_Factory appConfigProvider;

  private ApplicationPresenter_Factory applicationPresenterProvider;

  private ChatDataRepository_Factory chatDataRepositoryProvider;

  private ClassDataRepository_Factory classDataRepositoryProvider;

  private Provider<ContentDataRepository> contentDataRepositoryProvider;

  /**
   * Almost every store and repository below takes this Context provider, so it must be assigned
   * before any of them are wired.
   */
  private Provider<Context> contextProvider;

  private Provider<DBAccountStore> dBAccountStoreProvider;

  private Provider<DBActivityStore> dBActivityStoreProvider;

  private DBContentAccessStore_Factory dBContentAccessStoreProvider;

  private Provider<DBGoalStore> dBGoalStoreProvider;

  private Provider<DBPostOfficeStore> dBPostOfficeStoreProvider;

  private Provider<DBProgressEventDataStore> dBProgressEventDataStoreProvider;

  private Provider<DBTutorSessionStore> dBTutorSessionStoreProvider;

  private Provider<DBWordStore> dBWordStoreProvider;

  private EcConfigPreferenceSource_Factory ecConfigPreferenceSourceProvider;

  private EcConfigUseCase_Factory ecConfigUseCaseProvider;

  private Provider<FacebookEventLogger> facebookEventLoggerProvider;

  private FeatureKnobValueRetriever_Factory featureKnobValueRetrieverProvider;

  private Provider<GaEventSender> gaEventSenderProvider;

  private LanguageRetriever_Factory languageRetrieverProvider;

  private Provider<LessonCountdownImpl> lessonCountdownImplProvider;

  private Logout_Factory logoutProvider;

  private Provider<NativeLanguageUtil> nativeLanguageUtilProvider;

  private Provider<NewRelic> newRelicProvider;

  private Provider<PaymentDataRepository> paymentDataRepositoryProvider;

  private Provider<PaymentStore> paymentStoreProvider;

  private PerformanceTrackerConfig_Factory performanceTrackerConfigProvider;

  private Provider<PicassoImageLoader> picassoImageLoaderProvider;

  private Provider<PostOfficeDataRepository> postOfficeDataRepositoryProvider;

  private Provider<AppInfo> proAppInfoProvider;

  private Provider<ProgressDataRepository> progressDataRepositoryProvider;

  private Provider<ProgressEventSender> progressEventSenderProvider;

  private Provider<ConversionTracking> provideAdjustTrackingToolProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<ApplicationContract> provideAppPresenterProvider;

  private Provider<BridgeService> provideBridgeServiceProvider;

  private Provider<CacheAccountDataStore> provideCacheAccountDataStoreProvider;

  private Provider<CacheActivityDataStore> provideCacheActivityDataStoreProvider;

  private Provider<CacheCourseDataStore> provideCacheCourseDataStoreProvider;

  private Provider<CacheDialogDataStore> provideCacheDialogDataStoreProvider;

  private Provider<CacheExperiencePointDataStore> provideCacheExperiencePointDataStoreProvider;

  private Provider<CachePostOfficeStore> provideCachePostOfficeStoreProvider;

  private Provider<CacheProgressEventDataStore> provideCacheProgressEventDataStoreProvider;

  private Provider<CacheRecommendationDataStore> provideCacheRecommendationDataStoreProvider;

  private Provider<CacheTutorSessionDataStore> provideCacheTutorSessionDataStoreProvider;

  private Provider<CacheWordDataStore> provideCacheWordDataStoreProvider;

  private Provider<ClassDataStore> provideClassDataStoreProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<CloudAccountDataStore> provideCloudAccountDataStoreProvider;

  private Provider<CloudCourseDataStore> provideCloudCourseDataStoreProvider;

  private Provider<CloudDialogDataStore> provideCloudDialogDataStoreProvider;

  private Provider<CloudExperiencePointDataStore> provideCloudExperiencePointDataStoreProvider;

  private Provider<CloudPostOfficeStore> provideCloudPostOfficeStoreProvider;

  private Provider<CloudProgressEventDataStore> provideCloudProgressEventDataStoreProvider;

  private Provider<CloudTutorSessionDataStore> provideCloudTutorSessionDataStoreProvider;

  private Provider<CloudWordDataStore> provideCloudWordDataStoreProvider;

  private Provider<CloudZoomDataStore> provideCloudZoomDataStoreProvider;

  private Provider<ConfigPreferenceSource> provideConfigPreferenceSourceProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<SharedPreference> provideConfigSharedPreferenceProvider;

  private Provider<ConfigUseCase> provideConfigUseCaseProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<CrashReport> provideCrashlyticsToolProvider;

  /**
   * Wires providers only; no store, repository or service is built here. Creation is deferred
   * until something calls get(). Order matters: each create(...) receives a field's current value,
   * so every provider field read here must be assigned earlier in this method or before this
   * method runs. A field still null at that point stays null inside the factory and fails later,
   * on first get(), not here. Fields read here but assigned elsewhere include
   * provideConfigRepositoryProvider, providePreferenceRepositoryProvider,
   * provideThreadExecutorProvider2, providePostExecutionThreadProvider,
   * provideUserSessionRepositoryProvider, proAppInfoProvider, provideCrashlyticsToolProvider and
   * provideAdjustTrackingToolProvider.
   */
  private void initialize2(final Builder builder) {
    // DoubleCheck makes the store a per-component singleton. The first get() constructs it under a
    // lock, so concurrent first calls still share one instance.
    wSClassStoreProvider = DoubleCheck.provider(WSClassStore_Factory.create(contextProvider));
    // The module method is wrapped again, so it runs at most once. Every ClassDataStore consumer
    // then sees the same object.
    provideClassDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideClassDataStoreFactory.create(builder.dataStoreModule,
        wSClassStoreProvider));
    dBActivityStoreProvider = DoubleCheck.provider(DBActivityStore_Factory.create(contextProvider));
    provideCacheActivityDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheActivityDataStoreFactory.create(builder.dataStoreModule,
        dBActivityStoreProvider));
    wSActivityStoreProvider = DoubleCheck.provider(WSActivityStore_Factory.create(contextProvider));
    provideWSActivityStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideWSActivityStoreFactory.create(builder.dataStoreModule,
        wSActivityStoreProvider));
    // Deliberately unwrapped here. Caching happens one level up, in the module binding, so the DB
    // store is only built when that binding first resolves.
    dBContentAccessStoreProvider = DBContentAccessStore_Factory.create(contextProvider);
    providesCacheContentAccessDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidesCacheContentAccessDataStoreFactory.create(builder.dataStoreModule,
        dBContentAccessStoreProvider));
    // Same pattern as the cache side: the raw factory is unscoped, and the DataStoreModule binding
    // on the next line supplies the caching.
    wSContentAccessStoreProvider = WSContentAccessStore_Factory.create(contextProvider);
    providesCloudContentAccessDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidesCloudContentAccessDataStoreFactory.create(builder.dataStoreModule,
        wSContentAccessStoreProvider));
    // The HTTP client and Gson are singletons. Every Retrofit-based service below shares one
    // client and one serializer configuration.
    provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule));
    provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    // Needs both the OkHttp and Gson providers assigned first, because create captures them by
    // value. Everything from the report-card, bridge and tutor services onward depends on this
    // single Retrofit.
    provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule,
        provideOkHttpClientProvider, provideGsonProvider));
    provideReportCardServiceProvider = DoubleCheck.provider(NetworkModule_ProvideReportCardServiceFactory.create(builder.networkModule,
        provideRetrofitProvider));
    // Cloud progress events go through the report-card service. Reordering so this line precedes
    // the service provider would pass null into the factory.
    wSProgressEventStoreProvider = DoubleCheck.provider(WSProgressEventStore_Factory.create(contextProvider,
        provideReportCardServiceProvider));
    provideCloudProgressEventDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudProgressEventDataStoreFactory.create(builder.dataStoreModule,
        wSProgressEventStoreProvider));
    dBProgressEventDataStoreProvider = DoubleCheck.provider(DBProgressEventDataStore_Factory.create(contextProvider));
    provideCacheProgressEventDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheProgressEventDataStoreFactory.create(builder.dataStoreModule,
        dBProgressEventDataStoreProvider));
    // Arguments are positional and must match the repository constructor's parameter order.
    // Several of these fields (experience point, dialog, recommendation and course stores) are not
    // assigned in this method, so they must already exist when it runs.
    progressDataRepositoryProvider = DoubleCheck.provider(ProgressDataRepository_Factory.create(provideCloudExperiencePointDataStoreProvider,
        provideCacheExperiencePointDataStoreProvider, provideCloudDialogDataStoreProvider,
        provideCacheDialogDataStoreProvider, provideCacheRecommendationDataStoreProvider,
        provideCloudCourseDataStoreProvider, provideCacheCourseDataStoreProvider, provideClassDataStoreProvider,
        provideCacheActivityDataStoreProvider, provideWSActivityStoreProvider,
        providesCacheContentAccessDataStoreProvider, providesCloudContentAccessDataStoreProvider,
        provideCloudProgressEventDataStoreProvider, provideCacheProgressEventDataStoreProvider));
    // The domain-facing ProgressRepository binding. Consumers below, such as FacebookEventLogger
    // and ProgressEventSender, take this wrapper rather than the concrete repository.
    provideProgressRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProgressRepositoryFactory.create(builder.repositoryModule,
        progressDataRepositoryProvider));
    // Depends on the progress repository, so it has to be wired after it. The resulting logger is
    // then handed to EcConfigUseCase through provideFacebookToolProvider.
    facebookEventLoggerProvider = DoubleCheck.provider(FacebookEventLogger_Factory.create(contextProvider,
        provideConfigRepositoryProvider, providePreferenceRepositoryProvider, provideProgressRepositoryProvider,
        provideThreadExecutorProvider2));
    provideFacebookToolProvider = DoubleCheck.provider(ApplicationModule_ProvideFacebookToolFactory.create(builder.applicationModule,
        facebookEventLoggerProvider));
    // Unscoped. It gets a single instance only through the AppConfigModule binding on the next
    // line. Anything calling this factory directly would get a new use case each time.
    ecConfigUseCaseProvider = EcConfigUseCase_Factory.create(provideConfigRepositoryProvider,
        providePreferenceRepositoryProvider, proAppInfoProvider, provideCrashlyticsToolProvider,
        provideAdjustTrackingToolProvider, provideFacebookToolProvider);
    provideConfigUseCaseProvider = DoubleCheck.provider(AppConfigModule_ProvideConfigUseCaseFactory.create(builder.appConfigModule,
        ecConfigUseCaseProvider));
    appConfigProvider = AppConfig_Factory.create(contextProvider);
    languageRetrieverProvider = LanguageRetriever_Factory.create(contextProvider);
    // The listener has no dependencies. Scoping the module binding means the chat service and
    // anything else observing connection state share one listener.
    providesChatConnectionListenerProvider = DoubleCheck.provider(ApplicationModule_ProvidesChatConnectionListenerFactory.create(builder.applicationModule,
        ChatStateListener_Factory.create()));
    // Unscoped chat service. It becomes a singleton only via RepositoryModule's
    // providesChatService binding. The chat repository takes that scoped provider, not this one.
    quickBloxChatServiceProvider = QuickBloxChatService_Factory.create(contextProvider,
        provideUserSessionRepositoryProvider, provideConfigRepositoryProvider, provideThreadExecutorProvider2,
        provideCrashlyticsToolProvider, providesChatConnectionListenerProvider);
    providesChatServiceProvider = DoubleCheck.provider(RepositoryModule_ProvidesChatServiceFactory.create(builder.repositoryModule,
        quickBloxChatServiceProvider));
    // The repository factory itself is unscoped, but it is reached through the scoped
    // providesChatRepository binding. In practice that means one ChatDataRepository per component.
    chatDataRepositoryProvider = ChatDataRepository_Factory.create(contextProvider, providesChatServiceProvider,
        provideUserSessionRepositoryProvider, provideThreadExecutorProvider2);
    providesChatRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesChatRepositoryFactory.create(builder.repositoryModule,
        chatDataRepositoryProvider));
    provideBridgeServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBridgeServiceFactory.create(builder.networkModule,
        provideRetrofitProvider));
    // Account data from the cloud goes through the bridge service, which must be wired before this
    // line. The mapper factory has no inputs and builds a new mapper per store.
    wSAccountStoreProvider = DoubleCheck.provider(WSAccountStore_Factory.create(contextProvider,
        provideBridgeServiceProvider, AffiliationClassMapper_Factory.create()));
    provideCloudAccountDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudAccountDataStoreFactory.create(builder.dataStoreModule,
        wSAccountStoreProvider));
    // The DB and cloud account stores each get their own mapper instance from separate create()
    // calls.
    dBAccountStoreProvider = DoubleCheck.provider(DBAccountStore_Factory.create(contextProvider,
        AffiliationClassMapper_Factory.create()));
    provideCacheAccountDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheAccountDataStoreFactory.create(builder.dataStoreModule,
        dBAccountStoreProvider));
    // The account repository needs the chat repository. This is why the chat wiring above has to
    // come first.
    accountDataRepositoryProvider = DoubleCheck.provider(AccountDataRepository_Factory.create(providesChatRepositoryProvider,
        provideCloudAccountDataStoreProvider, provideCacheAccountDataStoreProvider,
        provideThreadExecutorProvider2, provideUserSessionRepositoryProvider));
    // Many bindings below take provideSessionRepositoryProvider, including native language,
    // logout, relogin, feature knobs, WebRTC and session setup. So this binding must stay above
    // all of them.
    provideSessionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSessionRepositoryFactory.create(builder.repositoryModule,
        accountDataRepositoryProvider));
    nativeLanguageUtilProvider = DoubleCheck.provider(NativeLanguageUtil_Factory.create(contextProvider,
        provideSessionRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider));
    provideLanguageUtilProvider = DoubleCheck.provider(ApplicationModule_ProvideLanguageUtilFactory.create(builder.applicationModule,
        nativeLanguageUtilProvider));
    // Unscoped presenter. provideAppPresenterProvider on the next binding caches one instance.
    // provideInitWRetryUseCaseProvider is read here and must already be assigned.
    applicationPresenterProvider = ApplicationPresenter_Factory.create(provideInitWRetryUseCaseProvider,
        provideConfigUseCaseProvider, appConfigProvider, languageRetrieverProvider, provideLanguageUtilProvider,
        providePreferenceRepositoryProvider, provideAdjustTrackingToolProvider);
    provideAppPresenterProvider = DoubleCheck.provider(AppConfigModule_ProvideAppPresenterFactory.create(builder.appConfigModule,
        applicationPresenterProvider));
    gaEventSenderProvider = DoubleCheck.provider(GaEventSender_Factory.create(provideConfigRepositoryProvider,
        contextProvider));
    provideAnalyticsEventSenderProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsEventSenderFactory.create(builder.applicationModule,
        gaEventSenderProvider));
    // Logout needs the analytics sender. The GA sender and its module binding must therefore be
    // wired before this line.
    logoutProvider = Logout_Factory.create(provideSessionRepositoryProvider, provideUserSessionRepositoryProvider,
        provideLanguageUtilProvider, provideAnalyticsEventSenderProvider, provideThreadExecutorProvider2,
        providePostExecutionThreadProvider);
    provideLogoutUseCaseProvider = DoubleCheck.provider(ApplicationModule_ProvideLogoutUseCaseFactory.create(builder.applicationModule,
        logoutProvider));
    providesAccountValidityNotifierProvider = DoubleCheck.provider(ApplicationModule_ProvidesAccountValidityNotifierFactory.create(builder.applicationModule,
        AccountLoggedOutNotifier_Factory.create()));
    // Re-login uses the scoped logout use case and the account validity notifier, so both are
    // wired just above.
    reLoginUponRecoveryProvider = ReLoginUponRecovery_Factory.create(provideSessionRepositoryProvider,
        providePreferenceRepositoryProvider, provideThreadExecutorProvider2,
        provideUserSessionRepositoryProvider, provideLogoutUseCaseProvider,
        providesAccountValidityNotifierProvider);
    provideReloginUponRecoveryUseCaseProvider = DoubleCheck.provider(AppConfigModule_ProvideReloginUponRecoveryUseCaseFactory.create(builder.appConfigModule,
        reLoginUponRecoveryProvider));
    wSTutorSessionStoreProvider = DoubleCheck.provider(WSTutorSessionStore_Factory.create(contextProvider));
    provideCloudTutorSessionDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudTutorSessionDataStoreFactory.create(builder.dataStoreModule,
        wSTutorSessionStoreProvider));
    dBTutorSessionStoreProvider = DoubleCheck.provider(DBTutorSessionStore_Factory.create(contextProvider));
    provideCacheTutorSessionDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheTutorSessionDataStoreFactory.create(builder.dataStoreModule,
        dBTutorSessionStoreProvider));
    provideTutorServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTutorServiceFactory.create(builder.networkModule,
        provideRetrofitProvider));
    // The Zoom store shares the tutor service and Retrofit with the rest of the tutor features.
    // Only the module binding on the next line is cached.
    wSZoomStoreProvider = WSZoomStore_Factory.create(contextProvider, provideTutorServiceProvider);
    provideCloudZoomDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudZoomDataStoreFactory.create(builder.dataStoreModule,
        wSZoomStoreProvider));
    // The tutor repository combines cloud and cache tutor session stores with the Zoom store. All
    // three are wired directly above.
    tutorDataRepositoryProvider = DoubleCheck.provider(TutorDataRepository_Factory.create(provideCloudTutorSessionDataStoreProvider,
        provideCacheTutorSessionDataStoreProvider, provideCloudZoomDataStoreProvider));
    provideTutorRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTutorRepositoryFactory.create(builder.repositoryModule,
        tutorDataRepositoryProvider));
    dBGoalStoreProvider = DoubleCheck.provider(DBGoalStore_Factory.create(contextProvider));
    providesCacheGoalDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidesCacheGoalDataStoreFactory.create(builder.dataStoreModule,
        dBGoalStoreProvider));
    wSGoalStoreProvider = DoubleCheck.provider(WSGoalStore_Factory.create(contextProvider));
    providesCloudGoalDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidesCloudGoalDataStoreFactory.create(builder.dataStoreModule,
        wSGoalStoreProvider));
    dBWordStoreProvider = DoubleCheck.provider(DBWordStore_Factory.create(contextProvider));
    provideCacheWordDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheWordDataStoreFactory.create(builder.dataStoreModule,
        dBWordStoreProvider));
    wSWordStoreProvider = DoubleCheck.provider(WSWordStore_Factory.create(contextProvider));
    provideCloudWordDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudWordDataStoreFactory.create(builder.dataStoreModule,
        wSWordStoreProvider));
    // Positional arguments; the order must match the ContentDataRepository constructor. The dialog
    // and course stores come from outside this method. The goal and word stores are wired just
    // above.
    contentDataRepositoryProvider = DoubleCheck.provider(ContentDataRepository_Factory.create(provideCacheDialogDataStoreProvider,
        provideCloudDialogDataStoreProvider, provideCacheCourseDataStoreProvider,
        provideCloudCourseDataStoreProvider, providesCacheGoalDataStoreProvider,
        providesCloudGoalDataStoreProvider, provideCacheWordDataStoreProvider,
        provideCloudWordDataStoreProvider));
    provideContentRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContentRepositoryFactory.create(builder.repositoryModule,
        contentDataRepositoryProvider));
    // The countdown needs the tutor and content repositories. Both of their bindings must precede
    // this line.
    lessonCountdownImplProvider = DoubleCheck.provider(LessonCountdownImpl_Factory.create(contextProvider,
        provideTutorRepositoryProvider, providePreferenceRepositoryProvider, provideContentRepositoryProvider,
        provideThreadExecutorProvider2, providePostExecutionThreadProvider));
    provideLessonCountdownUseCaseProvider = DoubleCheck.provider(ApplicationModule_ProvideLessonCountdownUseCaseFactory.create(builder.applicationModule,
        lessonCountdownImplProvider));
    // Feature knob values are read through the session repository. Performance tracking and the
    // WebRTC feature both depend on this binding.
    featureKnobValueRetrieverProvider = FeatureKnobValueRetriever_Factory.create(provideSessionRepositoryProvider);
    provideFeatureKnobUseCaseProvider = DoubleCheck.provider(ApplicationModule_ProvideFeatureKnobUseCaseFactory.create(builder.applicationModule,
        featureKnobValueRetrieverProvider));
    // Unscoped config. TrackerModule's scoped binding builds the tracker once, so this config is
    // also resolved only once through that path.
    performanceTrackerConfigProvider = PerformanceTrackerConfig_Factory.create(provideFeatureKnobUseCaseProvider);
    providePerformanceTrackerProvider = DoubleCheck.provider(TrackerModule_ProvidePerformanceTrackerFactory.create(builder.trackerModule,
        performanceTrackerConfigProvider));
    newRelicProvider = DoubleCheck.provider(NewRelic_Factory.create(contextProvider, proAppInfoProvider));
    provideNewRelicToolProvider = DoubleCheck.provider(ApplicationModule_ProvideNewRelicToolFactory.create(builder.applicationModule,
        newRelicProvider));
    // Unscoped. It is cached only behind provideClassroomLauncherProvider. It needs the feature
    // knob, session repository and New Relic bindings wired first.
    webRTCFeatureImplProvider = WebRTCFeatureImpl_Factory.create(provideFeatureKnobUseCaseProvider,
        provideSessionRepositoryProvider, provideNewRelicToolProvider);
    provideClassroomLauncherProvider = DoubleCheck.provider(ApplicationModule_ProvideClassroomLauncherFactory.create(builder.applicationModule,
        webRTCFeatureImplProvider));
    picassoImageLoaderProvider = DoubleCheck.provider(PicassoImageLoader_Factory.create(contextProvider));
    provideImageLoaderProvider = DoubleCheck.provider(ApplicationModule_ProvideImageLoaderFactory.create(builder.applicationModule,
        picassoImageLoaderProvider));
    wSPostOfficeStoreProvider = DoubleCheck.provider(WSPostOfficeStore_Factory.create(contextProvider));
    provideCloudPostOfficeStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudPostOfficeStoreFactory.create(builder.dataStoreModule,
        wSPostOfficeStoreProvider));
    dBPostOfficeStoreProvider = DoubleCheck.provider(DBPostOfficeStore_Factory.create(contextProvider));
    provideCachePostOfficeStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCachePostOfficeStoreFactory.create(builder.dataStoreModule,
        dBPostOfficeStoreProvider));
    postOfficeDataRepositoryProvider = DoubleCheck.provider(PostOfficeDataRepository_Factory.create(provideCloudPostOfficeStoreProvider,
        provideCachePostOfficeStoreProvider));
    providePostOfficeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePostOfficeRepositoryFactory.create(builder.repositoryModule,
        postOfficeDataRepositoryProvider));
    paymentStoreProvider = DoubleCheck.provider(PaymentStore_Factory.create(contextProvider));
    providePaymentDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidePaymentDataStoreFactory.create(builder.dataStoreModule,
        paymentStoreProvider));
    paymentDataRepositoryProvider = DoubleCheck.provider(PaymentDataRepository_Factory.create(providePaymentDataStoreProvider));
    providePaymentRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentRepositoryFactory.create(builder.repositoryModule,
        paymentDataRepositoryProvider));
    // Scoped directly, without a module wrapper. All consumers share one SetupUserSession.
    setupUserSessionProvider = DoubleCheck.provider(SetupUserSession_Factory.create(contextProvider,
        provideUserSessionRepositoryProvider, provideSessionRepositoryProvider, provideThreadExecutorProvider2,
        providePostExecutionThreadProvider));
    // Sends through the domain ProgressRepository binding, so it must follow
    // provideProgressRepositoryProvider.
    progressEventSenderProvider = DoubleCheck.provider(ProgressEventSender_Factory.create(provideUserSessionRepositoryProvider,
        provideProgressRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider));
    provideProgressEventSenderProvider = DoubleCheck.provider(ProgressEventModule_ProvideProgressEventSenderFactory.create(builder.progressEventModule,
        progressEventSenderProvider));
    // A single holder per component. Tracking data written through it is shared by every consumer.
    trackingEventDataHolderProvider = DoubleCheck.provider(TrackingEventDataHolder_Factory.create());
    // Unscoped source over the config SharedPreference. The DataStoreModule binding below caches
    // one instance. provideConfigSharedPreferenceProvider must already be assigned.
    ecConfigPreferenceSourceProvider = EcConfigPreferenceSource_Factory.create(provideConfigSharedPreferenceProvider,
        proAppInfoProvider);
    provideConfigPreferenceSourceProvider = DoubleCheck.provider(DataStoreModule_ProvideConfigPreferenceSourceFactory.create(builder.dataStoreModule,
        ecConfigPreferenceSourceProvider));
    // Unscoped repository. It is cached only through providesClassRepositoryProvider.
    // provideUserPreferenceSourceProvider comes from outside this method.
    classDataRepositoryProvider = ClassDataRepository_Factory.create(contextProvider,
        provideUserPreferenceSourceProvider);
    providesClassRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesClassRepositoryFactory.create(builder.repositoryModule,
        classDataRepositoryProvider));
    providesChatNotificationObservableUseCaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesChatNotificationObservableUseCaseFactory.create(builder.applicationModule,
        ChatNotificationObservable_Factory.create()));
    // Not wrapped in DoubleCheck, so every get() on this provider builds a new WordDataRepository.
    // The word stores it receives are still the shared scoped ones.
    wordDataRepositoryProvider = WordDataRepository_Factory.create(contextProvider,
        provideCloudWordDataStoreProvider, provideCacheWordDataStoreProvider,
        provideUserSessionRepositoryProvider);
  }
}
