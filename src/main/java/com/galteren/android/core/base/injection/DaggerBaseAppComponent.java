/*
 * Builds and holds the object graph for the application and its screens. The Builder collects the
 * Application, the Context and the module instances; the constructor wires the long-lived
 * providers in two passes; and inject(EcBaseApplication) gives the application dispatching
 * injectors. Each dispatching injector looks up a screen's class in a class-to-builder map, asks
 * that provider for a fresh builder and builds a per-screen subcomponent, which reuses the
 * parent's cached providers and adds its own. Nested subcomponents (fragments inside activities,
 * item fragments inside selection fragments) reach outward through enclosing-instance references,
 * so objects cached at an outer level are shared by everything inside it.
 */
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
import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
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
import com.google.common.collect.ImmutableMap;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import java.util.Map;
import com.galteren.android.core.newarchitecture.data.repository.AccountDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.ContentDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.PreferenceDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.ProgressDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.TutorDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.UserSessionDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.source.mapper.AffiliationClassMapper_Factory;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource_Factory;
import com.galteren.android.core.newarchitecture.data.source.preference.EcUserPreferenceSource_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBAccountStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBActivityStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBCourseStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBDialogStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBExperiencePointStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBGoalStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBProgressEventDataStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBRecommendationStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBTutorSessionStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBWordStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.UserSessionStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSAccountStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSActivityStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSClassStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSDialogStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSExperiencePointsStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSGoalStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSLineStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSProgressEventStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSTutorSessionStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSWordStore_Factory;
import com.galteren.android.core.lib.domain.executors.JobExecutor_Factory;
import com.galteren.android.core.newarchitecture.domain.executors.SchedulerProvider_Factory;
import com.galteren.android.core.lib.domain.executors.UIThread_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownImpl_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import com.galteren.android.core.base.EcBaseApplication;
import com.galteren.android.core.newarchitecture.androidinjection.module.worddetail.WordDetailActivityBuilderModule_BindMyWordDetailsFragment;
import com.galteren.android.core.newarchitecture.data.repository.ConfigDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.DialogLineDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.source.local.appinfo.EcAppInfo_Factory;
import com.galteren.android.core.newarchitecture.data.store.cache.DBLineStore_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.ProgressEventSender_Factory;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsFragment;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter_Factory;
import com.galteren.android.core.newarchitecture.tools.FacebookEventLogger_Factory;
import com.galteren.android.core.newarchitecture.tools.GaEventSender_Factory;
import com.galteren.android.core.newarchitecture.tools.NewRelic_Factory;
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder_Factory;
import com.galteren.android.core.newdesign.activity.EcBaseActivity_MembersInjector;
import com.galteren.android.core.newdesign.activity.EcQuizActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.Preconditions;
import com.galteren.android.core.newarchitecture.androidinjection.module.endscreen.EndScreenFragmentBuilderModule_BindNextDialogActivityFragment;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.AppRatingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogActivityUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.AppRatingUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogActivityUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogLineUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.FixedEndScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.FixedEndScreenModule_ProvideAppRatingUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.FixedEndScreenModule_ProvideDialogActivityUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.FixedEndScreenModule_ProvideFixedItemEndScreenPresenterFactory;
import com.galteren.android.core.newarchitecture.injection.modules.FixedEndScreenModule_ProvideLineWordsUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.MyWordDetailsModule;
import com.galteren.android.core.newarchitecture.injection.modules.MyWordDetailsModule_ProvidesMyWordsPresenterFactory;
import com.galteren.android.core.newarchitecture.injection.modules.MyWordDetailsModule_ProvidesWordCardDetailsPlayerFactory;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.WordCardDetailsPlayerUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.WordCardDetailsPlayer_Factory;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenContract;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.RecommendationVideoAdapter;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenContract;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsContract;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsPresenter_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule_ProvideLineUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule_ProvideLineWordsUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule_ProvideUserLevelUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule_ProvidesEndScreenPresenterFactory;
import com.galteren.android.core.newarchitecture.injection.modules.NextDialogActivityModule_ProvideAppRatingUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.NextDialogActivityModule_ProvideDialogActivityUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.NextDialogActivityModule_ProvideNextDialogAcitivityPresenterFactory;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenAdapter;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityContract;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityFragment;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityPresenter_Factory;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.StartScreenBuilderModule_BindWordLineSelectionFragment;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.injection.modules.EndScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.NextDialogActivityModule;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule_ProvideDialogLineUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule_ProvideWordLineSelectionUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule_ProvidesStartScreenFactory;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionFragment;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionItemFragment;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.StartScreenSelectionContract;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionContract;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.WordLineSelectionNotifierImpl_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionItemModule;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionItemModule_ProvideWordLineSelectionPresenterFactory;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule_ProvideUserLevelUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule_ProvideWordLineSelectionNotifierFactory;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule_ProvideWordLineSelectionPresenterFactory;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionItemFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionItemPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.adapters.LineSelectionAdapter;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.adapters.WordSelectionAdapter;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionItemContract;
import com.galteren.android.core.newdesign.activity.EcBasePlayerActivity_MembersInjector;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModuleTablet_ProvideDialogLineUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModuleTablet_ProvideWordLineSelectionUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModuleTablet_ProvidesStartScreenFactory;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_MembersInjector;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModuleTablet;
import com.galteren.android.core.newarchitecture.injection.modules.VideoPlayerContentModule_ProvideLineUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.VideoPlayerContentModule_ProvideLineWordsUseCaseFactory;
import com.galteren.android.core.newarchitecture.androidinjection.module.pointsexplanation.PointsExplanationActivityBuilderModule_BindPointsExplanationFragment;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.PointsExplanationModule;
import com.galteren.android.core.newarchitecture.injection.modules.PointsExplanationModule_ProvideDateTimeFormatterUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.PointsExplanationModule_ProvidesPresenterFactory;
import com.galteren.android.core.newarchitecture.injection.modules.VideoPlayerContentModule;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationContract;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationFragment;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationPresenter_Factory;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_MembersInjector;


/**
 * Root component. Objects wrapped in DoubleCheck here are created once, on first get(), and then
 * reused for the component's life. Fields typed as a concrete *_Factory are unscoped: every get()
 * on them builds a new object. In the shown code, each such factory is read only through a
 * DoubleCheck wrapper or through another unscoped factory, so per-screen wrappers decide how long
 * the objects live.
 */
public final class DaggerBaseAppComponent implements BaseAppComponent {

  /**
   * Wraps the Application given to the Builder; in the shown code it feeds only the Android
   * SharedPreferences provider built in initialize2.
   */
  private Provider<Application> applicationProvider;

  /**
   * Cached repository built from the app-level and user-level preference sources; it is exposed to
   * consumers only through the PreferenceRepository binding.
   */
  private Provider<PreferenceDataRepository> preferenceDataRepositoryProvider;

  /**
   * Cached EventLogger binding. Among the shown subcomponents, only the end-screen presenter
   * receives it.
   */
  private Provider<EventLogger> provideFacebookToolProvider;

  /**
   * Cached CrashReport binding; the word-details presenter is its only shown consumer.
   */
  private Provider<CrashReport> provideCrashlyticsToolProvider;

  /**
   * Single Gson instance, consumed by the Retrofit provider so that every service built on that
   * Retrofit shares one serializer configuration.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Single OkHttp client; the Retrofit provider captures it, so all Retrofit-based services share
   * its connection pool and settings.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<FacebookEventLogger> facebookEventLoggerProvider;

  private Provider<GaEventSender> gaEventSenderProvider;

  private Provider<CrashlyticsReporter> crashlyticsReporterProvider;

  /**
   * One Retrofit instance, built from the cached OkHttp client and Gson. The tutor, bridge and
   * report-card services are all derived from it.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Cached Tracking binding. Word-line-selection fragments and their item presenters read it.
   */
  private Provider<Tracking> provideNewRelicToolProvider;

  /**
   * Service interface obtained from the shared Retrofit; only the cloud account store consumes it.
   */
  private Provider<BridgeService> provideBridgeServiceProvider;

  /**
   * Service interface obtained from the shared Retrofit; only the cloud progress-event store
   * consumes it.
   */
  private Provider<ReportCardService> provideReportCardServiceProvider;

  private Provider<NewRelic> newRelicProvider;

  /**
   * Android SharedPreferences obtained from the Application (not the Context) through
   * StorageModule; it is wrapped by ConfigSharedPreferences before any repository sees it.
   */
  private Provider<SharedPreferences> provideAndroidConfigSharedPreferenceProvider;

  /**
   * AppInfo binding backed by the cached EcAppInfo. The config repository and the Tracking
   * implementation both read it.
   */
  private Provider<AppInfo> proAppInfoProvider;

  /**
   * Cached SharedPreference abstraction over the Android preferences; the config repository's
   * first dependency.
   */
  private Provider<SharedPreference> provideConfigSharedPreferenceProvider;

  /**
   * Unscoped factory; it is reached only through the cached SharedPreference provider below it, so
   * in practice one wrapper object is built.
   */
  private ConfigSharedPreferences_Factory configSharedPreferencesProvider;

  /**
   * Cached config repository; the analytics sender, the event logger and several presenters depend
   * on it through ConfigRepository.
   */
  private Provider<ConfigDataRepository> configDataRepositoryProvider;

  /**
   * Cached account repository. Its dependencies are the chat repository, the cloud and cache
   * account stores, the executor provider and the user-session repository.
   */
  private Provider<AccountDataRepository> accountDataRepositoryProvider;

  private Provider<UserSessionStore> userSessionStoreProvider;

  private Provider<WSAccountStore> wSAccountStoreProvider;

  /**
   * Cached repository over eight content stores (dialog, course, goal and word, each in cache and
   * cloud form).
   */
  private Provider<ContentDataRepository> contentDataRepositoryProvider;

  /**
   * Unscoped cloud course store factory; the only consumer is the cached CloudCourseDataStore
   * binding, which fixes one instance.
   */
  private WSCourseStore_Factory wSCourseStoreProvider;

  private Provider<WSWordStore> wSWordStoreProvider;

  private Provider<WSClassStore> wSClassStoreProvider;

  /**
   * Unscoped cloud content-access store factory, reached only through its cached
   * CloudContentAccessDataStore binding.
   */
  private WSContentAccessStore_Factory wSContentAccessStoreProvider;

  /**
   * Unscoped word repository factory; the cached WordsRepository binding is the only path to it,
   * so one repository exists per component.
   */
  private WordDataRepository_Factory wordDataRepositoryProvider;

  private Provider<WordsRepository> providesWordsRepositoryProvider;

  /**
   * ChatService supplied by ApplicationModule with no graph dependencies; the chat repository
   * factory captures it.
   */
  private Provider<ChatDataRepository.ChatService> provideChatServiceProvider;

  /**
   * Unscoped chat repository factory, cached through the ChatRepository binding below it.
   */
  private ChatDataRepository_Factory chatDataRepositoryProvider;

  private Provider<ChatRepository> providesChatRepositoryProvider;

  private Provider<WSTutorSessionStore> wSTutorSessionStoreProvider;

  private Provider<TutorDataRepository> tutorDataRepositoryProvider;

  private Provider<DBCourseStore> dBCourseStoreProvider;

  private Provider<DBWordStore> dBWordStoreProvider;

  /**
   * Unscoped cache content-access store factory, reached only through its cached binding.
   */
  private DBContentAccessStore_Factory dBContentAccessStoreProvider;

  private Provider<WSGoalStore> wSGoalStoreProvider;

  private Provider<DBGoalStore> dBGoalStoreProvider;

  private Provider<DBRecommendationStore> dBRecommendationStoreProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  /**
   * Unscoped cloud store factory feeding the tutor repository's third store; it needs the Context
   * and the Retrofit-based tutor service.
   */
  private WSZoomStore_Factory wSZoomStoreProvider;

  private Provider<DBTutorSessionStore> dBTutorSessionStoreProvider;

  private Provider<WSProgressEventStore> wSProgressEventStoreProvider;

  private Provider<UserPreferenceSource> provideUserPreferenceSourceProvider;

  private Provider<EcUserPreferenceSource> ecUserPreferenceSourceProvider;

  private Provider<AppPreferenceSource> provideAppPreferenceSourceProvider;

  private Provider<EcAppPreferenceSource> ecAppPreferenceSourceProvider;

  /**
   * Wraps the Context given to the Builder. Most stores, the preference sources and several tools
   * capture it, so it is assigned first in initialize.
   */
  private Provider<Context> contextProvider;

  private Provider<DBActivityStore> dBActivityStoreProvider;

  /**
   * Cached default job executor; only the ThreadExecutor binding wraps it.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<UIThread> uIThreadProvider;

  /**
   * Cached SchedulerProvider built from the ThreadExecutor binding; it is the only input of the
   * ThreadExecutorProvider binding.
   */
  private Provider<SchedulerProvider> schedulerProvider;

  /**
   * Cached progress event sender; exposed to screens as ProgressEventSenderInteractor through
   * ProgressEventModule.
   */
  private Provider<ProgressEventSender> progressEventSenderProvider;

  private Provider<DBProgressEventDataStore> dBProgressEventDataStoreProvider;

  private Provider<WSActivityStore> wSActivityStoreProvider;

  private Provider<ProgressDataRepository> progressDataRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<UserSessionDataStore> provideUserSessionDataStoreProvider;

  private Provider<UserSessionDataRepository> userSessionDataRepositoryProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<CacheAccountDataStore> provideCacheAccountDataStoreProvider;

  private Provider<CloudAccountDataStore> provideCloudAccountDataStoreProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ProgressEventSenderInteractor> provideProgressEventSenderProvider;

  /**
   * Cached WebRTCFeature from ApplicationModule, with no graph dependencies. Every activity
   * injector in this component sets it.
   */
  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ClassDataStore> provideClassDataStoreProvider;

  /**
   * Cached lesson countdown implementation, built from the tutor, preference and content
   * repositories plus both executor bindings.
   */
  private Provider<LessonCountdownImpl> lessonCountdownImplProvider;

  /**
   * LessonCountdownUseCase binding. Every activity subcomponent injects it, so all activities
   * share one countdown instance.
   */
  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  /**
   * Unscoped feature-knob retriever factory over the account repository. The cached
   * FeatureKnobUseCase provider is its only consumer.
   */
  private FeatureKnobValueRetriever_Factory featureKnobValueRetrieverProvider;

  /**
   * Cached FeatureKnobUseCase. It is read by the performance tracker's config, by many presenters,
   * use cases and adapters, and directly by some activities.
   */
  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  /**
   * ThreadExecutor binding backed by JobExecutor. Note that this is not the field most consumers
   * take; see the provider with suffix 2.
   */
  private Provider<ThreadExecutor> provideThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  /**
   * ThreadExecutorProvider binding built on SchedulerProvider, not a second ThreadExecutor. Almost
   * every repository, use case and presenter in this component receives this one.
   */
  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  /**
   * Cached AnalyticsEventSender binding, backed by the event sender that reads the config
   * repository.
   */
  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  /**
   * Cached holder shared by every player-tracking interactor created in the player and
   * dialog-detail subcomponents.
   */
  private Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;

  /**
   * Cached PerformanceTracker. Every activity injector sets it, so its first get() builds the full
   * chain from the feature knobs to the account and chat repositories.
   */
  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  /**
   * Unscoped tracker config factory over the feature knobs; the cached PerformanceTracker provider
   * is its only consumer.
   */
  private PerformanceTrackerConfig_Factory performanceTrackerConfigProvider;

  private Provider<EcAppInfo> ecAppInfoProvider;

  /**
   * Builder providers for the ten activity subcomponents (this field and the nine below). Each
   * get() returns a new builder, and the class-keyed maps store these providers as the dispatching
   * injectors' lookup values.
   */
  private Provider<BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.Builder> pointsExplanationActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder> endScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder> fixedItemEndScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder> ecVideoPlayerActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder> ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder> ecDialogDetailActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder> ecQuizActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent.Builder> myWordDetailsActivitySubcomponentBuilderProvider;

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

  private Provider<CloudActivityDataStore> provideWSActivityStoreProvider;

  private Provider<CacheContentAccessDataStore> providesCacheContentAccessDataStoreProvider;

  private Provider<CacheGoalDataStore> providesCacheGoalDataStoreProvider;

  private Provider<CloudContentAccessDataStore> providesCloudContentAccessDataStoreProvider;

  private Provider<CloudGoalDataStore> providesCloudGoalDataStoreProvider;

  private Provider<WSDialogStore> wSDialogStoreProvider;

  private Provider<WSExperiencePointsStore> wSExperiencePointsStoreProvider;

  private Provider<WSLineStore> wSLineStoreProvider;

  /**
   * Raw Context from the Builder, used where objects are constructed directly rather than through
   * a provider, such as the end-screen, recommendation and selection adapters.
   */
  private Context context;

  /**
   * Copies the context first because the adapter helpers read the field, then runs the two
   * initialization passes in order. initialize2 reads providers that initialize assigns, and
   * swapping the calls would leave factories holding null providers.
   */
  private DaggerBaseAppComponent(Builder builder) {
    this.context = builder.context;
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point. The returned Builder must be given an Application and a Context before build(),
   * or build() throws.
   */
  public static BaseAppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Rebuilds the class-to-builder map on every call: ten activity classes, each mapped to its
   * builder provider. Because it reads the fields at call time, calling it before initialize had
   * run would pass null values and put() would throw. A duplicated key would make build() throw.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(10)
        .put(
            PointsExplanationActivity.class,
            (Provider) pointsExplanationActivitySubcomponentBuilderProvider)
        .put(
            EcDialogDetailActivity_.class,
            (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider)
        .put(
            EcVideoPlayerActivityTablet_.class,
            (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
        .put(
            EcVideoPlayerActivity_.class,
            (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider)
        .put(
            StartScreenActivity.class,
            (Provider) startScreenActivitySubcomponentBuilderProvider)
        .put(
            EndScreenActivity.class,
            (Provider) endScreenActivitySubcomponentBuilderProvider)
        .put(
            FixedItemEndScreenActivity.class,
            (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider)
        .put(
            MyWordDetailsActivity.class,
            (Provider) myWordDetailsActivitySubcomponentBuilderProvider)
        .put(
            EcQuizActivity_.class,
            (Provider) ecQuizActivity_SubcomponentBuilderProvider)
        .put(
            VideoLessonPlanActivity_.class,
            (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider)
        .build();
  }

  /**
   * Activity injector. It looks up an activity's class in the ten-entry map and has no
   * string-keyed entries, so an activity whose class is not a key cannot be injected through it.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Built over the same activity-only map as every other root-level injector, so it holds no
   * entries keyed by a receiver class.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Framework-fragment injector over the same ten activity keys. Activity subcomponents that do
   * not add fragment keys of their own pass this to their framework fragment slot.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Service injector over the same ten activity keys; no service class appears among them.
   */
  private DispatchingAndroidInjector<Service>
      getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Content-provider injector over the same ten activity keys.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * Support-library fragment injector over the root map; the player, quiz, lesson-plan and
   * dialog-detail activities receive this one. Suffix 2 marks the support type here, the reverse
   * of the naming inside the nested subcomponents.
   */
  private DispatchingAndroidInjector<android.support.v4.app.Fragment>
      getDispatchingAndroidInjectorOfFragment2() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
  }

  /**
   * First wiring pass. It assigns the ten builder providers, then builds the long-lived providers
   * in dependency order, because each factory captures the provider objects it is given at
   * creation time.
   */
  private void initialize(final Builder builder) {
    // Every get() creates a new builder. Each injected PointsExplanationActivity therefore gets
    // its own subcomponent and its own cached fragment-level objects; the nine providers below
    // follow the same pattern.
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

    // Must come first: nearly every store, source and tool factory below captures contextProvider,
    // and capturing it while it was still null would break them on first use.
    this.contextProvider = InstanceFactory.create(builder.context);
    // Cloud tutor session store, cached, then bound below as CloudTutorSessionDataStore; the DB
    // counterpart follows the same store-then-binding pattern.
    this.wSTutorSessionStoreProvider = DoubleCheck.provider(WSTutorSessionStore_Factory.create(contextProvider));
    this.provideCloudTutorSessionDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudTutorSessionDataStoreFactory.create(builder.dataStoreModule, wSTutorSessionStoreProvider));
    this.dBTutorSessionStoreProvider = DoubleCheck.provider(DBTutorSessionStore_Factory.create(contextProvider));
    this.provideCacheTutorSessionDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheTutorSessionDataStoreFactory.create(builder.dataStoreModule, dBTutorSessionStoreProvider));
    // Network chain: the OkHttp client and Gson are cached first because the Retrofit factory on
    // the next lines captures both providers.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule));
    this.provideGsonProvider = DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideOkHttpClientProvider, provideGsonProvider));
    // Tutor service built from the shared Retrofit; the unscoped cloud store on the next line
    // needs it alongside the Context.
    this.provideTutorServiceProvider = DoubleCheck.provider(NetworkModule_ProvideTutorServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    this.wSZoomStoreProvider = WSZoomStore_Factory.create(contextProvider, provideTutorServiceProvider);
    // The DoubleCheck here is what makes the unscoped store factory effectively single for the
    // component: this binding is the store's only consumer.
    this.provideCloudZoomDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudZoomDataStoreFactory.create(builder.dataStoreModule, wSZoomStoreProvider));
    // Tutor repository over three stores: cloud and cache tutor sessions plus the store bound just
    // above. RepositoryModule then exposes it as TutorRepository.
    this.tutorDataRepositoryProvider = DoubleCheck.provider(TutorDataRepository_Factory.create(provideCloudTutorSessionDataStoreProvider, provideCacheTutorSessionDataStoreProvider, provideCloudZoomDataStoreProvider));
    this.provideTutorRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTutorRepositoryFactory.create(builder.repositoryModule, tutorDataRepositoryProvider));
    // Preference sources: app-level and user-level sources are each cached, bound to their
    // interfaces, and combined into the preference repository, then exposed as
    // PreferenceRepository.
    this.ecAppPreferenceSourceProvider = DoubleCheck.provider(EcAppPreferenceSource_Factory.create(contextProvider));
    this.provideAppPreferenceSourceProvider = DoubleCheck.provider(DataStoreModule_ProvideAppPreferenceSourceFactory.create(builder.dataStoreModule, ecAppPreferenceSourceProvider));
    this.ecUserPreferenceSourceProvider = DoubleCheck.provider(EcUserPreferenceSource_Factory.create(contextProvider));
    this.provideUserPreferenceSourceProvider = DoubleCheck.provider(DataStoreModule_ProvideUserPreferenceSourceFactory.create(builder.dataStoreModule, ecUserPreferenceSourceProvider));
    this.preferenceDataRepositoryProvider = DoubleCheck.provider(PreferenceDataRepository_Factory.create(provideAppPreferenceSourceProvider, provideUserPreferenceSourceProvider));
    this.providePreferenceRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePreferenceRepositoryFactory.create(builder.repositoryModule, preferenceDataRepositoryProvider));
    // Dialog, course, goal and word stores, each as a cache (DB) and a cloud (WS) pair, are built
    // here for the content repository's eight constructor arguments.
    this.dBDialogStoreProvider = DoubleCheck.provider(DBDialogStore_Factory.create(contextProvider));
    this.provideCacheDialogDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheDialogDataStoreFactory.create(builder.dataStoreModule, dBDialogStoreProvider));
    this.wSDialogStoreProvider = DoubleCheck.provider(WSDialogStore_Factory.create(contextProvider));
    this.provideCloudDialogDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudDialogDataStoreFactory.create(builder.dataStoreModule, wSDialogStoreProvider));
    this.dBCourseStoreProvider = DoubleCheck.provider(DBCourseStore_Factory.create(contextProvider));
    this.provideCacheCourseDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheCourseDataStoreFactory.create(builder.dataStoreModule, dBCourseStoreProvider));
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
    // The argument order alternates cache and cloud for dialog, course, goal and word; the
    // factory's parameter order, not the names, decides which store lands in which slot.
    this.contentDataRepositoryProvider = DoubleCheck.provider(ContentDataRepository_Factory.create(provideCacheDialogDataStoreProvider, provideCloudDialogDataStoreProvider, provideCacheCourseDataStoreProvider, provideCloudCourseDataStoreProvider, providesCacheGoalDataStoreProvider, providesCloudGoalDataStoreProvider, provideCacheWordDataStoreProvider, provideCloudWordDataStoreProvider));
    this.provideContentRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideContentRepositoryFactory.create(builder.repositoryModule, contentDataRepositoryProvider));
    // Executor chain: JobExecutor backs the ThreadExecutor, which feeds SchedulerProvider, which
    // backs ThreadExecutorProvider (the provider with suffix 2). UIThread backs
    // PostExecutionThread.
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    this.provideThreadExecutorProvider = DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorFactory.create(builder.applicationModule, jobExecutorProvider));
    this.schedulerProvider = DoubleCheck.provider(SchedulerProvider_Factory.create(provideThreadExecutorProvider));
    this.provideThreadExecutorProvider2 = DoubleCheck.provider(ApplicationModule_ProvideThreadExecutorProviderFactory.create(builder.applicationModule, schedulerProvider));
    this.uIThreadProvider = DoubleCheck.provider(UIThread_Factory.create());
    this.providePostExecutionThreadProvider = DoubleCheck.provider(ApplicationModule_ProvidePostExecutionThreadFactory.create(builder.applicationModule, uIThreadProvider));
    // Needs the tutor, preference and content repositories and both executor bindings; all of them
    // are assigned above, which is why this line sits after the content chain.
    this.lessonCountdownImplProvider = DoubleCheck.provider(LessonCountdownImpl_Factory.create(contextProvider, provideTutorRepositoryProvider, providePreferenceRepositoryProvider, provideContentRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider));
    this.provideLessonCountdownUseCaseProvider = DoubleCheck.provider(ApplicationModule_ProvideLessonCountdownUseCaseFactory.create(builder.applicationModule, lessonCountdownImplProvider));
    // ApplicationModule creates these two bindings from nothing in the graph, so they can sit
    // anywhere after the module exists.
    this.provideClassroomLauncherProvider = DoubleCheck.provider(ApplicationModule_ProvideClassroomLauncherFactory.create(builder.applicationModule));
    this.provideChatServiceProvider = DoubleCheck.provider(ApplicationModule_ProvideChatServiceFactory.create(builder.applicationModule));
    // User-session store, binding, repository and interface: the chat, account, word,
    // progress-sender, player and date-formatter code all read the resulting
    // UserSessionRepository.
    this.userSessionStoreProvider = DoubleCheck.provider(UserSessionStore_Factory.create(contextProvider));
    this.provideUserSessionDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideUserSessionDataStoreFactory.create(builder.dataStoreModule, userSessionStoreProvider));
    this.userSessionDataRepositoryProvider = DoubleCheck.provider(UserSessionDataRepository_Factory.create(contextProvider, provideUserSessionDataStoreProvider));
    this.provideUserSessionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserSessionRepositoryFactory.create(builder.repositoryModule, userSessionDataRepositoryProvider));
    // Chat repository factory, unscoped but captured only by the cached ChatRepository binding on
    // the next line. It needs the user-session repository, so it must follow that chain.
    this.chatDataRepositoryProvider = ChatDataRepository_Factory.create(contextProvider, provideChatServiceProvider, provideUserSessionRepositoryProvider, provideThreadExecutorProvider2);
    this.providesChatRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesChatRepositoryFactory.create(builder.repositoryModule, chatDataRepositoryProvider));
    // Bridge service from the shared Retrofit. The cloud account store also gets its own unscoped
    // mapper factory instance, as does the DB account store below.
    this.provideBridgeServiceProvider = DoubleCheck.provider(NetworkModule_ProvideBridgeServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    this.wSAccountStoreProvider = DoubleCheck.provider(WSAccountStore_Factory.create(contextProvider, provideBridgeServiceProvider, AffiliationClassMapper_Factory.create()));
    this.provideCloudAccountDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudAccountDataStoreFactory.create(builder.dataStoreModule, wSAccountStoreProvider));
    this.dBAccountStoreProvider = DoubleCheck.provider(DBAccountStore_Factory.create(contextProvider, AffiliationClassMapper_Factory.create()));
    this.provideCacheAccountDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheAccountDataStoreFactory.create(builder.dataStoreModule, dBAccountStoreProvider));
    // The account repository depends on the chat repository, so building it triggers the chat,
    // user-session and executor chains on first get().
    this.accountDataRepositoryProvider = DoubleCheck.provider(AccountDataRepository_Factory.create(providesChatRepositoryProvider, provideCloudAccountDataStoreProvider, provideCacheAccountDataStoreProvider, provideThreadExecutorProvider2, provideUserSessionRepositoryProvider));
    // Bound as AccountRepository under the session name; feature knobs, user level and several
    // presenters consume it.
    this.provideSessionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSessionRepositoryFactory.create(builder.repositoryModule, accountDataRepositoryProvider));
    // Feature knobs read the account repository, and the performance tracker config reads the
    // feature knobs. Because every activity takes the tracker, the first activity injection
    // constructs the account and chat chains.
    this.featureKnobValueRetrieverProvider = FeatureKnobValueRetriever_Factory.create(provideSessionRepositoryProvider);
    this.provideFeatureKnobUseCaseProvider = DoubleCheck.provider(ApplicationModule_ProvideFeatureKnobUseCaseFactory.create(builder.applicationModule, featureKnobValueRetrieverProvider));
    this.performanceTrackerConfigProvider = PerformanceTrackerConfig_Factory.create(provideFeatureKnobUseCaseProvider);
    this.providePerformanceTrackerProvider = DoubleCheck.provider(TrackerModule_ProvidePerformanceTrackerFactory.create(builder.trackerModule, performanceTrackerConfigProvider));
    // Experience-point, recommendation, class, activity, content-access and progress-event stores
    // are built here for the progress repository's fourteen inputs.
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
    this.dBContentAccessStoreProvider = DBContentAccessStore_Factory.create(contextProvider);
    this.providesCacheContentAccessDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidesCacheContentAccessDataStoreFactory.create(builder.dataStoreModule, dBContentAccessStoreProvider));
    this.wSContentAccessStoreProvider = WSContentAccessStore_Factory.create(contextProvider);
    this.providesCloudContentAccessDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvidesCloudContentAccessDataStoreFactory.create(builder.dataStoreModule, wSContentAccessStoreProvider));
    // Report-card service from the shared Retrofit; only the cloud progress-event store consumes
    // it.
    this.provideReportCardServiceProvider = DoubleCheck.provider(NetworkModule_ProvideReportCardServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    this.wSProgressEventStoreProvider = DoubleCheck.provider(WSProgressEventStore_Factory.create(contextProvider, provideReportCardServiceProvider));
    this.provideCloudProgressEventDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudProgressEventDataStoreFactory.create(builder.dataStoreModule, wSProgressEventStoreProvider));
    this.dBProgressEventDataStoreProvider = DoubleCheck.provider(DBProgressEventDataStore_Factory.create(contextProvider));
    this.provideCacheProgressEventDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheProgressEventDataStoreFactory.create(builder.dataStoreModule, dBProgressEventDataStoreProvider));
    // Fourteen store inputs, in the exact order the factory expects: experience points (cloud,
    // cache), dialog (cloud, cache), recommendation cache, course (cloud, cache), class, activity
    // (cache, cloud), content access (cache, cloud), progress events (cloud, cache).
    this.progressDataRepositoryProvider = DoubleCheck.provider(ProgressDataRepository_Factory.create(provideCloudExperiencePointDataStoreProvider, provideCacheExperiencePointDataStoreProvider, provideCloudDialogDataStoreProvider, provideCacheDialogDataStoreProvider, provideCacheRecommendationDataStoreProvider, provideCloudCourseDataStoreProvider, provideCacheCourseDataStoreProvider, provideClassDataStoreProvider, provideCacheActivityDataStoreProvider, provideWSActivityStoreProvider, providesCacheContentAccessDataStoreProvider, providesCloudContentAccessDataStoreProvider, provideCloudProgressEventDataStoreProvider, provideCacheProgressEventDataStoreProvider));
    this.provideProgressRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideProgressRepositoryFactory.create(builder.repositoryModule, progressDataRepositoryProvider));
    // Word repository factory, unscoped, over the cloud and cache word stores and the user-session
    // repository; the cached binding on the next line fixes a single instance.
    this.wordDataRepositoryProvider = WordDataRepository_Factory.create(contextProvider, provideCloudWordDataStoreProvider, provideCacheWordDataStoreProvider, provideUserSessionRepositoryProvider);
    this.providesWordsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesWordsRepositoryFactory.create(builder.repositoryModule, wordDataRepositoryProvider));
    // Last assignment of the first pass; initialize2 reads this field on its first line, so
    // initialize must finish before initialize2 starts.
    this.wSLineStoreProvider = DoubleCheck.provider(WSLineStore_Factory.create(contextProvider));
  }

  /**
   * Second wiring pass. It relies on fields from initialize (the line store, user session,
   * progress, preference and executor providers), so it must run after initialize.
   */
  private void initialize2(final DaggerBaseAppComponent.Builder builder) {
    // Dialog line chain: cloud and cache line stores combine into the dialog line repository,
    // which the dialog-line use cases in several subcomponents take.
    this.provideCloudLineDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudLineDataStoreFactory.create(builder.dataStoreModule, wSLineStoreProvider));
    this.dBLineStoreProvider = DoubleCheck.provider(DBLineStore_Factory.create(contextProvider));
    this.provideCacheLineDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheLineDataStoreFactory.create(builder.dataStoreModule, dBLineStoreProvider));
    this.dialogLineDataRepositoryProvider = DoubleCheck.provider(DialogLineDataRepository_Factory.create(provideCloudLineDataStoreProvider, provideCacheLineDataStoreProvider));
    this.provideDialogLineRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDialogLineRepositoryFactory.create(builder.repositoryModule, dialogLineDataRepositoryProvider));
    // Tracking event holder with no dependencies; cached here so that every player-tracking
    // interactor shares one holder.
    this.trackingEventDataHolderProvider = DoubleCheck.provider(TrackingEventDataHolder_Factory.create());
    // Sender built from user session, progress, executor provider and post-execution thread, all
    // assigned earlier; ProgressEventModule exposes it as ProgressEventSenderInteractor.
    this.progressEventSenderProvider = DoubleCheck.provider(ProgressEventSender_Factory.create(provideUserSessionRepositoryProvider, provideProgressRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider));
    this.provideProgressEventSenderProvider = DoubleCheck.provider(ProgressEventModule_ProvideProgressEventSenderFactory.create(builder.progressEventModule, progressEventSenderProvider));
    // The Application provider is created only here, just before the first binding that needs it;
    // no earlier line reads it.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Config storage path: Application, then Android SharedPreferences, then the unscoped
    // ConfigSharedPreferences wrapper, then the cached SharedPreference binding.
    this.provideAndroidConfigSharedPreferenceProvider = DoubleCheck.provider(StorageModule_ProvideAndroidConfigSharedPreferenceFactory.create(builder.storageModule, applicationProvider));
    this.configSharedPreferencesProvider = ConfigSharedPreferences_Factory.create(provideAndroidConfigSharedPreferenceProvider);
    this.provideConfigSharedPreferenceProvider = DoubleCheck.provider(StorageModule_ProvideConfigSharedPreferenceFactory.create(builder.storageModule, configSharedPreferencesProvider));
    // App info is cached and then exposed as AppInfo; the config repository and the Tracking
    // implementation both take that binding.
    this.ecAppInfoProvider = DoubleCheck.provider(EcAppInfo_Factory.create(contextProvider));
    this.proAppInfoProvider = DoubleCheck.provider(ApplicationModule_ProAppInfoFactory.create(builder.applicationModule, ecAppInfoProvider));
    this.configDataRepositoryProvider = DoubleCheck.provider(ConfigDataRepository_Factory.create(provideConfigSharedPreferenceProvider, proAppInfoProvider));
    this.provideConfigRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideConfigRepositoryFactory.create(builder.repositoryModule, configDataRepositoryProvider));
    // The analytics sender reads the config repository, so the config chain above must be assigned
    // first.
    this.gaEventSenderProvider = DoubleCheck.provider(GaEventSender_Factory.create(provideConfigRepositoryProvider, contextProvider));
    this.provideAnalyticsEventSenderProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsEventSenderFactory.create(builder.applicationModule, gaEventSenderProvider));
    // Tracking implementation from the Context and AppInfo, exposed through ApplicationModule as
    // Tracking.
    this.newRelicProvider = DoubleCheck.provider(NewRelic_Factory.create(contextProvider, proAppInfoProvider));
    this.provideNewRelicToolProvider = DoubleCheck.provider(ApplicationModule_ProvideNewRelicToolFactory.create(builder.applicationModule, newRelicProvider));
    // The EventLogger implementation needs config, preference and progress repositories and the
    // executor provider; progress is from the first pass and config from just above.
    this.facebookEventLoggerProvider = DoubleCheck.provider(FacebookEventLogger_Factory.create(contextProvider, provideConfigRepositoryProvider, providePreferenceRepositoryProvider, provideProgressRepositoryProvider, provideThreadExecutorProvider2));
    this.provideFacebookToolProvider = DoubleCheck.provider(ApplicationModule_ProvideFacebookToolFactory.create(builder.applicationModule, facebookEventLoggerProvider));
    // CrashReport implementation from the Context only; cached and exposed as CrashReport.
    this.crashlyticsReporterProvider = DoubleCheck.provider(CrashlyticsReporter_Factory.create(contextProvider));
    this.provideCrashlyticsToolProvider = DoubleCheck.provider(ApplicationModule_ProvideCrashlyticsToolFactory.create(builder.applicationModule, crashlyticsReporterProvider));
  }

  /**
   * Entry point used by the application class; it delegates to the member-injection helper and
   * discards its return value.
   */
  @Override
  public void inject(EcBaseApplication ecBaseApplication) {
    injectEcBaseApplication(ecBaseApplication);
  }

  /**
   * Sets six dispatching injectors on the application. Each getter builds a new injector over a
   * freshly built ten-entry map, so the instances are distinct but hold identical lookups.
   */
  @CanIgnoreReturnValue
  private EcBaseApplication injectEcBaseApplication(EcBaseApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    // Called after the five framework injectors are set, and flags the application instance as
    // injected.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Support-library fragment injector set through the support variant of the application members
    // injector; a separate class from the framework one above, hence the qualified name.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    return instance;
  }

  /**
   * Builder for the lesson-plan activity. It has no modules, so build() only checks that an
   * instance was seeded.
   */
  private final class VideoLessonPlanActivity_SubcomponentBuilder extends BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent.Builder {

  private VideoLessonPlanActivity_ seedInstance;

  @Override
    public void seedInstance(VideoLessonPlanActivity_ instance) {
      // Rejects null immediately, so a missing activity fails here rather than inside build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  @Override
    public BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent build() {
      // Throws if seedInstance was never called; the seeded activity itself is not read
      // afterwards, since this subcomponent takes nothing from it.
      Preconditions.checkBuilderRequirement(seedInstance, VideoLessonPlanActivity_.class);
      return new VideoLessonPlanActivity_SubcomponentImpl(this);
    }
}

  /**
   * Holds no state; every object it injects comes from the root component.
   */
  private final class VideoLessonPlanActivity_SubcomponentImpl implements BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent {

    private VideoLessonPlanActivity_SubcomponentImpl(
        VideoLessonPlanActivity_SubcomponentBuilder builder) {

    }

  @Override
    public void inject(VideoLessonPlanActivity_ videoLessonPlanActivity_) {
      injectVideoLessonPlanActivity_(videoLessonPlanActivity_);
    }

  @CanIgnoreReturnValue
    private VideoLessonPlanActivity_ injectVideoLessonPlanActivity_(
        VideoLessonPlanActivity_ instance) {
      // Support slot gets the root's support-fragment injector and the framework slot the root's
      // framework one; both resolve only the ten activity keys.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The three EcBaseActivity fields receive the root's cached instances, so all activities
      // share one countdown, one WebRTCFeature and one tracker.
      EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      return instance;
    }
}

  /**
   * Builder for the quiz activity; identical to the lesson-plan builder apart from its types.
   */
  private final class EcQuizActivity_SubcomponentBuilder extends BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder {

  private EcQuizActivity_ seedInstance;

  @Override
    public void seedInstance(EcQuizActivity_ instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  @Override
    public BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EcQuizActivity_.class);
      return new EcQuizActivity_SubcomponentImpl(this);
    }
}

  /**
   * Stateless quiz subcomponent; it differs from the lesson-plan one only by the extra
   * progress-sender field.
   */
  private final class EcQuizActivity_SubcomponentImpl implements BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent {

    private EcQuizActivity_SubcomponentImpl(EcQuizActivity_SubcomponentBuilder builder) {

    }

  @Override
    public void inject(EcQuizActivity_ ecQuizActivity_) {
      injectEcQuizActivity_(ecQuizActivity_);
    }

  @CanIgnoreReturnValue
    private EcQuizActivity_ injectEcQuizActivity_(EcQuizActivity_ instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      // Quiz-specific field: the cached progress event sender, the same instance the player
      // activities receive.
      EcQuizActivity_MembersInjector.injectProgressEventSenderInteractor(instance, provideProgressEventSenderProvider.get());
      return instance;
    }
}

  /**
   * Word-details activity subcomponent. It adds one fragment key to the activity map so that its
   * fragment can be injected through the activity's dispatching injector.
   */
  private final class MyWordDetailsActivitySubcomponentImpl implements BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent {

  /**
   * Assigned in initialize, which the constructor calls; the map below reads it, so the map must
   * not be built before construction finishes.
   */
  private Provider<WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent.Builder> myWordDetailsFragmentSubcomponentBuilderProvider;

  private MyWordDetailsActivitySubcomponentImpl(
        MyWordDetailsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

  /**
   * Eleven entries: the ten root activity builders plus MyWordDetailsFragment. Every fragment
   * injector of this activity resolves the fragment through this map.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11).put(PointsExplanationActivity.class, (Provider) pointsExplanationActivitySubcomponentBuilderProvider).put(EcDialogDetailActivity_.class, (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider).put(EcVideoPlayerActivityTablet_.class, (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider).put(EcVideoPlayerActivity_.class, (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider).put(StartScreenActivity.class, (Provider) startScreenActivitySubcomponentBuilderProvider).put(EndScreenActivity.class, (Provider) endScreenActivitySubcomponentBuilderProvider).put(FixedItemEndScreenActivity.class, (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider).put(MyWordDetailsActivity.class, (Provider) myWordDetailsActivitySubcomponentBuilderProvider).put(EcQuizActivity_.class, (Provider) ecQuizActivity_SubcomponentBuilderProvider).put(VideoLessonPlanActivity_.class, (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider).put(MyWordDetailsFragment.class, (Provider) myWordDetailsFragmentSubcomponentBuilderProvider).build();
    }

  /**
   * Only assigns the fragment builder provider; each get() returns a new builder, so every
   * fragment instance gets its own subcomponent.
   */
  @SuppressWarnings("unchecked")
    private void initialize(final MyWordDetailsActivitySubcomponentBuilder builder) {
      this.myWordDetailsFragmentSubcomponentBuilderProvider =
          new Provider<WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent.Builder>() {
            @Override
            public WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent.Builder get() {
              return new MyWordDetailsFragmentSubcomponentBuilder();
            }
          };
    }

  @Override
    public void inject(MyWordDetailsActivity activity) {
      injectMyWordDetailsActivity(activity);
    }

    /**
     * In this class the unsuffixed getter yields the support-library type and suffix 2 the
     * framework type.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

  @CanIgnoreReturnValue
    private MyWordDetailsActivity injectMyWordDetailsActivity(MyWordDetailsActivity instance) {
      // Both slots get injectors over the eleven-entry map, so both can resolve
      // MyWordDetailsFragment.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // Base fields are set through BaseActivity's injector rather than EcBaseActivity's, but they
      // receive the same root-cached instances.
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      return instance;
    }

  /**
   * Builder for the word-details fragment. A missing module is created with its no-argument
   * constructor, and the seeded fragment is required.
   */
  private final class MyWordDetailsFragmentSubcomponentBuilder
        extends WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent.Builder {

  private MyWordDetailsModule myWordDetailsModule;

  private MyWordDetailsFragment seedInstance;

  @Override
      public WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent build() {
        if (myWordDetailsModule == null) {
          this.myWordDetailsModule = new MyWordDetailsModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, MyWordDetailsFragment.class);
        return new MyWordDetailsFragmentSubcomponentImpl(this);
      }

  @Override
      public void seedInstance(MyWordDetailsFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

  /**
   * Fragment subcomponent. Its DoubleCheck providers cache the player and presenter for one
   * fragment instance.
   */
  private final class MyWordDetailsFragmentSubcomponentImpl
        implements WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent {

  private Provider<WordCardDetailsPlayerUseCase> providesWordCardDetailsPlayerProvider;

  private MyWordDetailsPresenter_Factory myWordDetailsPresenterProvider;

  private Provider<MyWordDetailsContract.ActionListener> providesMyWordsPresenterProvider;

  private MyWordDetailsFragmentSubcomponentImpl(MyWordDetailsFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final MyWordDetailsFragmentSubcomponentBuilder builder) {
        // Cached player for this fragment subcomponent. The same instance reaches the presenter,
        // through the provider captured below, and the fragment's own field.
        this.providesWordCardDetailsPlayerProvider =
            DoubleCheck.provider(
                (Provider)
                    MyWordDetailsModule_ProvidesWordCardDetailsPlayerFactory.create(
                        builder.myWordDetailsModule,
                        WordCardDetailsPlayer_Factory.create()));
        // Unscoped presenter factory over the player, words repository, executor provider,
        // post-execution thread and CrashReport; the cached binding below is its only consumer.
        this.myWordDetailsPresenterProvider =
            MyWordDetailsPresenter_Factory.create(
                providesWordCardDetailsPlayerProvider,
                providesWordsRepositoryProvider,
                provideThreadExecutorProvider2,
                providePostExecutionThreadProvider,
                provideCrashlyticsToolProvider);
        // Caches one presenter per fragment subcomponent, exposed as
        // MyWordDetailsContract.ActionListener.
        this.providesMyWordsPresenterProvider =
            DoubleCheck.provider(
                (Provider)
                    MyWordDetailsModule_ProvidesMyWordsPresenterFactory.create(
                        builder.myWordDetailsModule,
                        myWordDetailsPresenterProvider));
      }

  @Override
      public void inject(MyWordDetailsFragment fragment) {
        injectMyWordDetailsFragment(fragment);
      }

  @CanIgnoreReturnValue
      private MyWordDetailsFragment injectMyWordDetailsFragment(MyWordDetailsFragment instance) {
        // Resolves to the enclosing activity's support-fragment injector, so child fragments look
        // up the same eleven-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MyWordDetailsFragment_MembersInjector.injectPresenter(instance, providesMyWordsPresenterProvider.get());
        // The fragment and its presenter share one player: both read the same DoubleCheck
        // provider.
        MyWordDetailsFragment_MembersInjector.injectWordCardDetailsPlayerUseCase(instance, providesWordCardDetailsPlayerProvider.get());
        return instance;
      }
}
}

  /**
   * Builder for the word-details activity; no modules, and only the seeded activity is checked.
   */
  private final class MyWordDetailsActivitySubcomponentBuilder
      extends BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent.Builder {

  private MyWordDetailsActivity seedInstance;

  @Override
    public BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, MyWordDetailsActivity.class);
      return new MyWordDetailsActivitySubcomponentImpl(this);
    }

  @Override
    public void seedInstance(MyWordDetailsActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
}

  /**
   * Fixed-item end-screen subcomponent. The four DoubleCheck bindings below are cached per
   * activity instance, and the adapter is built anew on each request.
   */
  private final class FixedItemEndScreenActivitySubcomponentImpl
      implements BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent {

  private Provider<FixedItemEndScreenContract.ActionListener> provideFixedItemEndScreenPresenterProvider;

  private Provider<AppRatingUseCase> provideAppRatingUseCaseProvider;

  private FixedItemEndScreenPresenter_Factory fixedItemEndScreenPresenterProvider;

  private Provider<DialogActivityUseCase> provideDialogActivityUseCaseProvider;

  private DialogActivityUseCaseImpl_Factory dialogActivityUseCaseImplProvider;

  private Provider<LineWordsUseCase> provideLineWordsUseCaseProvider;

  private AppRatingUseCaseImpl_Factory appRatingUseCaseImplProvider;

  private LineWordsUseCaseImpl_Factory lineWordsUseCaseImplProvider;

  private FixedItemEndScreenActivitySubcomponentImpl(FixedItemEndScreenActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final FixedItemEndScreenActivitySubcomponentBuilder builder) {
      // Dialog activity use case from content and progress repositories and executors; unscoped
      // here, then cached through FixedEndScreenModule.
      this.dialogActivityUseCaseImplProvider =
          DialogActivityUseCaseImpl_Factory.create(
              provideContentRepositoryProvider,
              provideProgressRepositoryProvider,
              provideThreadExecutorProvider2,
              providePostExecutionThreadProvider);
      this.provideDialogActivityUseCaseProvider =
          DoubleCheck.provider(
              (Provider)
                  FixedEndScreenModule_ProvideDialogActivityUseCaseFactory.create(
                      builder.fixedEndScreenModule,
                      dialogActivityUseCaseImplProvider));
      // Line-words use case over words, content and progress repositories, feature knobs and
      // executors; cached below through the module.
      this.lineWordsUseCaseImplProvider =
          LineWordsUseCaseImpl_Factory.create(
              providesWordsRepositoryProvider,
              provideContentRepositoryProvider,
              provideProgressRepositoryProvider,
              provideFeatureKnobUseCaseProvider,
              provideThreadExecutorProvider2,
              providePostExecutionThreadProvider);
      this.provideLineWordsUseCaseProvider =
          DoubleCheck.provider(
              (Provider)
                  FixedEndScreenModule_ProvideLineWordsUseCaseFactory.create(
                      builder.fixedEndScreenModule,
                      lineWordsUseCaseImplProvider));
      // Presenter over ten inputs. The dialog-activity and line-words inputs are the cached
      // per-activity bindings above, so the presenter shares them with any other consumer in this
      // subcomponent.
      this.fixedItemEndScreenPresenterProvider =
          FixedItemEndScreenPresenter_Factory.create(
              provideProgressRepositoryProvider,
              provideDialogActivityUseCaseProvider,
              provideContentRepositoryProvider,
              provideTutorRepositoryProvider,
              provideSessionRepositoryProvider,
              provideFeatureKnobUseCaseProvider,
              provideLineWordsUseCaseProvider,
              provideConfigRepositoryProvider,
              provideThreadExecutorProvider2,
              providePostExecutionThreadProvider);
      // Caches one presenter per activity instance, exposed as
      // FixedItemEndScreenContract.ActionListener.
      this.provideFixedItemEndScreenPresenterProvider =
          DoubleCheck.provider(
              (Provider)
                  FixedEndScreenModule_ProvideFixedItemEndScreenPresenterFactory.create(
                      builder.fixedEndScreenModule,
                      fixedItemEndScreenPresenterProvider));
      // App-rating use case from progress, preference and config repositories; cached below so
      // that the activity field receives one instance.
      this.appRatingUseCaseImplProvider =
          AppRatingUseCaseImpl_Factory.create(
              provideProgressRepositoryProvider,
              providePreferenceRepositoryProvider,
              provideConfigRepositoryProvider);
      this.provideAppRatingUseCaseProvider =
          DoubleCheck.provider(
              (Provider)
                  FixedEndScreenModule_ProvideAppRatingUseCaseFactory.create(
                      builder.fixedEndScreenModule,
                      appRatingUseCaseImplProvider));
    }

  @Override
    public void inject(FixedItemEndScreenActivity activity) {
      injectFixedItemEndScreenActivity(activity);
    }

    /**
     * Builds a new adapter on every call from the root Context.
     */
    private RecommendationVideoAdapter getRecommendationVideoAdapter() {
      return new RecommendationVideoAdapter(context);
    }

  @CanIgnoreReturnValue
    private FixedItemEndScreenActivity injectFixedItemEndScreenActivity(FixedItemEndScreenActivity instance) {
      // This subcomponent adds no fragment keys, so it uses the root's injectors over the ten
      // activity keys.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      // Fields specific to this screen: a fresh adapter, the cached presenter, the cached
      // app-rating use case and the root feature knobs.
      FixedItemEndScreenActivity_MembersInjector.injectRecommendationVideoAdapter(instance, getRecommendationVideoAdapter());
      FixedItemEndScreenActivity_MembersInjector.injectPresenter(instance, provideFixedItemEndScreenPresenterProvider.get());
      FixedItemEndScreenActivity_MembersInjector.injectAppRatingUseCase(instance, provideAppRatingUseCaseProvider.get());
      FixedItemEndScreenActivity_MembersInjector.injectFeatureKnobUseCase(instance, provideFeatureKnobUseCaseProvider.get());
      return instance;
    }
}

  /**
   * Builder with one module; a missing FixedEndScreenModule is created before the seeded-instance
   * check.
   */
  private final class FixedItemEndScreenActivitySubcomponentBuilder
      extends BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder {

  private FixedItemEndScreenActivity seedInstance;

  private FixedEndScreenModule fixedEndScreenModule;

  @Override
    public BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent build() {
      if (fixedEndScreenModule == null) {
        this.fixedEndScreenModule = new FixedEndScreenModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, FixedItemEndScreenActivity.class);
      return new FixedItemEndScreenActivitySubcomponentImpl(this);
    }

  @Override
    public void seedInstance(FixedItemEndScreenActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
}

  /**
   * Dynamic end-screen subcomponent. It owns a next-dialog fragment builder and per-activity
   * caches for line use cases, presenter and user level.
   */
  private final class EndScreenActivitySubcomponentImpl
      implements BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent {

  private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

  private EndScreenPresenter_Factory endScreenPresenterProvider;

  private UserLevel_Factory userLevelProvider;

  private Provider<EndScreenContract.ActionListener> providesEndScreenPresenterProvider;

  private Provider<DialogLineUseCase> provideLineUseCaseProvider;

  private LineWordsUseCaseImpl_Factory lineWordsUseCaseImplProvider;

  private Provider<LineWordsUseCase> provideLineWordsUseCaseProvider;

  private DialogLineUseCaseImpl_Factory dialogLineUseCaseImplProvider;

  /**
   * Provider for the nested fragment's builder. It is assigned first in initialize, though the map
   * is only built when an injector getter runs.
   */
  private Provider<EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent.Builder> nextDialogActivityFragmentSubcomponentBuilderProvider;

  private EndScreenActivitySubcomponentImpl(EndScreenActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Eleven entries: the root's ten activity builders plus NextDialogActivityFragment, resolved
     * through this subcomponent's builder.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11)
          .put(PointsExplanationActivity.class, (Provider) pointsExplanationActivitySubcomponentBuilderProvider)
          .put(EcDialogDetailActivity_.class, (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider)
          .put(EcVideoPlayerActivityTablet_.class, (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
          .put(EcVideoPlayerActivity_.class, (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider)
          .put(StartScreenActivity.class, (Provider) startScreenActivitySubcomponentBuilderProvider)
          .put(EndScreenActivity.class, (Provider) endScreenActivitySubcomponentBuilderProvider)
          .put(FixedItemEndScreenActivity.class, (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider)
          .put(MyWordDetailsActivity.class, (Provider) myWordDetailsActivitySubcomponentBuilderProvider)
          .put(EcQuizActivity_.class, (Provider) ecQuizActivity_SubcomponentBuilderProvider)
          .put(VideoLessonPlanActivity_.class, (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider)
          .put(NextDialogActivityFragment.class, (Provider) nextDialogActivityFragmentSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * Builds a new adapter per call. The user-level use case inside it is this activity's cached
     * instance, and the feature knobs come from the root.
     */
    private EndScreenAdapter getEndScreenAdapter() {
      return new EndScreenAdapter(context, provideUserLevelUseCaseProvider.get(), provideFeatureKnobUseCaseProvider.get());
    }

    private void initialize(final EndScreenActivitySubcomponentBuilder builder) {
      this.nextDialogActivityFragmentSubcomponentBuilderProvider = new Provider<EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent.Builder>() {
        @Override
        public EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent.Builder get() {
          return new NextDialogActivityFragmentSubcomponentBuilder();
        }
      };
      // Dialog line use case over content, progress, dialog-line and words repositories, feature
      // knobs and executors; cached on the next line through EndScreenModule.
      this.dialogLineUseCaseImplProvider = DialogLineUseCaseImpl_Factory.create(provideContentRepositoryProvider, provideProgressRepositoryProvider, provideDialogLineRepositoryProvider, providesWordsRepositoryProvider, provideFeatureKnobUseCaseProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
      this.provideLineUseCaseProvider = DoubleCheck.provider(EndScreenModule_ProvideLineUseCaseFactory.create(builder.endScreenModule, dialogLineUseCaseImplProvider));
      this.lineWordsUseCaseImplProvider = LineWordsUseCaseImpl_Factory.create(providesWordsRepositoryProvider, provideContentRepositoryProvider, provideProgressRepositoryProvider, provideFeatureKnobUseCaseProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
      this.provideLineWordsUseCaseProvider = DoubleCheck.provider(EndScreenModule_ProvideLineWordsUseCaseFactory.create(builder.endScreenModule, lineWordsUseCaseImplProvider));
      // The presenter takes the two cached use cases above plus the feature knobs, progress,
      // EventLogger, config and executor bindings; it is cached below per activity.
      this.endScreenPresenterProvider = EndScreenPresenter_Factory.create(provideLineUseCaseProvider, provideLineWordsUseCaseProvider, provideFeatureKnobUseCaseProvider, provideProgressRepositoryProvider, provideFacebookToolProvider, provideConfigRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
      this.providesEndScreenPresenterProvider = DoubleCheck.provider(EndScreenModule_ProvidesEndScreenPresenterFactory.create(builder.endScreenModule, endScreenPresenterProvider));
      // User level from preference and account repositories, cached per activity; the adapter
      // getter is its only reader here.
      this.userLevelProvider = UserLevel_Factory.create(providePreferenceRepositoryProvider, provideSessionRepositoryProvider);
      this.provideUserLevelUseCaseProvider = DoubleCheck.provider(EndScreenModule_ProvideUserLevelUseCaseFactory.create(builder.endScreenModule, userLevelProvider));
    }

  @Override
    public void inject(EndScreenActivity activity) {
      injectEndScreenActivity(activity);
    }

  @CanIgnoreReturnValue
    private EndScreenActivity injectEndScreenActivity(EndScreenActivity instance) {
      // Both slots get injectors over this subcomponent's eleven-entry map, which is why
      // NextDialogActivityFragment can be injected from this activity.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      // Presenter and feature knobs are cached instances; the adapter is newly built during this
      // call.
      EndScreenActivity_MembersInjector.injectPresenter(instance, providesEndScreenPresenterProvider.get());
      EndScreenActivity_MembersInjector.injectEndScreenAdapter(instance, getEndScreenAdapter());
      EndScreenActivity_MembersInjector.injectFeatureKnobUseCase(instance, provideFeatureKnobUseCaseProvider.get());
      return instance;
    }

    /**
     * Next-dialog fragment subcomponent nested in the end-screen activity; its dialog-activity and
     * app-rating use cases are separate instances from the fixed end screen's.
     */
    private final class NextDialogActivityFragmentSubcomponentImpl implements EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent {

  private AppRatingUseCaseImpl_Factory appRatingUseCaseImplProvider;

  private DialogActivityUseCaseImpl_Factory dialogActivityUseCaseImplProvider;

  private NextDialogActivityPresenter_Factory nextDialogActivityPresenterProvider;

  private Provider<AppRatingUseCase> provideAppRatingUseCaseProvider;

  private Provider<DialogActivityUseCase> provideDialogActivityUseCaseProvider;

  private Provider<NextDialogActivityContract.ActionListener> provideNextDialogAcitivityPresenterProvider;

      private NextDialogActivityFragmentSubcomponentImpl(NextDialogActivityFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

  /**
   * New adapter per call from the root Context, as in the fixed end screen.
   */
  private RecommendationVideoAdapter getRecommendationVideoAdapter() {
        return new RecommendationVideoAdapter(context);
      }

      private void initialize(final NextDialogActivityFragmentSubcomponentBuilder builder) {
        this.dialogActivityUseCaseImplProvider = DialogActivityUseCaseImpl_Factory.create(provideContentRepositoryProvider, provideProgressRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
        this.provideDialogActivityUseCaseProvider = DoubleCheck.provider(NextDialogActivityModule_ProvideDialogActivityUseCaseFactory.create(builder.nextDialogActivityModule, dialogActivityUseCaseImplProvider));
        // Presenter over user session, the cached dialog-activity use case, content, tutor,
        // account, feature knobs and executors; cached on the next line per fragment.
        this.nextDialogActivityPresenterProvider = NextDialogActivityPresenter_Factory.create(provideUserSessionRepositoryProvider, provideDialogActivityUseCaseProvider, provideContentRepositoryProvider, provideTutorRepositoryProvider, provideSessionRepositoryProvider, provideFeatureKnobUseCaseProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
        this.provideNextDialogAcitivityPresenterProvider = DoubleCheck.provider(NextDialogActivityModule_ProvideNextDialogAcitivityPresenterFactory.create(builder.nextDialogActivityModule, nextDialogActivityPresenterProvider));
        this.appRatingUseCaseImplProvider = AppRatingUseCaseImpl_Factory.create(provideProgressRepositoryProvider, providePreferenceRepositoryProvider, provideConfigRepositoryProvider);
        this.provideAppRatingUseCaseProvider = DoubleCheck.provider(NextDialogActivityModule_ProvideAppRatingUseCaseFactory.create(builder.nextDialogActivityModule, appRatingUseCaseImplProvider));
      }

  @Override
      public void inject(NextDialogActivityFragment fragment) {
        injectNextDialogActivityFragment(fragment);
      }

  @CanIgnoreReturnValue
      private NextDialogActivityFragment injectNextDialogActivityFragment(NextDialogActivityFragment instance) {
        // Uses the enclosing activity's support injector explicitly, so the fragment's children
        // share the activity's eleven-entry map.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, EndScreenActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        NextDialogActivityFragment_MembersInjector.injectPresenter(instance, provideNextDialogAcitivityPresenterProvider.get());
        NextDialogActivityFragment_MembersInjector.injectRecommendationVideoAdapter(instance, getRecommendationVideoAdapter());
        NextDialogActivityFragment_MembersInjector.injectAppRatingUseCase(instance, provideAppRatingUseCaseProvider.get());
        return instance;
      }
}

  /**
   * Fragment builder; a missing NextDialogActivityModule is created, and the fragment must be
   * seeded.
   */
  private final class NextDialogActivityFragmentSubcomponentBuilder
        extends EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent.Builder {

  private NextDialogActivityModule nextDialogActivityModule;

  private NextDialogActivityFragment seedInstance;

  @Override
      public EndScreenFragmentBuilderModule_BindNextDialogActivityFragment.NextDialogActivityFragmentSubcomponent build() {
        if (nextDialogActivityModule == null) {
          this.nextDialogActivityModule = new NextDialogActivityModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, NextDialogActivityFragment.class);
        return new NextDialogActivityFragmentSubcomponentImpl(this);
      }

  @Override
      public void seedInstance(NextDialogActivityFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}
}

  /**
   * Activity builder; a missing EndScreenModule is created before the seeded-activity check.
   */
  private final class EndScreenActivitySubcomponentBuilder
      extends BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder {

  private EndScreenModule endScreenModule;

  private EndScreenActivity seedInstance;

  @Override
    public BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent build() {
      if (endScreenModule == null) {
        this.endScreenModule = new EndScreenModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, EndScreenActivity.class);
      return new EndScreenActivitySubcomponentImpl(this);
    }

  @Override
    public void seedInstance(EndScreenActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
}

  /**
   * Start-screen subcomponent. It caches a dialog-line use case, a line-words use case and the
   * start-screen view, which its nested selection fragments and item fragments reach through
   * enclosing references.
   */
  private final class StartScreenActivitySubcomponentImpl
      implements BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent {

  private DialogLineUseCaseImpl_Factory dialogLineUseCaseImplProvider;

  private LineWordsUseCaseImpl_Factory lineWordsUseCaseImplProvider;

  private Provider<DialogLineUseCase> provideDialogLineUseCaseProvider;

  private Provider<LineWordsUseCase> provideWordLineSelectionUseCaseProvider;

  private Provider<StartScreenSelectionContract.View> providesStartScreenProvider;

  /**
   * Wraps the seeded activity; the module turns it into the StartScreenSelectionContract.View that
   * fragments receive.
   */
  private Provider<StartScreenActivity> seedInstanceProvider;

  private Provider<StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder>
        wordLineSelectionFragmentSubcomponentBuilderProvider;

    private StartScreenActivitySubcomponentImpl(StartScreenActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Eleven entries: the root's ten plus WordLineSelectionFragment with this activity's builder
     * provider.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11)
          .put(PointsExplanationActivity.class, (Provider) pointsExplanationActivitySubcomponentBuilderProvider)
          .put(EcDialogDetailActivity_.class, (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider)
          .put(EcVideoPlayerActivityTablet_.class, (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
          .put(EcVideoPlayerActivity_.class, (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider)
          .put(StartScreenActivity.class, (Provider) startScreenActivitySubcomponentBuilderProvider)
          .put(EndScreenActivity.class, (Provider) endScreenActivitySubcomponentBuilderProvider)
          .put(FixedItemEndScreenActivity.class, (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider)
          .put(MyWordDetailsActivity.class, (Provider) myWordDetailsActivitySubcomponentBuilderProvider)
          .put(EcQuizActivity_.class, (Provider) ecQuizActivity_SubcomponentBuilderProvider)
          .put(VideoLessonPlanActivity_.class, (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider)
          .put(WordLineSelectionFragment.class, (Provider) wordLineSelectionFragmentSubcomponentBuilderProvider)
          .build();
    }

  private DispatchingAndroidInjector<android.support.v4.app.Fragment>
        getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

  /**
   * The fragment builder provider comes first; the use cases and view are cached per activity and
   * shared by every fragment built under it.
   */
  @SuppressWarnings("unchecked")
    private void initialize(final StartScreenActivitySubcomponentBuilder builder) {
      this.wordLineSelectionFragmentSubcomponentBuilderProvider =
          new Provider<StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder>() {
            @Override
            public StartScreenBuilderModule_BindWordLineSelectionFragment
                    .WordLineSelectionFragmentSubcomponent.Builder
                get() {
              return new WordLineSelectionFragmentSubcomponentBuilder();
            }
          };
      // Line-words use case for this activity, cached on the next line through StartScreenModule
      // and read by both fragment levels below.
      this.lineWordsUseCaseImplProvider =
          LineWordsUseCaseImpl_Factory.create(
              DaggerBaseAppComponent.this.providesWordsRepositoryProvider,
              DaggerBaseAppComponent.this.provideContentRepositoryProvider,
              DaggerBaseAppComponent.this.provideProgressRepositoryProvider,
              DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider,
              DaggerBaseAppComponent.this.provideThreadExecutorProvider2,
              DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
      this.provideWordLineSelectionUseCaseProvider =
          DoubleCheck.provider(
              StartScreenModule_ProvideWordLineSelectionUseCaseFactory.create(
                  builder.startScreenModule, lineWordsUseCaseImplProvider));
      // Safe to wrap: build() has already rejected a null seed, and InstanceFactory also refuses
      // null.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesStartScreenProvider =
          DoubleCheck.provider(
              StartScreenModule_ProvidesStartScreenFactory.create(
                  builder.startScreenModule, seedInstanceProvider));
      // Dialog line use case, cached per activity through StartScreenModule; only item fragment
      // presenters consume it.
      this.dialogLineUseCaseImplProvider =
          DialogLineUseCaseImpl_Factory.create(
              DaggerBaseAppComponent.this.provideContentRepositoryProvider,
              DaggerBaseAppComponent.this.provideProgressRepositoryProvider,
              DaggerBaseAppComponent.this.provideDialogLineRepositoryProvider,
              DaggerBaseAppComponent.this.providesWordsRepositoryProvider,
              DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider,
              DaggerBaseAppComponent.this.provideThreadExecutorProvider2,
              DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
      this.provideDialogLineUseCaseProvider =
          DoubleCheck.provider(
              StartScreenModule_ProvideDialogLineUseCaseFactory.create(
                  builder.startScreenModule, dialogLineUseCaseImplProvider));
    }

    @Override
    public void inject(StartScreenActivity activity) {
      injectStartScreenActivity(activity);
    }

    @CanIgnoreReturnValue
    private StartScreenActivity injectStartScreenActivity(StartScreenActivity instance) {
      // Both slots resolve over the eleven-entry map, so selection fragments in this activity find
      // their builder.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // The activity itself gets only the three base fields; the screen-specific objects reach its
      // fragments instead.
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(
          instance, DaggerBaseAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(
          instance, DaggerBaseAppComponent.this.provideClassroomLauncherProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(
          instance, DaggerBaseAppComponent.this.providePerformanceTrackerProvider.get());
      return instance;
    }

    /**
     * Selection fragment subcomponent. It owns a cached notifier and presenter, and an
     * item-fragment builder whose subcomponents reuse this notifier.
     */
    private final class WordLineSelectionFragmentSubcomponentImpl
        implements StartScreenBuilderModule_BindWordLineSelectionFragment
            .WordLineSelectionFragmentSubcomponent {

  private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

  private Provider<WordLineSelectionNotifier> provideWordLineSelectionNotifierProvider;

  private Provider<WordLineSelectionContract.ActionListener>
          provideWordLineSelectionPresenterProvider;

  private UserLevel_Factory userLevelProvider;

  private Provider<WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment
              .WordLineSelectionItemFragmentSubcomponent.Builder>
          wordLineSelectionItemFragmentSubcomponentBuilderProvider;

  private WordLineSelectionPresenter_Factory wordLineSelectionPresenterProvider;

      private WordLineSelectionFragmentSubcomponentImpl(
          WordLineSelectionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

  /**
   * Twelve entries: the ten activities, the enclosing activity's selection-fragment builder and
   * this fragment's item-fragment builder.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12)
            .put(PointsExplanationActivity.class, (Provider) pointsExplanationActivitySubcomponentBuilderProvider)
            .put(EcDialogDetailActivity_.class, (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider)
            .put(EcVideoPlayerActivityTablet_.class, (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider)
            .put(EcVideoPlayerActivity_.class, (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider)
            .put(StartScreenActivity.class, (Provider) startScreenActivitySubcomponentBuilderProvider)
            .put(EndScreenActivity.class, (Provider) endScreenActivitySubcomponentBuilderProvider)
            .put(FixedItemEndScreenActivity.class, (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider)
            .put(MyWordDetailsActivity.class, (Provider) myWordDetailsActivitySubcomponentBuilderProvider)
            .put(EcQuizActivity_.class, (Provider) ecQuizActivity_SubcomponentBuilderProvider)
            .put(VideoLessonPlanActivity_.class, (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider)
            .put(WordLineSelectionFragment.class, (Provider) StartScreenActivitySubcomponentImpl.this.wordLineSelectionFragmentSubcomponentBuilderProvider)
            .put(WordLineSelectionItemFragment.class, (Provider) wordLineSelectionItemFragmentSubcomponentBuilderProvider)
            .build();
      }

      private DispatchingAndroidInjector<android.support.v4.app.Fragment>
          getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
      }

  /**
   * Assigns the item builder provider, then the cached notifier, presenter and user level in
   * dependency order.
   */
  private void initialize(WordLineSelectionFragmentSubcomponentBuilder builder) {
        this.wordLineSelectionItemFragmentSubcomponentBuilderProvider =
            new Provider<WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder>() {
              @Override
              public WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder get() {
                return new WordLineSelectionItemFragmentSubcomponentBuilder();
              }
            };
        // Cached per fragment. The presenter, every item fragment and both adapters below receive
        // this same notifier, which links them.
        this.provideWordLineSelectionNotifierProvider =
            DoubleCheck.provider(
                WordLineSelectionModule_ProvideWordLineSelectionNotifierFactory.create(
                    builder.wordLineSelectionModule,
                    WordLineSelectionNotifierImpl_Factory.create()));
        // Presenter over the activity's cached line-words use case, the notifier, analytics and
        // executors; cached on the next line per fragment.
        this.wordLineSelectionPresenterProvider =
            WordLineSelectionPresenter_Factory.create(
                StartScreenActivitySubcomponentImpl.this.provideWordLineSelectionUseCaseProvider,
                provideWordLineSelectionNotifierProvider,
                DaggerBaseAppComponent.this.provideAnalyticsEventSenderProvider,
                DaggerBaseAppComponent.this.provideThreadExecutorProvider2,
                DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
        this.provideWordLineSelectionPresenterProvider =
            DoubleCheck.provider(
                WordLineSelectionModule_ProvideWordLineSelectionPresenterFactory.create(
                    builder.wordLineSelectionModule, wordLineSelectionPresenterProvider));
        // User level from preference and account repositories, cached per fragment; the word
        // adapter is its consumer.
        this.userLevelProvider =
            UserLevel_Factory.create(
                DaggerBaseAppComponent.this.providePreferenceRepositoryProvider,
                DaggerBaseAppComponent.this.provideSessionRepositoryProvider);
        this.provideUserLevelUseCaseProvider =
            DoubleCheck.provider(
                WordLineSelectionModule_ProvideUserLevelUseCaseFactory.create(
                    builder.wordLineSelectionModule, userLevelProvider));
      }

  @Override
      public void inject(WordLineSelectionFragment wordLineSelectionFragment) {
        injectWordLineSelectionFragment(wordLineSelectionFragment);
      }

  @CanIgnoreReturnValue
      private WordLineSelectionFragment injectWordLineSelectionFragment(
          WordLineSelectionFragment instance) {
        // The child injector uses this fragment's twelve-entry map, so
        // WordLineSelectionItemFragment children can be injected.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        WordLineSelectionFragment_MembersInjector.injectPresenter(
            instance, provideWordLineSelectionPresenterProvider.get());
        WordLineSelectionFragment_MembersInjector.injectTracking(
            instance, DaggerBaseAppComponent.this.provideNewRelicToolProvider.get());
        // The view is the enclosing StartScreenActivity, obtained through the activity's cached
        // provider.
        WordLineSelectionFragment_MembersInjector.injectStartScreenView(
            instance, StartScreenActivitySubcomponentImpl.this.providesStartScreenProvider.get());
        return instance;
      }

      /**
       * Item fragment builder; a missing WordLineSelectionItemModule is created, and the fragment
       * must be seeded.
       */
      private final class WordLineSelectionItemFragmentSubcomponentBuilder
          extends WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder {

  private WordLineSelectionItemFragment seedInstance;

  private WordLineSelectionItemModule wordLineSelectionItemModule;

  @Override
        public WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent build() {
          if (wordLineSelectionItemModule == null) {
            this.wordLineSelectionItemModule = new WordLineSelectionItemModule();
          }
          Preconditions.checkBuilderRequirement(
              seedInstance, WordLineSelectionItemFragment.class);
          return new WordLineSelectionItemFragmentSubcomponentImpl(this);
        }

  @Override
        public void seedInstance(WordLineSelectionItemFragment wordLineSelectionItemFragment) {
          this.seedInstance = Preconditions.checkNotNull(wordLineSelectionItemFragment);
        }
}

      /**
       * Item fragment subcomponent, three levels deep. It draws from the root, the start-screen
       * activity and the selection fragment through qualified this references.
       */
      private final class WordLineSelectionItemFragmentSubcomponentImpl
          implements WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent {

  private Provider<WordLineSelectionItemContract.ActionListener>
            provideWordLineSelectionPresenterProvider;

  private WordLineSelectionItemPresenter_Factory wordLineSelectionItemPresenterProvider;

  private WordLineSelectionItemFragmentSubcomponentImpl(
            WordLineSelectionItemFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

  private void initialize(WordLineSelectionItemFragmentSubcomponentBuilder builder) {
          // Ten inputs in the factory's order: content repository, the activity's line-words use
          // case, the fragment's notifier, the activity's dialog-line use case, then Tracking,
          // analytics, feature knobs, preferences and executors.
          this.wordLineSelectionItemPresenterProvider =
              WordLineSelectionItemPresenter_Factory.create(
                  DaggerBaseAppComponent.this.provideContentRepositoryProvider,
                  StartScreenActivitySubcomponentImpl.this.provideWordLineSelectionUseCaseProvider,
                  WordLineSelectionFragmentSubcomponentImpl.this
                      .provideWordLineSelectionNotifierProvider,
                  StartScreenActivitySubcomponentImpl.this.provideDialogLineUseCaseProvider,
                  DaggerBaseAppComponent.this.provideNewRelicToolProvider,
                  DaggerBaseAppComponent.this.provideAnalyticsEventSenderProvider,
                  DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider,
                  DaggerBaseAppComponent.this.providePreferenceRepositoryProvider,
                  DaggerBaseAppComponent.this.provideThreadExecutorProvider2,
                  DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
          // Caches one item presenter per item fragment subcomponent.
          this.provideWordLineSelectionPresenterProvider =
              DoubleCheck.provider(
                  WordLineSelectionItemModule_ProvideWordLineSelectionPresenterFactory.create(
                      builder.wordLineSelectionItemModule,
                      wordLineSelectionItemPresenterProvider));
        }

  @Override
        public void inject(WordLineSelectionItemFragment wordLineSelectionItemFragment) {
          injectWordLineSelectionItemFragment(wordLineSelectionItemFragment);
        }

  @CanIgnoreReturnValue
        private WordLineSelectionItemFragment injectWordLineSelectionItemFragment(
            WordLineSelectionItemFragment instance) {
          // Uses the parent selection fragment's injector over the twelve-entry map, not a map of
          // its own.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, WordLineSelectionFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          WordLineSelectionItemFragment_MembersInjector.injectPresenter(
              instance, provideWordLineSelectionPresenterProvider.get());
          WordLineSelectionItemFragment_MembersInjector.injectWordSelectionAdapter(
              instance, getWordSelectionAdapter());
          WordLineSelectionItemFragment_MembersInjector.injectLineSelectionAdapter(
              instance, getLineSelectionAdapter());
          // Same notifier instance as the presenter's and the adapters'; the parent fragment's
          // DoubleCheck guarantees it.
          WordLineSelectionItemFragment_MembersInjector.injectWordLineSelectionNotifier(
              instance, WordLineSelectionFragmentSubcomponentImpl.this.provideWordLineSelectionNotifierProvider.get());
          return instance;
        }

        /**
         * New adapter per call. Its notifier and user level are the parent fragment's cached
         * instances; Context, analytics and executors come from the root.
         */
        private WordSelectionAdapter getWordSelectionAdapter() {
          return new WordSelectionAdapter(
              DaggerBaseAppComponent.this.context,
              WordLineSelectionFragmentSubcomponentImpl.this.provideWordLineSelectionNotifierProvider.get(),
              WordLineSelectionFragmentSubcomponentImpl.this.provideUserLevelUseCaseProvider.get(),
              DaggerBaseAppComponent.this.provideAnalyticsEventSenderProvider.get(),
              DaggerBaseAppComponent.this.provideThreadExecutorProvider2.get(),
              DaggerBaseAppComponent.this.providePostExecutionThreadProvider.get());
        }

        /**
         * New adapter per call; it differs from the word adapter by taking feature knobs instead
         * of user level.
         */
        private LineSelectionAdapter getLineSelectionAdapter() {
          return new LineSelectionAdapter(
              DaggerBaseAppComponent.this.context,
              WordLineSelectionFragmentSubcomponentImpl.this.provideWordLineSelectionNotifierProvider.get(),
              DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider.get(),
              DaggerBaseAppComponent.this.provideAnalyticsEventSenderProvider.get(),
              DaggerBaseAppComponent.this.provideThreadExecutorProvider2.get(),
              DaggerBaseAppComponent.this.providePostExecutionThreadProvider.get());
        }
}
}

    /**
     * Selection fragment builder under the start screen; a missing WordLineSelectionModule is
     * created before the seed check.
     */
    private final class WordLineSelectionFragmentSubcomponentBuilder
        extends StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder {

  private WordLineSelectionFragment seedInstance;

  private WordLineSelectionModule wordLineSelectionModule;

  @Override
      public StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent build() {
        if (wordLineSelectionModule == null) {
          this.wordLineSelectionModule = new WordLineSelectionModule();
        }
        Preconditions.checkBuilderRequirement(
            seedInstance, WordLineSelectionFragment.class);
        return new WordLineSelectionFragmentSubcomponentImpl(this);
      }

  @Override
      public void seedInstance(WordLineSelectionFragment wordLineSelectionFragment) {
        this.seedInstance = Preconditions.checkNotNull(wordLineSelectionFragment);
      }
}
}

  /**
   * Start-screen builder; a missing StartScreenModule is created, and the activity must be seeded.
   */
  private final class StartScreenActivitySubcomponentBuilder
      extends BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent.Builder {

  private StartScreenActivity seedInstance;

  private StartScreenModule startScreenModule;

  @Override
    public BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent build() {
      if (startScreenModule == null) {
        this.startScreenModule = new StartScreenModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, StartScreenActivity.class);
      return new StartScreenActivitySubcomponentImpl(this);
    }

  @Override
    public void seedInstance(StartScreenActivity startScreenActivity) {
      this.seedInstance = Preconditions.checkNotNull(startScreenActivity);
    }
}

  /**
   * Phone player builder; a missing PlayerTrackingModule is created, and the activity must be
   * seeded.
   */
  private final class EcVideoPlayerActivity_SubcomponentBuilder
      extends BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder {

  private PlayerTrackingModule playerTrackingModule;

  private EcVideoPlayerActivity_ seedInstance;

  @Override
    public BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent build() {
      if (playerTrackingModule == null) {
        this.playerTrackingModule = new PlayerTrackingModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, EcVideoPlayerActivity_.class);
      return new EcVideoPlayerActivity_SubcomponentImpl(this);
    }

  @Override
    public void seedInstance(EcVideoPlayerActivity_ ecVideoPlayerActivity_) {
      this.seedInstance = Preconditions.checkNotNull(ecVideoPlayerActivity_);
    }
}

  /**
   * Phone player subcomponent; its only local binding is the player-tracking use case.
   */
  private final class EcVideoPlayerActivity_SubcomponentImpl
      implements BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent {

  private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

  private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

  private EcVideoPlayerActivity_SubcomponentImpl(
        EcVideoPlayerActivity_SubcomponentBuilder builder) {
      initialize(builder);
    }

  private void initialize(EcVideoPlayerActivity_SubcomponentBuilder builder) {
      // Interactor from the root's performance tracker and shared tracking holder; cached per
      // activity through PlayerTrackingModule.
      this.playerTrackingInteractorProvider =
          PlayerTrackingInteractor_Factory.create(
              DaggerBaseAppComponent.this.providePerformanceTrackerProvider,
              DaggerBaseAppComponent.this.trackingEventDataHolderProvider);
      this.providePlayerTrackingUseCaseProvider =
          DoubleCheck.provider(
              PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory.create(
                  builder.playerTrackingModule, playerTrackingInteractorProvider));
    }

  @Override
    public void inject(EcVideoPlayerActivity_ ecVideoPlayerActivity_) {
      injectEcVideoPlayerActivity_(ecVideoPlayerActivity_);
    }

  @CanIgnoreReturnValue
    private EcVideoPlayerActivity_ injectEcVideoPlayerActivity_(
        EcVideoPlayerActivity_ instance) {
      // No fragment keys are added, so the root's injectors (ten activity keys) are used.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerBaseAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerBaseAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(
          instance, DaggerBaseAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      EcBaseActivity_MembersInjector.injectWebRTCFeature(
          instance, DaggerBaseAppComponent.this.provideClassroomLauncherProvider.get());
      EcBaseActivity_MembersInjector.injectPerformanceTracker(
          instance, DaggerBaseAppComponent.this.providePerformanceTrackerProvider.get());
      // The progress sender is set through both the player base's and this activity's members
      // injector; both receive the same root-cached instance.
      EcBasePlayerActivity_MembersInjector.injectProgressEventSenderInteractor(
          instance, DaggerBaseAppComponent.this.provideProgressEventSenderProvider.get());
      EcVideoPlayerActivity_MembersInjector.injectUserSessionRepository(
          instance, DaggerBaseAppComponent.this.provideUserSessionRepositoryProvider.get());
      EcVideoPlayerActivity_MembersInjector.injectProgressEventSenderInteractor(
          instance, DaggerBaseAppComponent.this.provideProgressEventSenderProvider.get());
      EcVideoPlayerActivity_MembersInjector.injectPlayerTrackingUseCase(
          instance, providePlayerTrackingUseCaseProvider.get());
      return instance;
    }
}

  /**
   * Tablet player subcomponent. It combines the start-screen bindings (dialog line, line-words,
   * start-screen view via StartScreenModuleTablet) with player tracking, and nests its own
   * selection and item fragment subcomponents.
   */
  private final class EcVideoPlayerActivityTablet_SubcomponentImpl implements BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent {

  private DialogLineUseCaseImpl_Factory dialogLineUseCaseImplProvider;

  private LineWordsUseCaseImpl_Factory lineWordsUseCaseImplProvider;

  private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

  private Provider<DialogLineUseCase> provideDialogLineUseCaseProvider;

  private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

  private Provider<LineWordsUseCase> provideWordLineSelectionUseCaseProvider;

  private Provider<StartScreenSelectionContract.View> providesStartScreenProvider;

  private Provider<EcVideoPlayerActivityTablet_> seedInstanceProvider;

    /**
     * Builder provider for selection fragments hosted by the tablet player; the tablet's maps
     * register it instead of the start screen's.
     */
    private Provider<StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder> wordLineSelectionFragmentSubcomponentBuilderProvider;

  private EcVideoPlayerActivityTablet_SubcomponentImpl(EcVideoPlayerActivityTablet_SubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Selection fragment under the tablet player. It is wired like the start-screen version, but
     * every reference resolves to the tablet subcomponent's cached bindings.
     */
    private final class WordLineSelectionFragmentSubcomponentImpl implements StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent {

  private WordLineSelectionPresenter_Factory wordLineSelectionPresenterProvider;

  private Provider<WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder> wordLineSelectionItemFragmentSubcomponentBuilderProvider;

  private Provider<WordLineSelectionContract.ActionListener> provideWordLineSelectionPresenterProvider;

  private Provider<WordLineSelectionNotifier> provideWordLineSelectionNotifierProvider;

  private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

  private UserLevel_Factory userLevelProvider;

  private WordLineSelectionFragmentSubcomponentImpl(WordLineSelectionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Twelve entries: the ten activities, the tablet's selection-fragment builder and this
       * fragment's item builder.
       */
      private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
        return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(12).put(PointsExplanationActivity.class, (Provider) DaggerBaseAppComponent.this.pointsExplanationActivitySubcomponentBuilderProvider).put(EcDialogDetailActivity_.class, (Provider) DaggerBaseAppComponent.this.ecDialogDetailActivity_SubcomponentBuilderProvider).put(EcVideoPlayerActivityTablet_.class, (Provider) DaggerBaseAppComponent.this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider).put(EcVideoPlayerActivity_.class, (Provider) DaggerBaseAppComponent.this.ecVideoPlayerActivity_SubcomponentBuilderProvider).put(StartScreenActivity.class, (Provider) DaggerBaseAppComponent.this.startScreenActivitySubcomponentBuilderProvider).put(EndScreenActivity.class, (Provider) DaggerBaseAppComponent.this.endScreenActivitySubcomponentBuilderProvider).put(FixedItemEndScreenActivity.class, (Provider) DaggerBaseAppComponent.this.fixedItemEndScreenActivitySubcomponentBuilderProvider).put(MyWordDetailsActivity.class, (Provider) DaggerBaseAppComponent.this.myWordDetailsActivitySubcomponentBuilderProvider).put(EcQuizActivity_.class, (Provider) DaggerBaseAppComponent.this.ecQuizActivity_SubcomponentBuilderProvider).put(VideoLessonPlanActivity_.class, (Provider) DaggerBaseAppComponent.this.videoLessonPlanActivity_SubcomponentBuilderProvider).put(WordLineSelectionFragment.class, (Provider) EcVideoPlayerActivityTablet_SubcomponentImpl.this.wordLineSelectionFragmentSubcomponentBuilderProvider).put(WordLineSelectionItemFragment.class, (Provider) wordLineSelectionItemFragmentSubcomponentBuilderProvider).build();
      }

  private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
      }

  /**
   * Builds, in order, the item builder provider, the cached notifier, presenter and user level;
   * the presenter reads the tablet's cached line-words use case.
   */
  private void initialize(final WordLineSelectionFragmentSubcomponentBuilder builder) {
        this.wordLineSelectionItemFragmentSubcomponentBuilderProvider =
            new Provider<WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder>() {
              @Override
              public WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder get() {
                return new WordLineSelectionItemFragmentSubcomponentBuilder();
              }
            };
        this.provideWordLineSelectionNotifierProvider =
            DoubleCheck.provider(
                WordLineSelectionModule_ProvideWordLineSelectionNotifierFactory.create(
                    builder.wordLineSelectionModule, WordLineSelectionNotifierImpl_Factory.create()));
        this.wordLineSelectionPresenterProvider =
            WordLineSelectionPresenter_Factory.create(
                provideWordLineSelectionUseCaseProvider,
                provideWordLineSelectionNotifierProvider,
                DaggerBaseAppComponent.this.provideAnalyticsEventSenderProvider,
                DaggerBaseAppComponent.this.provideThreadExecutorProvider2,
                DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
        this.provideWordLineSelectionPresenterProvider =
            DoubleCheck.provider(
                WordLineSelectionModule_ProvideWordLineSelectionPresenterFactory.create(
                    builder.wordLineSelectionModule, wordLineSelectionPresenterProvider));
        this.userLevelProvider =
            UserLevel_Factory.create(
                DaggerBaseAppComponent.this.providePreferenceRepositoryProvider,
                DaggerBaseAppComponent.this.provideSessionRepositoryProvider);
        this.provideUserLevelUseCaseProvider =
            DoubleCheck.provider(
                WordLineSelectionModule_ProvideUserLevelUseCaseFactory.create(
                    builder.wordLineSelectionModule, userLevelProvider));
      }

  @Override
      public void inject(WordLineSelectionFragment fragment) {
        injectWordLineSelectionFragment(fragment);
      }

  @CanIgnoreReturnValue
      private WordLineSelectionFragment injectWordLineSelectionFragment(
          WordLineSelectionFragment instance) {
        // Child injector over the twelve-entry map, so item fragments inside this fragment can be
        // injected.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        WordLineSelectionFragment_MembersInjector.injectPresenter(
            instance, provideWordLineSelectionPresenterProvider.get());
        WordLineSelectionFragment_MembersInjector.injectTracking(
            instance, DaggerBaseAppComponent.this.provideNewRelicToolProvider.get());
        // Here the view is the tablet player activity, turned into a
        // StartScreenSelectionContract.View by StartScreenModuleTablet.
        WordLineSelectionFragment_MembersInjector.injectStartScreenView(
            instance, providesStartScreenProvider.get());
        return instance;
      }

  /**
   * Item builder under the tablet's selection fragment; a missing module is created before the
   * seed check.
   */
  private final class WordLineSelectionItemFragmentSubcomponentBuilder extends WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder {

  private WordLineSelectionItemFragment seedInstance;

  private WordLineSelectionItemModule wordLineSelectionItemModule;

  @Override
        public void seedInstance(WordLineSelectionItemFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

  @Override
        public WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent build() {
          if (wordLineSelectionItemModule == null) {
            this.wordLineSelectionItemModule = new WordLineSelectionItemModule();
          }
          Preconditions.checkBuilderRequirement(seedInstance, WordLineSelectionItemFragment.class);
          return new WordLineSelectionItemFragmentSubcomponentImpl(this);
        }
}

      /**
       * Item fragment subcomponent under the tablet; its notifier and user level resolve to the
       * enclosing selection fragment's cached instances.
       */
      private final class WordLineSelectionItemFragmentSubcomponentImpl implements WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent {

  private WordLineSelectionItemPresenter_Factory wordLineSelectionItemPresenterProvider;

  private Provider<WordLineSelectionItemContract.ActionListener> provideWordLineSelectionPresenterProvider;

  private WordLineSelectionItemFragmentSubcomponentImpl(WordLineSelectionItemFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * New adapter per call; the notifier and user level come from the enclosing selection
         * fragment.
         */
        private WordSelectionAdapter getWordSelectionAdapter() {
          return new WordSelectionAdapter(DaggerBaseAppComponent.this.context, provideWordLineSelectionNotifierProvider.get(), provideUserLevelUseCaseProvider.get(), DaggerBaseAppComponent.this.provideAnalyticsEventSenderProvider.get(), DaggerBaseAppComponent.this.provideThreadExecutorProvider2.get(), DaggerBaseAppComponent.this.providePostExecutionThreadProvider.get());
        }

  /**
   * New adapter per call, sharing the enclosing fragment's notifier.
   */
  private LineSelectionAdapter getLineSelectionAdapter() {
          return new LineSelectionAdapter(DaggerBaseAppComponent.this.context, provideWordLineSelectionNotifierProvider.get(), DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider.get(), DaggerBaseAppComponent.this.provideAnalyticsEventSenderProvider.get(), DaggerBaseAppComponent.this.provideThreadExecutorProvider2.get(), DaggerBaseAppComponent.this.providePostExecutionThreadProvider.get());
        }

  /**
   * Same ten-input presenter as in the start-screen tree, with the use cases resolving to the
   * tablet's cached dialog-line and line-words bindings.
   */
  private void initialize(final WordLineSelectionItemFragmentSubcomponentBuilder builder) {
          this.wordLineSelectionItemPresenterProvider =
              WordLineSelectionItemPresenter_Factory.create(
                  DaggerBaseAppComponent.this.provideContentRepositoryProvider,
                  provideWordLineSelectionUseCaseProvider,
                  provideWordLineSelectionNotifierProvider,
                  provideDialogLineUseCaseProvider,
                  DaggerBaseAppComponent.this.provideNewRelicToolProvider,
                  DaggerBaseAppComponent.this.provideAnalyticsEventSenderProvider,
                  DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider,
                  DaggerBaseAppComponent.this.providePreferenceRepositoryProvider,
                  DaggerBaseAppComponent.this.provideThreadExecutorProvider2,
                  DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
          this.provideWordLineSelectionPresenterProvider =
              DoubleCheck.provider(
                  WordLineSelectionItemModule_ProvideWordLineSelectionPresenterFactory.create(
                      builder.wordLineSelectionItemModule, wordLineSelectionItemPresenterProvider));
        }

  @Override
        public void inject(WordLineSelectionItemFragment fragment) {
          injectWordLineSelectionItemFragment(fragment);
        }

  @CanIgnoreReturnValue
        private WordLineSelectionItemFragment injectWordLineSelectionItemFragment(
            WordLineSelectionItemFragment instance) {
          // Uses the parent selection fragment's injector, which covers
          // WordLineSelectionItemFragment.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, WordLineSelectionFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          WordLineSelectionItemFragment_MembersInjector.injectPresenter(
              instance, provideWordLineSelectionPresenterProvider.get());
          WordLineSelectionItemFragment_MembersInjector.injectWordSelectionAdapter(
              instance, getWordSelectionAdapter());
          WordLineSelectionItemFragment_MembersInjector.injectLineSelectionAdapter(
              instance, getLineSelectionAdapter());
          WordLineSelectionItemFragment_MembersInjector.injectWordLineSelectionNotifier(
              instance, provideWordLineSelectionNotifierProvider.get());
          return instance;
        }
}
}

    /**
     * Eleven entries: the root's ten activity builders plus the tablet's own selection-fragment
     * builder.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11).put(PointsExplanationActivity.class, (Provider) DaggerBaseAppComponent.this.pointsExplanationActivitySubcomponentBuilderProvider).put(EcDialogDetailActivity_.class, (Provider) DaggerBaseAppComponent.this.ecDialogDetailActivity_SubcomponentBuilderProvider).put(EcVideoPlayerActivityTablet_.class, (Provider) DaggerBaseAppComponent.this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider).put(EcVideoPlayerActivity_.class, (Provider) DaggerBaseAppComponent.this.ecVideoPlayerActivity_SubcomponentBuilderProvider).put(StartScreenActivity.class, (Provider) DaggerBaseAppComponent.this.startScreenActivitySubcomponentBuilderProvider).put(EndScreenActivity.class, (Provider) DaggerBaseAppComponent.this.endScreenActivitySubcomponentBuilderProvider).put(FixedItemEndScreenActivity.class, (Provider) DaggerBaseAppComponent.this.fixedItemEndScreenActivitySubcomponentBuilderProvider).put(MyWordDetailsActivity.class, (Provider) DaggerBaseAppComponent.this.myWordDetailsActivitySubcomponentBuilderProvider).put(EcQuizActivity_.class, (Provider) DaggerBaseAppComponent.this.ecQuizActivity_SubcomponentBuilderProvider).put(VideoLessonPlanActivity_.class, (Provider) DaggerBaseAppComponent.this.videoLessonPlanActivity_SubcomponentBuilderProvider).put(WordLineSelectionFragment.class, (Provider) wordLineSelectionFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

    /**
     * The fragment builder comes first, then the use cases through StartScreenModuleTablet, player
     * tracking, and finally the view derived from the seeded tablet activity.
     */
    private void initialize(final EcVideoPlayerActivityTablet_SubcomponentBuilder builder) {
      this.wordLineSelectionFragmentSubcomponentBuilderProvider = new Provider<StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder>() {
        @Override
        public StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder get() {
          return new WordLineSelectionFragmentSubcomponentBuilder();
        }
      };
      this.dialogLineUseCaseImplProvider = DialogLineUseCaseImpl_Factory.create(DaggerBaseAppComponent.this.provideContentRepositoryProvider, DaggerBaseAppComponent.this.provideProgressRepositoryProvider, DaggerBaseAppComponent.this.provideDialogLineRepositoryProvider, DaggerBaseAppComponent.this.providesWordsRepositoryProvider, DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerBaseAppComponent.this.provideThreadExecutorProvider2, DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
      this.provideDialogLineUseCaseProvider = DoubleCheck.provider(StartScreenModuleTablet_ProvideDialogLineUseCaseFactory.create(builder.startScreenModuleTablet, dialogLineUseCaseImplProvider));
      this.lineWordsUseCaseImplProvider = LineWordsUseCaseImpl_Factory.create(DaggerBaseAppComponent.this.providesWordsRepositoryProvider, DaggerBaseAppComponent.this.provideContentRepositoryProvider, DaggerBaseAppComponent.this.provideProgressRepositoryProvider, DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerBaseAppComponent.this.provideThreadExecutorProvider2, DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
      this.provideWordLineSelectionUseCaseProvider = DoubleCheck.provider(StartScreenModuleTablet_ProvideWordLineSelectionUseCaseFactory.create(builder.startScreenModuleTablet, lineWordsUseCaseImplProvider));
      this.playerTrackingInteractorProvider = PlayerTrackingInteractor_Factory.create(DaggerBaseAppComponent.this.providePerformanceTrackerProvider, DaggerBaseAppComponent.this.trackingEventDataHolderProvider);
      this.providePlayerTrackingUseCaseProvider = DoubleCheck.provider(PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory.create(builder.playerTrackingModule, playerTrackingInteractorProvider));
      // The seeded activity is non-null by the builder check; it becomes the start-screen view for
      // this activity's selection fragments.
      this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
      this.providesStartScreenProvider = DoubleCheck.provider(StartScreenModuleTablet_ProvidesStartScreenFactory.create(builder.startScreenModuleTablet, seedInstanceProvider));
    }

    @Override
    public void inject(EcVideoPlayerActivityTablet_ activity) {
      injectEcVideoPlayerActivityTablet_(activity);
    }

    @CanIgnoreReturnValue
    private EcVideoPlayerActivityTablet_ injectEcVideoPlayerActivityTablet_(EcVideoPlayerActivityTablet_ instance) {
      // Support and framework slots use the tablet's eleven-entry map so that selection fragments
      // can be resolved.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, DaggerBaseAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, DaggerBaseAppComponent.this.provideClassroomLauncherProvider.get());
      EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, DaggerBaseAppComponent.this.providePerformanceTrackerProvider.get());
      // The progress sender is set through the player base and again through the tablet's own
      // injector; both receive the root's cached instance.
      EcBasePlayerActivity_MembersInjector.injectProgressEventSenderInteractor(instance, DaggerBaseAppComponent.this.provideProgressEventSenderProvider.get());
      EcVideoPlayerActivityTablet_MembersInjector.injectFeatureKnobUseCase(instance, DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider.get());
      EcVideoPlayerActivityTablet_MembersInjector.injectDialogLineUseCase(instance, provideDialogLineUseCaseProvider.get());
      EcVideoPlayerActivityTablet_MembersInjector.injectLineWordsUseCase(instance, provideWordLineSelectionUseCaseProvider.get());
      // The tablet's own support-fragment field gets a separately built injector over the same
      // eleven-entry map.
      EcVideoPlayerActivityTablet_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      EcVideoPlayerActivityTablet_MembersInjector.injectUserSessionRepository(instance, DaggerBaseAppComponent.this.provideUserSessionRepositoryProvider.get());
      EcVideoPlayerActivityTablet_MembersInjector.injectProgressEventSenderInteractor(instance, DaggerBaseAppComponent.this.provideProgressEventSenderProvider.get());
      // Player tracking is cached per tablet activity; the interactor inside it shares the root's
      // performance tracker and event holder.
      EcVideoPlayerActivityTablet_MembersInjector.injectPlayerTrackingUseCase(instance, providePlayerTrackingUseCaseProvider.get());
      return instance;
    }

  /**
   * Tablet selection-fragment builder; a missing WordLineSelectionModule is created before the
   * seed check.
   */
  private final class WordLineSelectionFragmentSubcomponentBuilder extends StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder {

  private WordLineSelectionFragment seedInstance;

  private WordLineSelectionModule wordLineSelectionModule;

  @Override
      public void seedInstance(WordLineSelectionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

  @Override
      public StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent build() {
        if (wordLineSelectionModule == null) {
          this.wordLineSelectionModule = new WordLineSelectionModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, WordLineSelectionFragment.class);
        return new WordLineSelectionFragmentSubcomponentImpl(this);
      }
}
}

  /**
   * Dialog-detail subcomponent. It caches line-words and dialog-line use cases through
   * VideoPlayerContentModule and a player-tracking use case through PlayerTrackingModule.
   */
  private final class EcDialogDetailActivity_SubcomponentImpl implements BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent {

  private Provider<DialogLineUseCase> provideLineUseCaseProvider;

  private Provider<LineWordsUseCase> provideLineWordsUseCaseProvider;

  private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

  private LineWordsUseCaseImpl_Factory lineWordsUseCaseImplProvider;

  private DialogLineUseCaseImpl_Factory dialogLineUseCaseImplProvider;

  private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

  private EcDialogDetailActivity_SubcomponentImpl(EcDialogDetailActivity_SubcomponentBuilder builder) {
      initialize(builder);
    }

  /**
   * Builds each use case as an unscoped factory first, then wraps it in a cached module binding;
   * player tracking follows the same pattern.
   */
  private void initialize(EcDialogDetailActivity_SubcomponentBuilder builder) {
      this.lineWordsUseCaseImplProvider =
          LineWordsUseCaseImpl_Factory.create(
              DaggerBaseAppComponent.this.providesWordsRepositoryProvider,
              DaggerBaseAppComponent.this.provideContentRepositoryProvider,
              DaggerBaseAppComponent.this.provideProgressRepositoryProvider,
              DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider,
              DaggerBaseAppComponent.this.provideThreadExecutorProvider2,
              DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
      this.provideLineWordsUseCaseProvider =
          DoubleCheck.provider(
              VideoPlayerContentModule_ProvideLineWordsUseCaseFactory.create(
                  builder.videoPlayerContentModule, lineWordsUseCaseImplProvider));
      this.dialogLineUseCaseImplProvider =
          DialogLineUseCaseImpl_Factory.create(
              DaggerBaseAppComponent.this.provideContentRepositoryProvider,
              DaggerBaseAppComponent.this.provideProgressRepositoryProvider,
              DaggerBaseAppComponent.this.provideDialogLineRepositoryProvider,
              DaggerBaseAppComponent.this.providesWordsRepositoryProvider,
              DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider,
              DaggerBaseAppComponent.this.provideThreadExecutorProvider2,
              DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
      this.provideLineUseCaseProvider =
          DoubleCheck.provider(
              VideoPlayerContentModule_ProvideLineUseCaseFactory.create(
                  builder.videoPlayerContentModule, dialogLineUseCaseImplProvider));
      this.playerTrackingInteractorProvider =
          PlayerTrackingInteractor_Factory.create(
              DaggerBaseAppComponent.this.providePerformanceTrackerProvider,
              DaggerBaseAppComponent.this.trackingEventDataHolderProvider);
      this.providePlayerTrackingUseCaseProvider =
          DoubleCheck.provider(
              PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory.create(
                  builder.playerTrackingModule, playerTrackingInteractorProvider));
    }

  @Override
    public void inject(EcDialogDetailActivity_ activity_) {
      injectEcDialogDetailActivity_(activity_);
    }

    @CanIgnoreReturnValue
    private EcDialogDetailActivity_ injectEcDialogDetailActivity_(EcDialogDetailActivity_ instance) {
      // No fragment keys are added, so the root's support and framework injectors are used.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerBaseAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerBaseAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, DaggerBaseAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, DaggerBaseAppComponent.this.provideClassroomLauncherProvider.get());
      EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, DaggerBaseAppComponent.this.providePerformanceTrackerProvider.get());
      // The activity's own injector also sets the countdown and WebRTCFeature again; those fields
      // receive the same root-cached instances as the base ones above.
      EcDialogDetailActivity_MembersInjector.injectLineWordsUseCase(instance, provideLineWordsUseCaseProvider.get());
      EcDialogDetailActivity_MembersInjector.injectDialogLineUseCase(instance, provideLineUseCaseProvider.get());
      EcDialogDetailActivity_MembersInjector.injectLessonCountdownUseCase(instance, DaggerBaseAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      EcDialogDetailActivity_MembersInjector.injectPlayerTrackingUseCase(instance, providePlayerTrackingUseCaseProvider.get());
      EcDialogDetailActivity_MembersInjector.injectWebRTCFeature(instance, DaggerBaseAppComponent.this.provideClassroomLauncherProvider.get());
      EcDialogDetailActivity_MembersInjector.injectUserSessionRepository(instance, DaggerBaseAppComponent.this.provideUserSessionRepositoryProvider.get());
      return instance;
    }
}

  /**
   * Tablet player builder with two modules, each created if missing, then the seeded activity is
   * checked.
   */
  private final class EcVideoPlayerActivityTablet_SubcomponentBuilder extends BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder {

  private EcVideoPlayerActivityTablet_ seedInstance;

  private StartScreenModuleTablet startScreenModuleTablet;

  private PlayerTrackingModule playerTrackingModule;

  @Override
    public void seedInstance(EcVideoPlayerActivityTablet_ instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

  @Override
    public BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent build() {
      if (startScreenModuleTablet == null) {
        this.startScreenModuleTablet = new StartScreenModuleTablet();
      }
      if (playerTrackingModule == null) {
        this.playerTrackingModule = new PlayerTrackingModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, EcVideoPlayerActivityTablet_.class);
      return new EcVideoPlayerActivityTablet_SubcomponentImpl(this);
    }
}

  /**
   * Points-explanation subcomponent. It adds one fragment key and owns that fragment's builder
   * provider.
   */
  private final class PointsExplanationActivitySubcomponentImpl implements BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent {

  private Provider<PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent.Builder> pointsExplanationFragmentSubcomponentBuilderProvider;

  private PointsExplanationActivitySubcomponentImpl(PointsExplanationActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

  /**
   * Eleven entries: the root's ten activity builders plus PointsExplanationFragment.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11).put(PointsExplanationActivity.class, (Provider) DaggerBaseAppComponent.this.pointsExplanationActivitySubcomponentBuilderProvider).put(EcDialogDetailActivity_.class, (Provider) DaggerBaseAppComponent.this.ecDialogDetailActivity_SubcomponentBuilderProvider).put(EcVideoPlayerActivityTablet_.class, (Provider) DaggerBaseAppComponent.this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider).put(EcVideoPlayerActivity_.class, (Provider) DaggerBaseAppComponent.this.ecVideoPlayerActivity_SubcomponentBuilderProvider).put(StartScreenActivity.class, (Provider) DaggerBaseAppComponent.this.startScreenActivitySubcomponentBuilderProvider).put(EndScreenActivity.class, (Provider) DaggerBaseAppComponent.this.endScreenActivitySubcomponentBuilderProvider).put(FixedItemEndScreenActivity.class, (Provider) DaggerBaseAppComponent.this.fixedItemEndScreenActivitySubcomponentBuilderProvider).put(MyWordDetailsActivity.class, (Provider) DaggerBaseAppComponent.this.myWordDetailsActivitySubcomponentBuilderProvider).put(EcQuizActivity_.class, (Provider) DaggerBaseAppComponent.this.ecQuizActivity_SubcomponentBuilderProvider).put(VideoLessonPlanActivity_.class, (Provider) DaggerBaseAppComponent.this.videoLessonPlanActivity_SubcomponentBuilderProvider).put(PointsExplanationFragment.class, (Provider) pointsExplanationFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<String, Provider<AndroidInjector.Factory<?>>>of());
    }

  /**
   * Assigns only the fragment builder provider; each get() yields a new builder, and so one
   * subcomponent per fragment instance.
   */
  private void initialize(final PointsExplanationActivitySubcomponentBuilder builder) {
      this.pointsExplanationFragmentSubcomponentBuilderProvider = new Provider<PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent.Builder>() {
        @Override
        public PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent.Builder get() {
          return new PointsExplanationFragmentSubcomponentBuilder();
        }
      };
    }

  @Override
    public void inject(PointsExplanationActivity activity) {
      injectPointsExplanationActivity(activity);
    }

    @CanIgnoreReturnValue
    private PointsExplanationActivity injectPointsExplanationActivity(PointsExplanationActivity instance) {
      // Both slots get injectors over the eleven-entry map, which lets PointsExplanationFragment
      // be injected from this activity.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, DaggerBaseAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, DaggerBaseAppComponent.this.provideClassroomLauncherProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, DaggerBaseAppComponent.this.providePerformanceTrackerProvider.get());
      return instance;
    }

    /**
     * Fragment builder; a missing PointsExplanationModule is created before the seed check.
     */
    private final class PointsExplanationFragmentSubcomponentBuilder extends PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent.Builder {

  private PointsExplanationFragment seedInstance;

  private PointsExplanationModule pointsExplanationModule;

  @Override
      public PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent build(  ) {
        if(pointsExplanationModule == null) {
           this.pointsExplanationModule = new PointsExplanationModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, PointsExplanationFragment.class);
        return new PointsExplanationFragmentSubcomponentImpl(this);
      }

  @Override
      public void seedInstance(PointsExplanationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
}

    /**
     * Points-explanation fragment subcomponent; it caches a date formatter and a presenter per
     * fragment instance.
     */
    private final class PointsExplanationFragmentSubcomponentImpl implements PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent {

  private DateTimeFormatter_Factory dateTimeFormatterProvider;

  private Provider<DateTimeFormatterUseCase> provideDateTimeFormatterUseCaseProvider;

  private PointsExplanationPresenter_Factory pointsExplanationPresenterProvider;

  private Provider<PointsExplanationContract.ActionListener> providesPresenterProvider;

  private PointsExplanationFragmentSubcomponentImpl(PointsExplanationFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

  /**
   * The date formatter needs the Context and user session; the presenter takes it with progress,
   * feature knobs and executors, and each is cached through PointsExplanationModule.
   */
  private void initialize(final PointsExplanationFragmentSubcomponentBuilder builder) {
        this.dateTimeFormatterProvider = DateTimeFormatter_Factory.create(DaggerBaseAppComponent.this.contextProvider, DaggerBaseAppComponent.this.provideUserSessionRepositoryProvider);
        this.provideDateTimeFormatterUseCaseProvider = DoubleCheck.provider(PointsExplanationModule_ProvideDateTimeFormatterUseCaseFactory.create(builder.pointsExplanationModule, dateTimeFormatterProvider));
        this.pointsExplanationPresenterProvider = PointsExplanationPresenter_Factory.create(provideDateTimeFormatterUseCaseProvider, DaggerBaseAppComponent.this.provideProgressRepositoryProvider, DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerBaseAppComponent.this.provideThreadExecutorProvider2, DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
        this.providesPresenterProvider = DoubleCheck.provider(PointsExplanationModule_ProvidesPresenterFactory.create(builder.pointsExplanationModule, pointsExplanationPresenterProvider));
      }

  @Override
      public void inject(PointsExplanationFragment fragment) {
        injectPointsExplanationFragment(fragment);
      }

  @CanIgnoreReturnValue
      private PointsExplanationFragment injectPointsExplanationFragment(PointsExplanationFragment instance) {
        // Child fragments are resolved through the enclosing activity's eleven-entry support
        // injector.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, PointsExplanationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        PointsExplanationFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
        return instance;
      }
}
}

  /**
   * Collects the inputs of the root component. The Application and Context setters are required;
   * the seven modules have no setters and are always created in build().
   */
  private static final class Builder implements BaseAppComponent.Builder {

  private ApplicationModule applicationModule;

  private RepositoryModule repositoryModule;

  private DataStoreModule dataStoreModule;

  private NetworkModule networkModule;

  private TrackerModule trackerModule;

  private ProgressEventModule progressEventModule;

  private StorageModule storageModule;

  private Application application;

  private Context context;

  /**
   * Rejects null at once and returns this for chaining.
   */
  @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

  /**
   * Rejects null at once. The same Context later backs contextProvider and the raw context field.
   */
  @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

  /**
   * Creates each missing module, then checks both required inputs; with no Application or no
   * Context it throws before any wiring happens.
   */
  @Override
    public BaseAppComponent build() {
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (dataStoreModule == null) {
        this.dataStoreModule = new DataStoreModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      if (progressEventModule == null) {
        this.progressEventModule = new ProgressEventModule();
      }
      if (storageModule == null) {
        this.storageModule = new StorageModule();
      }
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new DaggerBaseAppComponent(this);
    }
}

  /**
   * Points-explanation activity builder; no modules, only the seed check.
   */
  private final class PointsExplanationActivitySubcomponentBuilder extends BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.Builder {

  private PointsExplanationActivity seedInstance;

  @Override
    public BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent build(  ) {
      Preconditions.checkBuilderRequirement(seedInstance, PointsExplanationActivity.class);
      return new PointsExplanationActivitySubcomponentImpl(this);
    }

  @Override
    public void seedInstance(PointsExplanationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
}

  /**
   * Dialog-detail builder with two modules, each created if missing, then the seeded activity is
   * checked.
   */
  private final class EcDialogDetailActivity_SubcomponentBuilder extends BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder {

  private EcDialogDetailActivity_ seedInstance;

  private VideoPlayerContentModule videoPlayerContentModule;

  private PlayerTrackingModule playerTrackingModule;

  @Override
    public BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent build(  ) {
      if(videoPlayerContentModule == null) {
         this.videoPlayerContentModule = new VideoPlayerContentModule();
      }
      if(playerTrackingModule == null) {
         this.playerTrackingModule = new PlayerTrackingModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, EcDialogDetailActivity_.class);
      return new EcDialogDetailActivity_SubcomponentImpl(this);
    }

  @Override
    public void seedInstance(EcDialogDetailActivity_ instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
}
}
