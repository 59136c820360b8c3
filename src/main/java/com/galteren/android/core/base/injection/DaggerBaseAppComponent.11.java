package com.galteren.android.core.base.injection;

import android.app.Application;
import android.app.Fragment;
import android.content.Context;
import com.galteren.android.core.newarchitecture.androidinjection.module.pointsexplanation.PointsExplanationActivityBuilderModule_BindPointsExplanationFragment;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DateTimeFormatter_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.PointsExplanationModule;
import com.galteren.android.core.newarchitecture.injection.modules.PointsExplanationModule_ProvideDateTimeFormatterUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.PointsExplanationModule_ProvidesPresenterFactory;
import com.galteren.android.core.newarchitecture.injection.modules.VideoPlayerContentModule;
import com.galteren.android.core.newarchitecture.injection.modules.VideoPlayerContentModule_ProvideLineUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.VideoPlayerContentModule_ProvideLineWordsUseCaseFactory;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.words.MyWordDetailsActivity;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationActivity;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationContract;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationFragment;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.xp.PointsExplanationPresenter_Factory;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newdesign.activity.EcBaseActivity_MembersInjector;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_MembersInjector;
import com.galteren.android.core.newdesign.activity.EcQuizActivity_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivity_;
import com.galteren.android.core.newdesign.activity.VideoLessonPlanActivity_;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. It holds the app-wide providers, and its inner activity subcomponents reach them
 * through DaggerBaseAppComponent.this. Instances are created only through Builder.
 */
public final class DaggerBaseAppComponent implements BaseAppComponent {
  private Context context;

  private Provider<BuilderModule_BindEndScreenActivity.EndScreenActivitySubcomponent.Builder> endScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindFixedItemEndScreenActivity.FixedItemEndScreenActivitySubcomponent.Builder> fixedItemEndScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent.Builder> startScreenActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder> ecVideoPlayerActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindMyWordDetailsActivity.MyWordDetailsActivitySubcomponent.Builder> myWordDetailsActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder> ecDialogDetailActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder> ecVideoPlayerActivityTablet_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder> ecQuizActivity_SubcomponentBuilderProvider;

  private Provider<BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.Builder> pointsExplanationActivitySubcomponentBuilderProvider;

  private Provider<BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent.Builder> videoLessonPlanActivity_SubcomponentBuilderProvider;

  private Provider<Context> contextProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  /**
   * Subcomponent for one PointsExplanationActivity. Its fragment injectors can resolve every
   * activity binding plus PointsExplanationFragment.
   */
  private final class PointsExplanationActivitySubcomponentImpl implements BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent {
    private Provider<PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent.Builder> pointsExplanationFragmentSubcomponentBuilderProvider;

    private PointsExplanationActivitySubcomponentImpl(PointsExplanationActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Builds the class-keyed lookup table that the fragment injectors search. It covers every
      // activity binding from the app component plus PointsExplanationFragment from this
      // subcomponent. The table is rebuilt on every call, so each injector gets its own copy. Keys
      // must stay unique, because ImmutableMap's build() throws IllegalArgumentException on a
      // duplicate key. The expected size of 11 matches the 11 entries; adding a binding without
      // raising it only costs a resize. The raw Provider casts are needed because a Provider of a
      // subcomponent Builder is not, by its generic type, a Provider of
      // AndroidInjector.Factory<?>.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(11).put(PointsExplanationActivity.class, (Provider) DaggerBaseAppComponent.this.pointsExplanationActivitySubcomponentBuilderProvider).put(EcDialogDetailActivity_.class, (Provider) DaggerBaseAppComponent.this.ecDialogDetailActivity_SubcomponentBuilderProvider).put(EcVideoPlayerActivityTablet_.class, (Provider) DaggerBaseAppComponent.this.ecVideoPlayerActivityTablet_SubcomponentBuilderProvider).put(EcVideoPlayerActivity_.class, (Provider) DaggerBaseAppComponent.this.ecVideoPlayerActivity_SubcomponentBuilderProvider).put(StartScreenActivity.class, (Provider) DaggerBaseAppComponent.this.startScreenActivitySubcomponentBuilderProvider).put(EndScreenActivity.class, (Provider) DaggerBaseAppComponent.this.endScreenActivitySubcomponentBuilderProvider).put(FixedItemEndScreenActivity.class, (Provider) DaggerBaseAppComponent.this.fixedItemEndScreenActivitySubcomponentBuilderProvider).put(MyWordDetailsActivity.class, (Provider) DaggerBaseAppComponent.this.myWordDetailsActivitySubcomponentBuilderProvider).put(EcQuizActivity_.class, (Provider) DaggerBaseAppComponent.this.ecQuizActivity_SubcomponentBuilderProvider).put(VideoLessonPlanActivity_.class, (Provider) DaggerBaseAppComponent.this.videoLessonPlanActivity_SubcomponentBuilderProvider).put(PointsExplanationFragment.class, (Provider) pointsExplanationFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Injector for support-library fragments. It uses the same table as the framework-fragment
     * variant below. The second map passed is always empty.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>of());
    }

    private void initialize(final PointsExplanationActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder. Each fragment injection therefore builds its own
      // fragment subcomponent, with its own memoized presenter.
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

    /**
     * Member injection for the activity: the fragment injectors first, then the BaseActivity
     * fields.
     */
    @CanIgnoreReturnValue
    private PointsExplanationActivity injectPointsExplanationActivity(PointsExplanationActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, DaggerBaseAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(instance, DaggerBaseAppComponent.this.provideClassroomLauncherProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(instance, DaggerBaseAppComponent.this.providePerformanceTrackerProvider.get());
      return instance;
    }

    /**
     * Builds one fragment subcomponent. seedInstance() must be called before build().
     */
    private final class PointsExplanationFragmentSubcomponentBuilder extends PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent.Builder {
      private PointsExplanationFragment seedInstance;

      private PointsExplanationModule pointsExplanationModule;

      @Override
      public PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent build(  ) {
        // The default module must be in place before the Impl is constructed. Impl.initialize
        // reads builder.pointsExplanationModule directly.
        if(pointsExplanationModule == null) {
           this.pointsExplanationModule = new PointsExplanationModule();
        }
        // Throws IllegalStateException when seedInstance() was never called. The fragment being
        // injected is a required input.
        Preconditions.checkBuilderRequirement(seedInstance, PointsExplanationFragment.class);
        return new PointsExplanationFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(PointsExplanationFragment instance) {
        // Rejects null with a NullPointerException at the call, rather than failing later in
        // build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Per-fragment subcomponent. Its providers are wired once in initialize and memoized for the
     * life of this instance.
     */
    private final class PointsExplanationFragmentSubcomponentImpl implements PointsExplanationActivityBuilderModule_BindPointsExplanationFragment.PointsExplanationFragmentSubcomponent {
      private DateTimeFormatter_Factory dateTimeFormatterProvider;

      private Provider<DateTimeFormatterUseCase> provideDateTimeFormatterUseCaseProvider;

      private PointsExplanationPresenter_Factory pointsExplanationPresenterProvider;

      private Provider<PointsExplanationContract.ActionListener> providesPresenterProvider;

      private PointsExplanationFragmentSubcomponentImpl(PointsExplanationFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private void initialize(final PointsExplanationFragmentSubcomponentBuilder builder) {
        // Order matters here. Each create() captures the provider it is handed at that moment.
        // Moving a line above the one that assigns its input would capture null and fail later, on
        // the first get().
        this.dateTimeFormatterProvider = DateTimeFormatter_Factory.create(DaggerBaseAppComponent.this.contextProvider, DaggerBaseAppComponent.this.provideUserSessionRepositoryProvider);
        // DoubleCheck memoizes, so one subcomponent instance creates at most one
        // DateTimeFormatterUseCase. The unwrapped DateTimeFormatter_Factory is reached only
        // through this provider.
        this.provideDateTimeFormatterUseCaseProvider = DoubleCheck.provider(PointsExplanationModule_ProvideDateTimeFormatterUseCaseFactory.create(builder.pointsExplanationModule, dateTimeFormatterProvider));
        this.pointsExplanationPresenterProvider = PointsExplanationPresenter_Factory.create(provideDateTimeFormatterUseCaseProvider, DaggerBaseAppComponent.this.provideProgressRepositoryProvider, DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerBaseAppComponent.this.provideThreadExecutorProvider2, DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
        // Memoized per subcomponent: repeated inject() calls on the same subcomponent hand out the
        // same presenter. A new subcomponent gets a new presenter.
        this.providesPresenterProvider = DoubleCheck.provider(PointsExplanationModule_ProvidesPresenterFactory.create(builder.pointsExplanationModule, pointsExplanationPresenterProvider));
      }

      @Override
      public void inject(PointsExplanationFragment fragment) {
        injectPointsExplanationFragment(fragment);
      }

      @CanIgnoreReturnValue
      private PointsExplanationFragment injectPointsExplanationFragment(PointsExplanationFragment instance) {
        // Child fragments resolve against the parent activity subcomponent's table. So nested
        // fragments see the same activity and PointsExplanationFragment bindings.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, PointsExplanationActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        PointsExplanationFragment_MembersInjector.injectPresenter(instance, providesPresenterProvider.get());
        return instance;
      }
    }
  }

  /**
   * build() fills in any module that was not supplied. Application and Context have no default and
   * must both be set, or build() throws IllegalStateException.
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

    @Override
    public Builder application(Application application) {
      // Null is rejected immediately with a NullPointerException.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder context(Context context) {
      // Null is rejected immediately with a NullPointerException.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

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
      // These checks run after the module defaults. Missing modules never cause a failure, only a
      // missing application or context.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      return new DaggerBaseAppComponent(this);
    }
  }

  /**
   * Builds one activity subcomponent. seedInstance() must be called before build().
   */
  private final class PointsExplanationActivitySubcomponentBuilder extends BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent.Builder {
    private PointsExplanationActivity seedInstance;

    @Override
    public BuilderModule_BindPointsExplanationActivity.PointsExplanationActivitySubcomponent build(  ) {
      // Throws IllegalStateException when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, PointsExplanationActivity.class);
      return new PointsExplanationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PointsExplanationActivity instance) {
      // Null is rejected with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for one EcDialogDetailActivity_. Its player-tracking and video-content use cases
   * are scoped to this instance.
   */
  private final class EcDialogDetailActivity_SubcomponentImpl implements BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent {
    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    private Provider<LineWordsUseCase> provideLineWordsUseCaseProvider;

    private Provider<DialogLineUseCase> provideLineUseCaseProvider;

    private EcDialogDetailActivity_SubcomponentImpl(EcDialogDetailActivity_SubcomponentBuilder builder) {

      initialize(builder);
    }

    private void initialize(final EcDialogDetailActivity_SubcomponentBuilder builder) {
      // Each activity subcomponent memoizes its own use cases. Both video-content providers below
      // share the single VideoPlayerContentModule held by the builder.
      this.providePlayerTrackingUseCaseProvider = DoubleCheck.provider(PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory.create(builder.playerTrackingModule));
      this.provideLineWordsUseCaseProvider = DoubleCheck.provider(VideoPlayerContentModule_ProvideLineWordsUseCaseFactory.create(builder.videoPlayerContentModule));
      this.provideLineUseCaseProvider = DoubleCheck.provider(VideoPlayerContentModule_ProvideLineUseCaseFactory.create(builder.videoPlayerContentModule));
    }

    @Override
    public void inject(EcDialogDetailActivity_ activity) {
      injectEcDialogDetailActivity_(activity);
    }

    /**
     * Fills the base-class fields and then the EcDialogDetailActivity_ fields. Injection is done
     * in place, so the return value can be ignored.
     */
    @CanIgnoreReturnValue
    private EcDialogDetailActivity_ injectEcDialogDetailActivity_(EcDialogDetailActivity_ instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerBaseAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerBaseAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Members of the base activity class are injected first, then those of
      // EcDialogDetailActivity_. Each get() below is a separate call. The base-class and subclass
      // fields for countdown, WebRTC and the user session hold the same object only if those
      // providers return a shared one.
      EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, DaggerBaseAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, DaggerBaseAppComponent.this.provideClassroomLauncherProvider.get());
      EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, DaggerBaseAppComponent.this.providePerformanceTrackerProvider.get());
      EcDialogDetailActivity_MembersInjector.injectLineWordsUseCase(instance, provideLineWordsUseCaseProvider.get());
      EcDialogDetailActivity_MembersInjector.injectDialogLineUseCase(instance, provideLineUseCaseProvider.get());
      EcDialogDetailActivity_MembersInjector.injectLessonCountdownUseCase(instance, DaggerBaseAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      EcDialogDetailActivity_MembersInjector.injectPlayerTrackingUseCase(instance, providePlayerTrackingUseCaseProvider.get());
      EcDialogDetailActivity_MembersInjector.injectWebRTCFeature(instance, DaggerBaseAppComponent.this.provideClassroomLauncherProvider.get());
      EcDialogDetailActivity_MembersInjector.injectUserSessionRepository(instance, DaggerBaseAppComponent.this.provideUserSessionRepositoryProvider.get());
      return instance;
    }
  }

  private final class EcDialogDetailActivity_SubcomponentBuilder extends BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder {
    private EcDialogDetailActivity_ seedInstance;

    private VideoPlayerContentModule videoPlayerContentModule;

    private PlayerTrackingModule playerTrackingModule;

    @Override
    public BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent build(  ) {
      // Modules default to new instances when none has been supplied. This must happen before the
      // Impl reads them in initialize.
      if(videoPlayerContentModule == null) {
         this.videoPlayerContentModule = new VideoPlayerContentModule();
      }
      if(playerTrackingModule == null) {
         this.playerTrackingModule = new PlayerTrackingModule();
      }
      // Throws IllegalStateException when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, EcDialogDetailActivity_.class);
      return new EcDialogDetailActivity_SubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EcDialogDetailActivity_ instance) {
      // Null is rejected here with a NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
