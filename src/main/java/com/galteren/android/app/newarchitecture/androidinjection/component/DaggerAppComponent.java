package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.EcConfigUseCase_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.Logout_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.splash.InitWRetry;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkStatus_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.ClassExamSettingModelMapper;
import com.galteren.android.app.newarchitecture.presentation.application.AppConfig_Factory;
import com.galteren.android.app.newarchitecture.presentation.application.ApplicationContract;
import com.galteren.android.app.newarchitecture.presentation.application.ApplicationPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.languagelist.NativeLanguageUtil;
import com.galteren.android.core.newarchitecture.data.repository.AccountDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ChatDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.ClassDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.ConfigDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ContentDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.DialogLineDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.InAppPurchaseReceiptDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.OldEcManagerRepository;
import com.galteren.android.core.newarchitecture.data.repository.PaymentDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.PostOfficeDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.PreferenceDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ProgressDataRepository;
import com.galteren.android.core.newarchitecture.data.source.local.appinfo.AppInfo;
import com.galteren.android.core.newarchitecture.data.source.local.appinfo.EcAppInfo;
import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.ConfigSharedPreferences_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamSettingMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassExamStudentReportMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassQuizMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestExamReportMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestInfoMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.ClassTestMapper;
import com.galteren.android.core.newarchitecture.data.source.mapper.DialogLineMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.InAppPurchaseReceiptMapper;
import com.galteren.android.core.newarchitecture.data.source.preference.AppPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.EcConfigPreferenceSource_Factory;
import com.galteren.android.core.newarchitecture.data.source.preference.EcUserPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.service.BridgeService;
import com.galteren.android.core.newarchitecture.data.store.cache.DBAccountStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBActivityStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBContentAccessStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBCourseStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBDialogStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBExperiencePointStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBGoalStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBLineStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBPostOfficeStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBRecommendationStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBTutorSessionStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBVocabBuilderStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBVocabProgressTestDataStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBWordStore;
import com.galteren.android.core.newarchitecture.data.store.cloud.PaymentStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheAccountDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheActivityDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheExperiencePointDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheInAppPurchaseReceiptDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheLineDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CachePostOfficeStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheProgressEventDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheRecommendationDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheTutorSessionDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheVocabBuilderDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheVocabProgressTestDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheWordDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.ClassDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudAccountDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudCourseDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudDialogDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudExperiencePointDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudInAppPurchaseReceiptDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudLineDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudPostOfficeStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudProgressEventDataStore;
import com.galteren.android.core.newarchitecture.domain.PicassoImageLoader;
import com.galteren.android.core.lib.domain.executors.JobExecutor;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownImpl;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.FeatureKnobValueRetriever_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.ProgressEventSender;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newarchitecture.tools.FacebookEventLogger;
import com.galteren.android.core.newarchitecture.tools.GaEventSender;
import com.galteren.android.core.newarchitecture.tools.Managers_Factory;
import com.galteren.android.core.newarchitecture.tools.NewRelic;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.ConversionTracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.config.PerformanceTrackerConfig_Factory;
import com.galteren.android.core.newarchitecture.tools.perftracking.data.adjust.AdjustConversionTracking_Factory;
import com.galteren.android.core.newdesign.util.LanguageRetriever_Factory;

import javax.inject.Provider;

/**
 * Generated component class. These fields hold the providers and subcomponent builders
 * for the application's dependencies.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * None of these fields is final, so each stays null until it is assigned. A provider that
     * takes another of these providers must be created after that one is assigned. Created
     * earlier, it would receive null and keep holding it.
     */
    private Provider<Application> applicationProvider;
    /**
     * This is typed by the ConversionTracking contract. adjustConversionTrackingProvider, by
     * contrast, is a concrete factory field of its own. Assigning that factory does not assign
     * this field.
     */
    private Provider<ConversionTracking> provideAdjustTrackingToolProvider;
    /**
     * This field is declared as the concrete factory class rather than as Provider. A Dagger
     * Factory is itself a javax.inject.Provider, so it can be passed wherever a Provider of the
     * same type is expected. Putting a different Provider here would need the field type widened
     * first. The same holds for every other field typed as a _Factory class.
     */
    private ConfigSharedPreferences_Factory configSharedPreferencesProvider;
    private FeatureKnobValueRetriever_Factory featureKnobValueRetrieverProvider;
    /**
     * AppInfo and EcAppInfo each get their own field, this one and ecAppInfoProvider. Neither is
     * read through the other, so both must be assigned.
     */
    private Provider<AppInfo> proAppInfoProvider;
    private Provider<FacebookEventLogger> facebookEventLoggerProvider;
    private Provider<EcAppInfo> ecAppInfoProvider;
    private Provider<GaEventSender> gaEventSenderProvider;
    /**
     * This is typed by the AnalyticsEventSender contract, while gaEventSenderProvider and
     * facebookEventLoggerProvider hold concrete sender types. Which concrete sender stands behind
     * this contract is not fixed by the field type.
     */
    private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;
    private Provider<CrashlyticsReporter> crashlyticsReporterProvider;
    /**
     * The Android SharedPreferences provider is kept apart from configSharedPreferencesProvider
     * above. One supplies the raw platform type and the other a factory for the project's own
     * wrapper.
     */
    private Provider<SharedPreferences> provideAndroidConfigSharedPreferenceProvider;
    private EcConfigPreferenceSource_Factory ecConfigPreferenceSourceProvider;
    private EcConfigUseCase_Factory ecConfigUseCaseProvider;
    private NetworkStatus_Factory networkStatusProvider;
    /**
     * AppPreferenceSource, EcAppPreferenceSource and EcUserPreferenceSource are three distinct
     * fields. Each must be assigned on its own before anything built from it.
     */
    private Provider<AppPreferenceSource> provideAppPreferenceSourceProvider;
    private Provider<EcAppPreferenceSource> ecAppPreferenceSourceProvider;
    private Provider<EcUserPreferenceSource> ecUserPreferenceSourceProvider;
    private Provider<PicassoImageLoader> picassoImageLoaderProvider;
    private AdjustConversionTracking_Factory adjustConversionTrackingProvider;
    private Logout_Factory logoutProvider;
    private Provider<NewRelic> newRelicProvider;
    private Provider<JobExecutor> jobExecutorProvider;
    private Provider<ProgressDataRepository> progressDataRepositoryProvider;
    /**
     * The concrete progress event store is held here. The contract-typed cache and cloud progress
     * event stores appear only near the end of the list, so field order does not mirror creation
     * order.
     */
    private Provider<DBProgressEventDataStore> dBProgressEventDataStoreProvider;
    private Provider<ProgressEventSender> progressEventSenderProvider;
    private Provider<BridgeService> provideBridgeServiceProvider;
    private Provider<ConfigDataRepository> configDataRepositoryProvider;
    /**
     * The course cache and cloud stores are separate fields typed by their contracts. The concrete
     * DBCourseStore has its own field further down, so a contract field and the concrete field may
     * hold different providers.
     */
    private Provider<CacheCourseDataStore> provideCacheCourseDataStoreProvider;
    private Provider<CloudCourseDataStore> provideCloudCourseDataStoreProvider;
    private Provider<DBActivityStore> dBActivityStoreProvider;
    private Provider<CacheActivityDataStore> provideCacheActivityDataStoreProvider;
    private Provider<ContentDataRepository> contentDataRepositoryProvider;
    private Provider<InAppPurchaseReceiptMapper> inAppPurchaseReceiptMapperProvider;
    private Provider<CacheInAppPurchaseReceiptDataStore> provideCacheInAppPurchaseReceiptDataStoreProvider;
    private Provider<CloudInAppPurchaseReceiptDataStore> provideCloudInAppPurchaseReceiptDataStoreProvider;
    private Provider<InAppPurchaseReceiptDataRepository> inAppPurchaseReceiptDataRepositoryProvider;
    private Provider<NativeLanguageUtil> nativeLanguageUtilProvider;
    private Provider<PreferenceDataRepository> preferenceDataRepositoryProvider;
    private Provider<DBExperiencePointStore> dBExperiencePointStoreProvider;
    private Provider<CacheExperiencePointDataStore> provideCacheExperiencePointDataStoreProvider;
    private Provider<CloudExperiencePointDataStore> provideCloudExperiencePointDataStoreProvider;
    private Provider<OldEcManagerRepository> oldEcManagerRepositoryProvider;
    private Provider<DBPostOfficeStore> dBPostOfficeStoreProvider;
    private Provider<CachePostOfficeStore> provideCachePostOfficeStoreProvider;
    private Provider<CloudPostOfficeStore> provideCloudPostOfficeStoreProvider;
    private Provider<PostOfficeDataRepository> postOfficeDataRepositoryProvider;
    private Provider<DBLineStore> dBLineStoreProvider;
    private Provider<CacheLineDataStore> provideCacheLineDataStoreProvider;
    private Provider<CloudLineDataStore> provideCloudLineDataStoreProvider;
    /**
     * The chat repository is held as a concrete factory, unlike most repositories here, which are
     * held as Provider. As with any Factory, it still satisfies Provider of the same type.
     */
    private ChatDataRepository_Factory chatDataRepositoryProvider;
    private Provider<DBRecommendationStore> dBRecommendationStoreProvider;
    private Provider<CacheRecommendationDataStore> provideCacheRecommendationDataStoreProvider;
    private Provider<DBGoalStore> dBGoalStoreProvider;
    private Provider<DBTutorSessionStore> dBTutorSessionStoreProvider;
    private Provider<DBCourseStore> dBCourseStoreProvider;
    private DBContentAccessStore_Factory dBContentAccessStoreProvider;
    private Provider<CacheTutorSessionDataStore> provideCacheTutorSessionDataStoreProvider;
    private Provider<DBAccountStore> dBAccountStoreProvider;
    private Provider<CacheAccountDataStore> provideCacheAccountDataStoreProvider;
    private Provider<CloudAccountDataStore> provideCloudAccountDataStoreProvider;
    private Provider<DBWordStore> dBWordStoreProvider;
    private Provider<CacheWordDataStore> provideCacheWordDataStoreProvider;
    private Provider<DBVocabProgressTestDataStore> dBVocabProgressTestDataStoreProvider;
    private Provider<CacheVocabProgressTestDataStore> provideCacheVocabProgressTestDataStoreProvider;
    private Provider<PaymentStore> paymentStoreProvider;
    private Provider<DBVocabBuilderStore> dBVocabBuilderStoreProvider;
    private Provider<CacheVocabBuilderDataStore> provideCacheVocabBuilderDataStoreProvider;
    private Provider<ClassDataStore> provideClassDataStoreProvider;
    /**
     * The class repository is a concrete factory, while the account and payment repositories below
     * are held as Provider fields. Code changing one of these field types must keep them
     * assignable to what reads them.
     */
    private ClassDataRepository_Factory classDataRepositoryProvider;
    private Provider<AccountDataRepository> accountDataRepositoryProvider;
    private Provider<PaymentDataRepository> paymentDataRepositoryProvider;
    private Provider<DBDialogStore> dBDialogStoreProvider;
    private Provider<CacheDialogDataStore> provideCacheDialogDataStoreProvider;
    private Provider<CloudDialogDataStore> provideCloudDialogDataStoreProvider;
    private Provider<CacheProgressEventDataStore> provideCacheProgressEventDataStoreProvider;
    private Provider<CloudProgressEventDataStore> provideCloudProgressEventDataStoreProvider;
    /**
     * This holds a provider of the subcomponent's Builder, not of the subcomponent. An injectable
     * subcomponent exists only after a builder from here is built. The same applies to every other
     * SubcomponentBuilder field.
     */
    private Provider<BuilderModule_BindAdaptiveVocabQuizActivity.AdaptiveVocabQuizActivitySubcomponent.Builder> adaptiveVocabQuizActivitySubcomponentBuilderProvider;
    private AppConfig_Factory appConfigProvider;
    private ApplicationPresenter_Factory applicationPresenterProvider;
    private Provider<BuilderModule_BindBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;
    /**
     * This nested BaseActivitySubcomponent belongs to BuilderModule_BindCoreBaseActivity. The
     * field above holds the one from BuilderModule_BindBaseActivity. They share a simple name but
     * are different types, and the "2" suffix is the only thing keeping the two field names apart.
     * The fields cannot be merged or swapped, and renaming either must keep the names distinct.
     */
    private Provider<BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider2;
    private Provider<ServiceBuilderModule_ProvideIncomingCallJobService.CallJobServiceSubcomponent.Builder> callJobServiceSubcomponentBuilderProvider;
    private Provider<BuilderModule_BindChatActivity.ChatActivitySubcomponent.Builder> chatActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindChatMoreChatActivity.ChatMoreInfoActivitySubcomponent.Builder> chatMoreInfoActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindChatNotificationService.ChatNotificationServiceSubcomponent.Builder> chatNotificationServiceSubcomponentBuilderProvider;
    private Provider<BuilderModule_BindClassAnnouncementActivity.ClassAnnouncementActivitySubcomponent.Builder> classAnnouncementActivitySubcomponentBuilderProvider;
    /**
     * The class exam, exam setting, test info and test mappers are held as Provider fields. The
     * quiz, student report and exam report mappers are held as concrete factories. Both kinds
     * remain usable as Provider.
     */
    private Provider<ClassExamMapper> classExamMapperProvider;
    private Provider<ClassExamSettingMapper> classExamSettingMapperProvider;
    /**
     * ClassExamSettingModelMapper comes from the domain mapper package, whereas
     * ClassExamSettingMapper above comes from the data source mapper package. The two are distinct
     * types with distinct fields.
     */
    private Provider<ClassExamSettingModelMapper> classExamSettingModelMapperProvider;
    private ClassExamStudentReportMapper_Factory classExamStudentReportMapperProvider;
    private Provider<BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent.Builder> classProgressActivitySubcomponentBuilderProvider;
    private ClassQuizMapper_Factory classQuizMapperProvider;
    private ClassTestExamReportMapper_Factory classTestExamReportMapperProvider;
    private Provider<ClassTestInfoMapper> classTestInfoMapperProvider;
    private Provider<ClassTestMapper> classTestMapperProvider;
    private Provider<BuilderModule_BindClassroomActivity.ClassroomActivitySubcomponent.Builder> classroomActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent.Builder> comprehensionQuestionActivitySubcomponentBuilderProvider;
    /**
     * Application is a subtype of Context, yet this is a separate field from applicationProvider.
     * The two providers need not hand back the same object.
     */
    private Provider<Context> contextProvider;
    private Provider<BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder> courseDetailActivitySubcomponentBuilderProvider;
    private Provider<DialogLineDataRepository> dialogLineDataRepositoryProvider;
    private DialogLineMapper_Factory dialogLineMapperProvider;
    private Provider<ServiceBuilderModule_ProvideEcFirebaseMessagingService.ECFirebaseMessagingServiceSubcomponent.Builder> eCFirebaseMessagingServiceSubcomponentBuilderProvider;
    private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder> ecDialogDetailActivity_SubcomponentBuilderProvider;
    private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder> ecQuizActivity_SubcomponentBuilderProvider;
    private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder> ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;
    private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder> ecVideoPlayerActivity_SubcomponentBuilderProvider;
    private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder> endScreenActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder> fixedItemEndScreenActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Builder> incomingCallActivitySubcomponentBuilderProvider;
    /**
     * This is a Provider of InitWRetry itself rather than a factory class, unlike the neighbouring
     * factory-typed fields such as languageRetrieverProvider.
     */
    private Provider<InitWRetry> initWRetryProvider;
    private Provider<BuilderModule_BindIntroTutorialActivity.IntroTutorialActivity_Subcomponent.Builder> introTutorialActivity_SubcomponentBuilderProvider;
    private LanguageRetriever_Factory languageRetrieverProvider;
    private Provider<BuilderModule_BindWebRtcTimeAndTutorDetailsActivity.LessonConfirmationDetailsActivitySubcomponent.Builder> lessonConfirmationDetailsActivitySubcomponentBuilderProvider;
    /**
     * This provider is typed by the implementation class LessonCountdownImpl, not by a contract.
     * Anything read through it sees that concrete type.
     */
    private Provider<LessonCountdownImpl> lessonCountdownImplProvider;
    private Provider<BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent.Builder> lessonReminderReceiverSubcomponentBuilderProvider;
    private Provider<BuilderModule_BindLessonSchedulerActivity.LessonSchedulerActivitySubcomponent.Builder> lessonSchedulerActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindLevelSelectorActivity.LevelSelectorActivitySubcomponent.Builder> levelSelectorActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder> levelTestReportPendingActivity_SubcomponentBuilderProvider;
    private Managers_Factory managersProvider;
    private Provider<BuilderModule_BindMyLessonsActivity.MyLessonsActivitySubcomponent.Builder> myLessonsActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent.Builder> myWordDetailsActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindMyWordsActivity.MyWordsActivitySubcomponent.Builder> myWordsActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindNativeLanguageSelectorActivity.NativeLanguageSelectorActivitySubcomponent.Builder> nativeLanguageSelectorActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindOfferPageActivity.OfferPageActivitySubcomponent.Builder> offerPageActivitySubcomponentBuilderProvider;
    private Provider<BuilderModule_BindPartnerSsoActivity.PartnerSsoActivitySubcomponent.Builder> partnerSsoActivitySubcomponentBuilderProvider;
    private PerformanceTrackerConfig_Factory performanceTrackerConfigProvider;
    private Provider<BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.Builder> pointsExplanationActivitySubcomponentBuilderProvider;
    /**
     * The application presenter has two fields: this one is typed by the ApplicationContract
     * interface, and applicationPresenterProvider is typed by the concrete factory. Assigning or
     * replacing one does not touch the other.
     */
    private Provider<ApplicationContract> provideAppPresenterProvider;
    /**
     * This is typed by the WebRTCFeature contract, so it can hold any provider of that interface.
     * The field name describes a launcher, but only the type decides what it accepts.
     */
    private Provider<WebRTCFeature> provideClassroomLauncherProvider;
}
