package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ReLoginUponRecovery_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatConnectionListener;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.QuickBloxChatService_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ChatNotificationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ConfigUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.InitWRetryUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LogoutUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkStatusUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ReLoginUponRecoveryUseCase;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizTypeModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.StyleSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VBClassCourseSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderAccountSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderReferenceModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderStyleModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.WordListModelMapper;
import com.galteren.android.app.newarchitecture.presentation.classroom.WebRTCFeatureImpl_Factory;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.newarchitecture.data.repository.ChatDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.QuizDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.RecognizerService;
import com.galteren.android.core.newarchitecture.data.repository.TutorDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.UserSessionDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.VocabBuilderDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.VocabProgressTestDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.WordDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.SharedPreference;
import com.galteren.android.core.newarchitecture.data.source.mapper.QuizMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.QuizStepHistoryMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.QuizWordMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderAccountSettingMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderClassCourseSettingMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderModeMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderReferenceMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.VocabBuilderStyleMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.WordListMapper;
import com.galteren.android.core.newarchitecture.data.source.preference.ConfigPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.UserPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.service.ReportCardService;
import com.galteren.android.core.newarchitecture.data.source.service.TutorService;
import com.galteren.android.core.newarchitecture.data.store.cache.UserSessionStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSAccountStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSActivityStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSClassStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSContentAccessStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSCourseStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSDialogStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSExperiencePointsStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSGoalStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSInAppPurchaseReceiptStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSLineStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSPostOfficeStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSProgressEventStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSSpeakRecallStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSTutorSessionStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSVocabBuilderStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSVocabProgressTestStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSWordStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSZoomStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheContentAccessDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheGoalDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudActivityDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudContentAccessDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudGoalDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudSpeakRecallDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudTutorSessionDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudVocabBuilderDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudVocabProgressTestDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudWordDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudZoomDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.PaymentDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.UserSessionDataStore;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.newarchitecture.domain.executors.SchedulerProvider;
import com.galteren.android.core.lib.domain.executors.UIThread;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutor;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ChatRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.DialogLineRepository;
import com.galteren.android.core.newarchitecture.domain.repository.InAppPurchaseReceiptRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ManagersRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PaymentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.SetupUserSession;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder;
import com.google.gson.Gson;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Wires the app-wide object graph behind AppComponent. Each field holds the source for one
 * binding, and each starts as null until the constructor's setup steps assign it. The constructor
 * is private, so the only way to get an instance is through builder(), and every instance carries
 * its own separate set of providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The name says session, but the field holds a Provider of AccountRepository. Match on the type,
   * not the name, when wiring or reading it.
   */
  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ReportCardService> provideReportCardServiceProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<TutorService> provideTutorServiceProvider;

  private Provider<ChatDataRepository.ChatService> providesChatServiceProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<UserSessionStore> userSessionStoreProvider;

  private Provider<UserSessionDataStore> provideUserSessionDataStoreProvider;

  private Provider<SharedPreference> provideConfigSharedPreferenceProvider;

  private Provider<ConfigPreferenceSource> provideConfigPreferenceSourceProvider;

  private Provider<CrashReport> provideCrashlyticsToolProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<EventLogger> provideFacebookToolProvider;

  private Provider<CacheContentAccessDataStore> providesCacheContentAccessDataStoreProvider;

  private Provider<CloudContentAccessDataStore> providesCloudContentAccessDataStoreProvider;

  private Provider<WSActivityStore> wSActivityStoreProvider;

  private Provider<CloudActivityDataStore> provideWSActivityStoreProvider;

  private Provider<WSProgressEventStore> wSProgressEventStoreProvider;

  private Provider<InAppPurchaseReceiptRepository> provideInAppPurchaseReceiptRepositoryProvider;

  private Provider<WSInAppPurchaseReceiptStore> wSInAppPurchaseReceiptStoreProvider;

  private Provider<WSAccountStore> wSAccountStoreProvider;

  /**
   * This field is typed as the concrete factory class rather than as a Provider. Anything assigned
   * to it must be exactly that class, so swapping in another Provider implementation means
   * changing the field type too.
   */
  private WSCourseStore_Factory wSCourseStoreProvider;

  private Provider<WSLineStore> wSLineStoreProvider;

  private Provider<WSClassStore> wSClassStoreProvider;

  private WSContentAccessStore_Factory wSContentAccessStoreProvider;

  private Provider<WSVocabProgressTestStore> wSVocabProgressTestStoreProvider;

  private Provider<WSWordStore> wSWordStoreProvider;

  private Provider<WSSpeakRecallStore> wSSpeakRecallStoreProvider;

  private Provider<WSVocabBuilderStore> wSVocabBuilderStoreProvider;

  private Provider<WSDialogStore> wSDialogStoreProvider;

  private WSZoomStore_Factory wSZoomStoreProvider;

  private Provider<WSGoalStore> wSGoalStoreProvider;

  private Provider<WSPostOfficeStore> wSPostOfficeStoreProvider;

  private Provider<WSTutorSessionStore> wSTutorSessionStoreProvider;

  private Provider<WSExperiencePointsStore> wSExperiencePointsStoreProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<ConfigUseCase> provideConfigUseCaseProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  /**
   * Two fields with nearly the same name but different types: this one yields a ThreadExecutor,
   * and the one below, with suffix 2, yields a ThreadExecutorProvider. Swapping them will not
   * compile, and renaming one must keep the two names apart.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  /**
   * The concrete UIThread and the PostExecutionThread contract each get their own field. Code that
   * asks for the contract reads the second one, and code that asks for the class reads this one.
   */
  private Provider<UIThread> uIThreadProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<NetworkStatusUseCase> providesNetworkStatusUseCaseProvider;

  private Provider<UserPreferenceSource> provideUserPreferenceSourceProvider;

  /**
   * A scheduler source that sits apart from the thread executor fields above. Callers that ask for
   * SchedulerProvider are served from here, not from either executor field.
   */
  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<CacheGoalDataStore> providesCacheGoalDataStoreProvider;

  private Provider<CloudGoalDataStore> providesCloudGoalDataStoreProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

  private Provider<LogoutUseCase> provideLogoutUseCaseProvider;

  private Provider<ChatConnectionListener> providesChatConnectionListenerProvider;

  private QuickBloxChatService_Factory quickBloxChatServiceProvider;

  private Provider<ChatRepository> providesChatRepositoryProvider;

  private Provider<RecognizerService> provideRecognizerServiceProvider;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<ClassRepository> providesClassRepositoryProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  private Provider<ManagersRepository> provideManagersRepositoryProvider;

  private Provider<WordsRepository> providesWordsRepositoryProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private QuizStepHistoryMapper_Factory quizStepHistoryMapperProvider;

  private Provider<QuizTypeModelMapper> quizTypeModelMapperProvider;

  private QuizWordMapper_Factory quizWordMapperProvider;

  private QuizMapper_Factory quizMapperProvider;

  private Provider<QuizRepository> providesQuizRepositoryProvider;

  private QuizDataRepository_Factory quizDataRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ProgressEventSenderInteractor> provideProgressEventSenderProvider;

  private Provider<DialogLineRepository> provideDialogLineRepositoryProvider;

  private Provider<PaymentDataStore> providePaymentDataStoreProvider;

  private Provider<PaymentRepository> providePaymentRepositoryProvider;

  /**
   * The interface-typed UserSessionRepository binding and the concrete UserSessionDataRepository
   * below are held in separate fields. A dependency declared on one type is served only from the
   * field of that type.
   */
  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<CloudZoomDataStore> provideCloudZoomDataStoreProvider;

  private Provider<UserSessionDataRepository> userSessionDataRepositoryProvider;

  private Provider<CloudVocabBuilderDataStore> provideCloudVocabBuilderStoreProvider;

  private Provider<VocabBuilderModeMapper> vocabBuilderModeMapperProvider;

  private Provider<VocabBuilderRepository> provideVocabBuilderRepositoryProvider;

  private Provider<VocabBuilderAccountSettingMapper> vocabBuilderAccountSettingMapperProvider;

  private Provider<VocabBuilderReferenceMapper> vocabBuilderReferenceMapperProvider;

  private Provider<VocabBuilderStyleMapper> vocabBuilderStyleMapperProvider;

  private Provider<StyleSettingModelMapper> styleSettingModelMapperProvider;

  private Provider<VocabBuilderReferenceModelMapper> vocabBuilderReferenceModelMapperProvider;

  private Provider<VocabBuilderAccountSettingModelMapper>
      vocabBuilderAccountSettingModelMapperProvider;

  private Provider<VBClassCourseSettingModelMapper> vBClassCourseSettingModelMapperProvider;

  private VocabBuilderDataRepository_Factory vocabBuilderDataRepositoryProvider;

  private Provider<VocabBuilderStyleModelMapper> vocabBuilderStyleModelMapperProvider;

  private Provider<CloudVocabProgressTestDataStore> provideCloudVocabProgressTestDataStoreProvider;

  private Provider<VocabBuilderClassCourseSettingMapper> vocabBuilderClassCourseSettingMapperProvider;

  /**
   * As with the user-session pair, the VocabProgressTestRepository interface and its concrete data
   * repository class each get their own field, and requests are matched by declared type.
   */
  private Provider<VocabProgressTestRepository> provideVocabProgressTestRepositoryProvider;

  private Provider<VocabProgressTestDataRepository> vocabProgressTestDataRepositoryProvider;

  private Provider<CloudWordDataStore> provideCloudWordDataStoreProvider;

  private WordDataRepository_Factory wordDataRepositoryProvider;

  private Provider<WordListMapper> wordListMapperProvider;

  private Provider<WordListModelMapper> wordListModelMapperProvider;

  private Provider<SetupUserSession> setupUserSessionProvider;

  private Provider<CloudSpeakRecallDataStore> provideCloudSpeakRecallDataStoreProvider;

  private Provider<TutorDataRepository> tutorDataRepositoryProvider;

  private Provider<InitWRetryUseCase> provideInitWRetryUseCaseProvider;

  private Provider<CloudTutorSessionDataStore> provideCloudTutorSessionDataStoreProvider;

  private WebRTCFeatureImpl_Factory webRTCFeatureImplProvider;

  private Provider<ChatNotificationObservableUseCase> providesChatNotificationObservableUseCaseProvider;

  /**
   * Each of these fields yields a Builder for one per-screen or per-service subcomponent. The
   * subcomponent is built when that screen or receiver is injected, not when this component is
   * created, so adding a screen means adding both a field here and its assignment in the setup
   * steps.
   */
  private Provider<BuilderModule_BindReportActivity.ReportActivitySubcomponent.Builder> reportActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  private Provider<ReLoginUponRecoveryUseCase> provideReloginUponRecoveryUseCaseProvider;

  private ReLoginUponRecovery_Factory reLoginUponRecoveryProvider;

  private Provider<BuilderModule_BindSearchResultActivity.SearchResultActivitySubcomponent.Builder> searchResultActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindSplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindSkypeNotificationHandler.SkypeNotificationHandlerSubcomponent.Builder> skypeNotificationHandlerSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent.Builder> startScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindVocabBuilderActivity.VocabBuilderActivitySubcomponent.Builder> vocabBuilderActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindVocabBuilderQuizActivity.VocabBuilderQuizActivitySubcomponent.Builder> vocabBuilderQuizActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindVocabPlacementTestActivity.VocabPlacementTestActivitySubcomponent.Builder> vocabPlacementTestActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindQuizEndScreenActivity.QuizEndScreenActivitySubcomponent.Builder> quizEndScreenActivitySubcomponentBuilderProvider;

  private Provider<ServiceBuilderModule_ProvideUrlNOtificationReceiver.UrlNotificationReceiverSubcomponent.Builder> urlNotificationReceiverSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent.Builder> videoLessonPlanActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindTutorSessionRatingActivity.TutorSessionRatingActivity_Subcomponent.Builder> tutorSessionRatingActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindTutorSessionScheduleDetailsActivity.TutorSessionScheduleDetailsActivity_Subcomponent.Builder> tutorSessionScheduleDetailsActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindTutorSessionTimeSlotActivity.TutorSessionTimeSlotActivity_Subcomponent.Builder> tutorSessionTimeSlotActivity_SubcomponentBuilderProvider;

  private Provider<ServiceBuilderModule_ProvideSyncService.SyncServiceSubcomponent.Builder> syncServiceSubcomponentBuilderProvider;

  private Provider<BuilderModule_BindUpgradeActivity.UpgradeActivitySubcomponent.Builder> upgradeActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindWelcomeActivity.WelcomeActivitySubcomponent.Builder> welcomeActivitySubcomponentBuilderProvider;

  /**
   * The Context handed to the builder, kept for as long as this component lives. Anything that
   * holds the component also keeps this Context reachable.
   */
  private Context context;

  /**
   * Only the Builder calls this. It expects the builder's required values to be set already,
   * because nothing here checks them.
   */
  private DaggerAppComponent(Builder builder) {
    // Copied to the field first so the value is already in place before any setup step runs.
    context = builder.context;
    // Setup is split into three steps that run in this fixed order. A provider field read by a
    // later step must be assigned in the same or an earlier step, since any field not yet assigned
    // is still null. Keep new assignments after the fields they depend on.
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * Entry point for building the graph. Each call returns a new Builder, so two calls give two
   * independent components with no shared state. The return type is the AppComponent.Builder
   * interface, so callers never depend on this concrete class.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }
}
