package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.StartScreenBuilderModule_BindWordLineSelectionFragment;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.DialogLineRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogLineUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModuleTablet;
import com.galteren.android.core.newarchitecture.injection.modules.VideoPlayerContentModule;
import com.galteren.android.core.newarchitecture.injection.modules.VideoPlayerContentModule_ProvideLineUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.VideoPlayerContentModule_ProvideLineWordsUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionItemModule;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionItemModule_ProvideWordLineSelectionPresenterFactory;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionFragment;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionItemFragment;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionItemFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionItemPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.adapters.LineSelectionAdapter;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.adapters.WordSelectionAdapter;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.StartScreenSelectionContract;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionContract;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionItemContract;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder;
import com.galteren.android.core.newdesign.activity.EcBaseActivity_MembersInjector;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_MembersInjector;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Application-level component. It holds the app-wide providers. The per-activity and per-fragment
 * subcomponents are non-static inner classes, so they reach these providers through
 * DaggerAppComponent.this instead of copying them.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Application context passed to the selection adapters. It outlives any single activity.
   */
  private Context context;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<DialogLineRepository> provideDialogLineRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<WordsRepository> providesWordsRepositoryProvider;

  private Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  /**
   * Builder for the tablet video-player activity subcomponent. Each build() yields a new
   * subcomponent, so scoped bindings inside it are per build, not per app.
   */
  private final class EcVideoPlayerActivityTablet_SubcomponentBuilder extends BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder {
    private EcVideoPlayerActivityTablet_ seedInstance;

    private StartScreenModuleTablet startScreenModuleTablet;

    private PlayerTrackingModule playerTrackingModule;

    @Override
    public void seedInstance(EcVideoPlayerActivityTablet_ instance) {
      // Throws NullPointerException on a null instance, so a null activity is rejected here rather
      // than later during injection.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent build(
        ) {
      // Modules that were not set are default-constructed, so build() never fails for a missing
      // module. Only the seed instance is required.
      if (startScreenModuleTablet == null) {
        this.startScreenModuleTablet = new StartScreenModuleTablet();
      }
      if (playerTrackingModule == null) {
        this.playerTrackingModule = new PlayerTrackingModule();
      }
      // Throws IllegalStateException if seedInstance() was never called before build().
      Preconditions.checkBuilderRequirement(seedInstance, EcVideoPlayerActivityTablet_.class);
      return new EcVideoPlayerActivityTablet_SubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for the tablet video-player activity. The line-words, dialog-line and
   * start-screen providers declared here are shared by the nested WordLineSelectionFragment
   * subcomponents.
   */
  private final class EcVideoPlayerActivityTablet_SubcomponentImpl implements BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent {
    private Provider<LineWordsUseCase> provideWordLineSelectionUseCaseProvider;

    private Provider<DialogLineUseCase> provideDialogLineUseCaseProvider;

    private Provider<StartScreenSelectionContract.View> providesStartScreenProvider;

    /**
     * Builder for a WordLineSelectionFragment subcomponent. It follows the same rules: a missing
     * module is created with its no-arg constructor, and a missing fragment instance fails in
     * build().
     */
    private final class WordLineSelectionFragmentSubcomponentBuilder extends StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder {
      private WordLineSelectionFragment seedInstance;

      private WordLineSelectionModule wordLineSelectionModule;

      @Override
      public void seedInstance(WordLineSelectionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent build(
          ) {
        if (wordLineSelectionModule == null) {
          this.wordLineSelectionModule = new WordLineSelectionModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, WordLineSelectionFragment.class);
        return new WordLineSelectionFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment subcomponent. The notifier, user-level and presenter providers here are visible
     * to every WordLineSelectionItemFragment subcomponent built inside it.
     */
    private final class WordLineSelectionFragmentSubcomponentImpl implements StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent {
      private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

      private Provider<WordLineSelectionNotifier> provideWordLineSelectionNotifierProvider;

      private Provider<WordLineSelectionContract.ActionListener> provideWordLineSelectionPresenterProvider;

      /**
       * Fills the fragment's fields in a fixed order: child-fragment injector first, then
       * presenter, tracking and start-screen view. The same instance is returned so callers may
       * chain it or ignore it.
       */
      @CanIgnoreReturnValue
      private WordLineSelectionFragment injectWordLineSelectionFragment(
          WordLineSelectionFragment instance) {
        // Installed first, so child fragments attached during later steps can already find an
        // injector.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        WordLineSelectionFragment_MembersInjector.injectPresenter(instance, provideWordLineSelectionPresenterProvider.get());
        WordLineSelectionFragment_MembersInjector.injectTracking(instance, DaggerAppComponent.this.provideNewRelicToolProvider.get());
        // The start-screen view is taken from the tablet activity's subcomponent, so every
        // WordLineSelectionFragment injected under one activity sees that activity's provider.
        WordLineSelectionFragment_MembersInjector.injectStartScreenView(instance, EcVideoPlayerActivityTablet_SubcomponentImpl.this.providesStartScreenProvider.get());
        return instance;
      }

      /**
       * Builder for an item fragment nested under a WordLineSelectionFragment. It needs the item
       * fragment instance; the module defaults to a new instance.
       */
      private final class WordLineSelectionItemFragmentSubcomponentBuilder extends WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder {
        private WordLineSelectionItemFragment seedInstance;

        private WordLineSelectionItemModule wordLineSelectionItemModule;

        @Override
        public void seedInstance(WordLineSelectionItemFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent build(
            ) {
          if (wordLineSelectionItemModule == null) {
            this.wordLineSelectionItemModule = new WordLineSelectionItemModule();
          }
          Preconditions.checkBuilderRequirement(seedInstance, WordLineSelectionItemFragment.class);
          return new WordLineSelectionItemFragmentSubcomponentImpl(this);
        }
      }

      /**
       * Subcomponent for one item fragment. Its presenter is scoped to this subcomponent, while
       * the adapters are rebuilt on each injection.
       */
      private final class WordLineSelectionItemFragmentSubcomponentImpl implements WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent {
        private WordLineSelectionItemPresenter_Factory wordLineSelectionItemPresenterProvider;

        private Provider<WordLineSelectionItemContract.ActionListener> provideWordLineSelectionPresenterProvider;

        private WordLineSelectionItemFragmentSubcomponentImpl(
            WordLineSelectionItemFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * Builds a new adapter on every call, so two injections of the same fragment get two
         * different adapters. The notifier and user-level providers come from the enclosing
         * WordLineSelectionFragment subcomponent, so the word adapter, line adapter and presenter
         * all draw from the same providers.
         */
        private WordSelectionAdapter getWordSelectionAdapter() {
          return new WordSelectionAdapter(DaggerAppComponent.this.context, provideWordLineSelectionNotifierProvider.get(), provideUserLevelUseCaseProvider.get(), DaggerAppComponent.this.provideAnalyticsEventSenderProvider.get(), DaggerAppComponent.this.provideThreadExecutorProvider2.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get());
        }

        /**
         * Like the word adapter, but takes the feature-knob use case instead of the user-level
         * one. It is also a fresh instance on every call.
         */
        private LineSelectionAdapter getLineSelectionAdapter() {
          return new LineSelectionAdapter(DaggerAppComponent.this.context, provideWordLineSelectionNotifierProvider.get(), DaggerAppComponent.this.provideFeatureKnobUseCaseProvider.get(), DaggerAppComponent.this.provideAnalyticsEventSenderProvider.get(), DaggerAppComponent.this.provideThreadExecutorProvider2.get(), DaggerAppComponent.this.providePostExecutionThreadProvider.get());
        }

        private void initialize(final WordLineSelectionItemFragmentSubcomponentBuilder builder) {
          // This factory builds a new presenter on every get(). It must be assigned before the
          // scoped wrapper below takes it, or that wrapper would receive null.
          this.wordLineSelectionItemPresenterProvider = WordLineSelectionItemPresenter_Factory.create(DaggerAppComponent.this.provideContentRepositoryProvider, provideWordLineSelectionUseCaseProvider, provideWordLineSelectionNotifierProvider, provideDialogLineUseCaseProvider, DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.this.provideAnalyticsEventSenderProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider);
          // Wrapping the unscoped presenter factory in DoubleCheck makes every get() in this
          // subcomponent return the same presenter. Without it, each injection or lookup would
          // build a new presenter with its own state.
          this.provideWordLineSelectionPresenterProvider = DoubleCheck.provider(WordLineSelectionItemModule_ProvideWordLineSelectionPresenterFactory.create(builder.wordLineSelectionItemModule, wordLineSelectionItemPresenterProvider));
        }

        @Override
        public void inject(WordLineSelectionItemFragment wordLineSelectionItemFragment) {
          injectWordLineSelectionItemFragment(wordLineSelectionItemFragment);
        }

        /**
         * The presenter is fetched before the adapters are built, and the notifier is injected
         * last. Only the presenter is shared across repeated injections into this subcomponent.
         */
        @CanIgnoreReturnValue
        private WordLineSelectionItemFragment injectWordLineSelectionItemFragment(
            WordLineSelectionItemFragment instance) {
          // The child injector comes from the enclosing WordLineSelectionFragment subcomponent,
          // not from this one. Fragments nested under an item fragment therefore resolve against
          // the parent fragment's bindings.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, WordLineSelectionFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          WordLineSelectionItemFragment_MembersInjector.injectPresenter(instance, provideWordLineSelectionPresenterProvider.get());
          WordLineSelectionItemFragment_MembersInjector.injectWordSelectionAdapter(instance, getWordSelectionAdapter());
          WordLineSelectionItemFragment_MembersInjector.injectLineSelectionAdapter(instance, getLineSelectionAdapter());
          // The fragment gets the notifier from the same provider its adapters and presenter were
          // built from. Whether that is one shared instance depends on how that provider is
          // scoped.
          WordLineSelectionItemFragment_MembersInjector.injectWordLineSelectionNotifier(instance, provideWordLineSelectionNotifierProvider.get());
          return instance;
        }
      }
    }
  }

  /**
   * Builder for the dialog-detail activity subcomponent. The video-player content and player
   * tracking modules are default-constructed when unset; the activity instance is required.
   */
  private final class EcDialogDetailActivity_SubcomponentBuilder extends BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent.Builder {
    private EcDialogDetailActivity_ seedInstance;

    private VideoPlayerContentModule videoPlayerContentModule;

    private PlayerTrackingModule playerTrackingModule;

    @Override
    public void seedInstance(EcDialogDetailActivity_ instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent build() {
      if (videoPlayerContentModule == null) {
        this.videoPlayerContentModule = new VideoPlayerContentModule();
      }
      if (playerTrackingModule == null) {
        this.playerTrackingModule = new PlayerTrackingModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, EcDialogDetailActivity_.class);
      return new EcDialogDetailActivity_SubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for the dialog-detail activity. The line-words, dialog-line and player-tracking
   * use cases are each created at most once per instance of this subcomponent.
   */
  private final class EcDialogDetailActivity_SubcomponentImpl implements BuilderModule_BindEcDialogDetailActivity.EcDialogDetailActivity_Subcomponent {
    private LineWordsUseCaseImpl_Factory lineWordsUseCaseImplProvider;

    private Provider<LineWordsUseCase> provideLineWordsUseCaseProvider;

    private DialogLineUseCaseImpl_Factory dialogLineUseCaseImplProvider;

    private Provider<DialogLineUseCase> provideLineUseCaseProvider;

    private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    private EcDialogDetailActivity_SubcomponentImpl(
        EcDialogDetailActivity_SubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final EcDialogDetailActivity_SubcomponentBuilder builder) {
      // Each implementation factory is assigned just before the DoubleCheck wrapper that consumes
      // it. Reordering these pairs would hand null into the module factory. Each scoped use case
      // is then created at most once per activity subcomponent.
      this.lineWordsUseCaseImplProvider = LineWordsUseCaseImpl_Factory.create(DaggerAppComponent.this.providesWordsRepositoryProvider, DaggerAppComponent.this.provideContentRepositoryProvider, DaggerAppComponent.this.provideProgressRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider);
      this.provideLineWordsUseCaseProvider = DoubleCheck.provider(VideoPlayerContentModule_ProvideLineWordsUseCaseFactory.create(builder.videoPlayerContentModule, lineWordsUseCaseImplProvider));
      this.dialogLineUseCaseImplProvider = DialogLineUseCaseImpl_Factory.create(DaggerAppComponent.this.provideContentRepositoryProvider, DaggerAppComponent.this.provideProgressRepositoryProvider, DaggerAppComponent.this.provideDialogLineRepositoryProvider, DaggerAppComponent.this.providesWordsRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider);
      this.provideLineUseCaseProvider = DoubleCheck.provider(VideoPlayerContentModule_ProvideLineUseCaseFactory.create(builder.videoPlayerContentModule, dialogLineUseCaseImplProvider));
      // The player tracking interactor is built from the app-level performance tracker and
      // tracking event holder, then scoped to this activity subcomponent by the next line.
      this.playerTrackingInteractorProvider = PlayerTrackingInteractor_Factory.create(DaggerAppComponent.this.providePerformanceTrackerProvider, DaggerAppComponent.this.trackingEventDataHolderProvider);
      this.providePlayerTrackingUseCaseProvider = DoubleCheck.provider(PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory.create(builder.playerTrackingModule, playerTrackingInteractorProvider));
    }

    @Override
    public void inject(EcDialogDetailActivity_ ecDialogDetailActivity) {
      injectEcDialogDetailActivity_(ecDialogDetailActivity);
    }

    /**
     * Injects the base activity classes first, then the dialog-detail fields. The same instance is
     * returned.
     */
    @CanIgnoreReturnValue
    private EcDialogDetailActivity_ injectEcDialogDetailActivity_(
        EcDialogDetailActivity_ instance) {
      // Support-library fragments and framework fragments need separate injectors, so two
      // different dispatching injectors are installed.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Base-class fields are filled before subclass fields. LessonCountdownUseCase and
      // WebRTCFeature are requested again further down, each with its own get() call, so both
      // receive whatever the app-level provider returns at that moment.
      EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, DaggerAppComponent.this.provideClassroomLauncherProvider.get());
      EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, DaggerAppComponent.this.providePerformanceTrackerProvider.get());
      EcDialogDetailActivity_MembersInjector.injectLineWordsUseCase(instance, provideLineWordsUseCaseProvider.get());
      EcDialogDetailActivity_MembersInjector.injectDialogLineUseCase(instance, provideLineUseCaseProvider.get());
      EcDialogDetailActivity_MembersInjector.injectLessonCountdownUseCase(instance, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      EcDialogDetailActivity_MembersInjector.injectPlayerTrackingUseCase(instance, providePlayerTrackingUseCaseProvider.get());
      EcDialogDetailActivity_MembersInjector.injectWebRTCFeature(instance, DaggerAppComponent.this.provideClassroomLauncherProvider.get());
      EcDialogDetailActivity_MembersInjector.injectUserSessionRepository(instance, DaggerAppComponent.this.provideUserSessionRepositoryProvider.get());
      return instance;
    }
  }
}
