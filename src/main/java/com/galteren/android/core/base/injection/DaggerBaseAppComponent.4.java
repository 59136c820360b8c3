package com.galteren.android.core.base.injection;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.galteren.android.core.base.EcBaseApplication;
import com.galteren.android.core.newarchitecture.androidinjection.module.worddetail.WordDetailActivityBuilderModule_BindMyWordDetailsFragment;
import com.galteren.android.core.newarchitecture.data.repository.ConfigDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.ConfigDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.repository.DialogLineDataRepository;
import com.galteren.android.core.newarchitecture.data.repository.DialogLineDataRepository_Factory;
import com.galteren.android.core.newarchitecture.data.source.local.appinfo.AppInfo;
import com.galteren.android.core.newarchitecture.data.source.local.appinfo.EcAppInfo;
import com.galteren.android.core.newarchitecture.data.source.local.appinfo.EcAppInfo_Factory;
import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.ConfigSharedPreferences_Factory;
import com.galteren.android.core.newarchitecture.data.source.local.sharedpreference.SharedPreference;
import com.galteren.android.core.newarchitecture.data.store.cache.DBLineStore;
import com.galteren.android.core.newarchitecture.data.store.cache.DBLineStore_Factory;
import com.galteren.android.core.newarchitecture.data.store.cloud.WSLineStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CacheLineDataStore;
import com.galteren.android.core.newarchitecture.data.store.contract.CloudLineDataStore;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.DialogLineRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.ProgressEventSender;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.ProgressEventSender_Factory;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsActivity;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsFragment;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter_Factory;
import com.galteren.android.core.newarchitecture.tools.FacebookEventLogger;
import com.galteren.android.core.newarchitecture.tools.FacebookEventLogger_Factory;
import com.galteren.android.core.newarchitecture.tools.GaEventSender;
import com.galteren.android.core.newarchitecture.tools.GaEventSender_Factory;
import com.galteren.android.core.newarchitecture.tools.NewRelic;
import com.galteren.android.core.newarchitecture.tools.NewRelic_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder;
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder_Factory;
import com.galteren.android.core.newdesign.activity.EcBaseActivity_MembersInjector;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_;
import com.galteren.android.core.newdesign.activity.EcQuizActivity_;
import com.galteren.android.core.newdesign.activity.EcQuizActivity_MembersInjector;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivity_;
import com.galteren.android.core.newdesign.activity.VideoLessonPlanActivity_;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level object graph. Most bindings are wrapped in DoubleCheck, so each is created
 * lazily on first get() and then reused for the lifetime of this component. Activity subcomponents
 * reach these providers directly as inner classes.
 */
public final class DaggerBaseAppComponent implements BaseAppComponent {
  private Provider<CrashlyticsReporter> crashlyticsReporterProvider;

  private Provider<GaEventSender> gaEventSenderProvider;

  private Provider<Context> contextProvider;

  private Provider<BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent.Builder> videoLessonPlanActivity_SubcomponentBuilderProvider;

  private Provider<NewRelic> newRelicProvider;

  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder> ecQuizActivity_SubcomponentBuilderProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.Builder> pointsExplanationActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder> ecDialogDetailActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder> ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder> ecVideoPlayerActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent.Builder> startScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder> endScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder> fixedItemEndScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent.Builder> myWordDetailsActivitySubcomponentBuilderProvider;

  private Provider<Application> applicationProvider;

  private Provider<FacebookEventLogger> facebookEventLoggerProvider;

  private Provider<CacheLineDataStore> provideCacheLineDataStoreProvider;

  private Provider<DBLineStore> dBLineStoreProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<ProgressEventSender> progressEventSenderProvider;

  private Provider<ProgressEventSenderInteractor> provideProgressEventSenderProvider;

  private Provider<SharedPreferences> provideAndroidConfigSharedPreferenceProvider;

  /**
   * Typed as the concrete factory rather than Provider, because it is only read inside initialize2
   * as the input to the wrapped config preference provider.
   */
  private ConfigSharedPreferences_Factory configSharedPreferencesProvider;

  private Provider<SharedPreference> provideConfigSharedPreferenceProvider;

  private Provider<EcAppInfo> ecAppInfoProvider;

  private Provider<AppInfo> proAppInfoProvider;

  private Provider<ConfigDataRepository> configDataRepositoryProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<EventLogger> provideFacebookToolProvider;

  private Provider<CrashReport> provideCrashlyticsToolProvider;

  private Provider<CloudLineDataStore> provideCloudLineDataStoreProvider;

  private Provider<DialogLineDataRepository> dialogLineDataRepositoryProvider;

  private Provider<DialogLineRepository> provideDialogLineRepositoryProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<WSLineStore> wSLineStoreProvider;

  /**
   * Order matters here: each DoubleCheck.provider wraps a factory that holds on to the provider
   * fields it is given, so a field must be assigned before any line that passes it on. For
   * example, dBLineStoreProvider is set before provideCacheLineDataStoreProvider, and the config
   * chain runs preferences, app info, repository, then the analytics senders. Fields this method
   * reads but does not assign, such as contextProvider, wSLineStoreProvider,
   * provideUserSessionRepositoryProvider and provideThreadExecutorProvider2, must already be set
   * when it runs, or the factory captures null.
   */
  private void initialize2(final DaggerBaseAppComponent.Builder builder) {
    this.provideCloudLineDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCloudLineDataStoreFactory.create(builder.dataStoreModule, wSLineStoreProvider));
    this.dBLineStoreProvider = DoubleCheck.provider(DBLineStore_Factory.create(contextProvider));
    this.provideCacheLineDataStoreProvider = DoubleCheck.provider(DataStoreModule_ProvideCacheLineDataStoreFactory.create(builder.dataStoreModule, dBLineStoreProvider));
    this.dialogLineDataRepositoryProvider = DoubleCheck.provider(DialogLineDataRepository_Factory.create(provideCloudLineDataStoreProvider, provideCacheLineDataStoreProvider));
    this.provideDialogLineRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDialogLineRepositoryFactory.create(builder.repositoryModule, dialogLineDataRepositoryProvider));
    this.trackingEventDataHolderProvider = DoubleCheck.provider(TrackingEventDataHolder_Factory.create());
    // Shares provideThreadExecutorProvider2 and provideProgressRepositoryProvider with the
    // Facebook logger below. Both are memoized, so both consumers receive the same instances.
    this.progressEventSenderProvider = DoubleCheck.provider(ProgressEventSender_Factory.create(provideUserSessionRepositoryProvider, provideProgressRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider));
    this.provideProgressEventSenderProvider = DoubleCheck.provider(ProgressEventModule_ProvideProgressEventSenderFactory.create(builder.progressEventModule, progressEventSenderProvider));
    // Wraps the Application passed to the builder; get() returns that same instance and never
    // creates a new one. The StorageModule preference provider below depends on it, so it has to
    // be assigned first.
    this.applicationProvider = InstanceFactory.create(builder.application);
    this.provideAndroidConfigSharedPreferenceProvider = DoubleCheck.provider(StorageModule_ProvideAndroidConfigSharedPreferenceFactory.create(builder.storageModule, applicationProvider));
    // This one is not wrapped in DoubleCheck, so every get() creates a new
    // ConfigSharedPreferences. It is only read through the DoubleCheck-wrapped
    // provideConfigSharedPreferenceProvider below, so in practice a single instance is built.
    this.configSharedPreferencesProvider = ConfigSharedPreferences_Factory.create(provideAndroidConfigSharedPreferenceProvider);
    this.provideConfigSharedPreferenceProvider = DoubleCheck.provider(StorageModule_ProvideConfigSharedPreferenceFactory.create(builder.storageModule, configSharedPreferencesProvider));
    this.ecAppInfoProvider = DoubleCheck.provider(EcAppInfo_Factory.create(contextProvider));
    // proAppInfoProvider feeds both the config repository and NewRelic. Because it is memoized,
    // both see a single AppInfo.
    this.proAppInfoProvider = DoubleCheck.provider(ApplicationModule_ProAppInfoFactory.create(builder.applicationModule, ecAppInfoProvider));
    this.configDataRepositoryProvider = DoubleCheck.provider(ConfigDataRepository_Factory.create(provideConfigSharedPreferenceProvider, proAppInfoProvider));
    this.provideConfigRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideConfigRepositoryFactory.create(builder.repositoryModule, configDataRepositoryProvider));
    this.gaEventSenderProvider = DoubleCheck.provider(GaEventSender_Factory.create(provideConfigRepositoryProvider, contextProvider));
    this.provideAnalyticsEventSenderProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsEventSenderFactory.create(builder.applicationModule, gaEventSenderProvider));
    this.newRelicProvider = DoubleCheck.provider(NewRelic_Factory.create(contextProvider, proAppInfoProvider));
    this.provideNewRelicToolProvider = DoubleCheck.provider(ApplicationModule_ProvideNewRelicToolFactory.create(builder.applicationModule, newRelicProvider));
    this.facebookEventLoggerProvider = DoubleCheck.provider(FacebookEventLogger_Factory.create(contextProvider, provideConfigRepositoryProvider, providePreferenceRepositoryProvider, provideProgressRepositoryProvider, provideThreadExecutorProvider2));
    this.provideFacebookToolProvider = DoubleCheck.provider(ApplicationModule_ProvideFacebookToolFactory.create(builder.applicationModule, facebookEventLoggerProvider));
    this.crashlyticsReporterProvider = DoubleCheck.provider(CrashlyticsReporter_Factory.create(contextProvider));
    this.provideCrashlyticsToolProvider = DoubleCheck.provider(ApplicationModule_ProvideCrashlyticsToolFactory.create(builder.applicationModule, crashlyticsReporterProvider));
  }

  @Override
  public void inject(EcBaseApplication ecBaseApplication) {
    injectEcBaseApplication(ecBaseApplication);
  }

  @CanIgnoreReturnValue
  private EcBaseApplication injectEcBaseApplication(EcBaseApplication instance) {
    DaggerApplication_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(instance, getDispatchingAndroidInjectorOfContentProvider());
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // Fragment2 is the support-library fragment injector, as opposed to
    // getDispatchingAndroidInjectorOfFragment, which is used for framework fragments.
    dagger.android.support.DaggerApplication_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
    return instance;
  }

  private final class VideoLessonPlanActivity_SubcomponentBuilder extends BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent.Builder {
    private VideoLessonPlanActivity_ seedInstance;

    @Override
    public void seedInstance(VideoLessonPlanActivity_ instance) {
      // A null activity is rejected here, so build() cannot get past its requirement check with a
      // null seed.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent build() {
      // Throws if seedInstance was never called. The seed is not passed into the subcomponent;
      // inject receives the instance to fill.
      Preconditions.checkBuilderRequirement(seedInstance, VideoLessonPlanActivity_.class);
      return new VideoLessonPlanActivity_SubcomponentImpl(this);
    }
  }

  private final class VideoLessonPlanActivity_SubcomponentImpl implements BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent {
    /**
     * Keeps no state and ignores the builder. All bindings come from the enclosing component's
     * providers.
     */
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
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      return instance;
    }
  }

  private final class EcQuizActivity_SubcomponentBuilder extends BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder {
    private EcQuizActivity_ seedInstance;

    @Override
    public void seedInstance(EcQuizActivity_ instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent build() {
      // Throws if seedInstance was never called on this builder.
      Preconditions.checkBuilderRequirement(seedInstance, EcQuizActivity_.class);
      return new EcQuizActivity_SubcomponentImpl(this);
    }
  }

  private final class EcQuizActivity_SubcomponentImpl implements BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent {
    /**
     * Keeps no state; the builder is only used to create this object.
     */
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
      EcQuizActivity_MembersInjector.injectProgressEventSenderInteractor(instance, provideProgressEventSenderProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the other activity subcomponents, this one holds its own provider for the
   * MyWordDetailsFragment builder. Fragments inside this activity therefore resolve through a map
   * that includes that entry.
   */
  private final class MyWordDetailsActivitySubcomponentImpl implements BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent {
    private Provider<WordDetailActivityBuilderModule_BindMyWordDetailsFragment.MyWordDetailsFragmentSubcomponent.Builder> myWordDetailsFragmentSubcomponentBuilderProvider;

    private MyWordDetailsActivitySubcomponentImpl(
        MyWordDetailsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Eleven entries, matching the expected size. ImmutableMap rejects duplicate keys when
      // build() is called, so each class may appear only once. The raw (Provider) casts are needed
      // because Java generics are invariant: a Provider of a specific subcomponent Builder is not
      // a Provider<AndroidInjector.Factory<?>>. All entries except MyWordDetailsFragment come from
      // the enclosing component. The fragment entry is read from this subcomponent's own field
      // when the map is built, so that field must be assigned before the first call.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11).put(PointsExplanationActivity.class, (Provider) pointsExplanationActivitySubcomponentBuilderProvider).put(EcDialogDetailActivity_.class, (Provider) ecDialogDetailActivity_SubcomponentBuilderProvider).put(EcVideoPlayerActivityTablet_.class, (Provider) ecVideoPlayerActivityTablet_SubcomponentBuilderProvider).put(EcVideoPlayerActivity_.class, (Provider) ecVideoPlayerActivity_SubcomponentBuilderProvider).put(StartScreenActivity.class, (Provider) startScreenActivitySubcomponentBuilderProvider).put(EndScreenActivity.class, (Provider) endScreenActivitySubcomponentBuilderProvider).put(FixedItemEndScreenActivity.class, (Provider) fixedItemEndScreenActivitySubcomponentBuilderProvider).put(MyWordDetailsActivity.class, (Provider) myWordDetailsActivitySubcomponentBuilderProvider).put(EcQuizActivity_.class, (Provider) ecQuizActivity_SubcomponentBuilderProvider).put(VideoLessonPlanActivity_.class, (Provider) videoLessonPlanActivity_SubcomponentBuilderProvider).put(MyWordDetailsFragment.class, (Provider) myWordDetailsFragmentSubcomponentBuilderProvider).build();
    }
  }

}
