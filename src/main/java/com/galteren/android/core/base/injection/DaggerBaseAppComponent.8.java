package com.galteren.android.core.base.injection;

import android.content.Context;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.StartScreenBuilderModule_BindWordLineSelectionFragment;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.WordLineSelectionNotifierImpl_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule_ProvideDialogLineUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule_ProvideWordLineSelectionUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModule_ProvidesStartScreenFactory;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionItemModule;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionItemModule_ProvideWordLineSelectionPresenterFactory;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule_ProvideUserLevelUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule_ProvideWordLineSelectionNotifierFactory;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule_ProvideWordLineSelectionPresenterFactory;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.StartScreenActivity;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionFragment;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionItemFragment;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionItemFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionItemPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionPresenter_Factory;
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
import com.galteren.android.core.newdesign.activity.EcBasePlayerActivity_MembersInjector;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivity_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component: holds the application-level providers and the context that every nested
 * subcomponent below reads through DaggerBaseAppComponent.this. Nested initializers read these
 * fields when a subcomponent is built, so the fields must already be set by then.
 */
public final class DaggerBaseAppComponent implements BaseAppComponent {
  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ProgressEventSenderInteractor> provideProgressEventSenderProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  /**
   * Handed to every WordSelectionAdapter and LineSelectionAdapter built below, so it has to be set
   * before any item fragment is injected.
   */
  private Context context;

  /**
   * Collects the StartScreenActivity to inject and the module. It can be reused only in the sense
   * that each build() call creates a separate subcomponent with its own scoped instances.
   */
  private final class StartScreenActivitySubcomponentBuilder
      extends BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent.Builder {
    private StartScreenActivity seedInstance;

    private StartScreenModule startScreenModule;

    @Override
    public BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent build() {
      // An unset module is replaced by a default one, so callers only ever need to seed the
      // activity.
      if (startScreenModule == null) {
        this.startScreenModule = new StartScreenModule();
      }
      // Building without seedInstance() having been called fails here rather than later at
      // injection time.
      Preconditions.checkBuilderRequirement(seedInstance, StartScreenActivity.class);
      return new StartScreenActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StartScreenActivity startScreenActivity) {
      // A null activity is rejected when it is seeded, not when build() runs.
      this.seedInstance = Preconditions.checkNotNull(startScreenActivity);
    }
  }

  /**
   * One instance per StartScreenActivity injection. The providers here are memoized, so every
   * fragment subcomponent nested under this activity shares the same use cases and start-screen
   * view.
   */
  private final class StartScreenActivitySubcomponentImpl
      implements BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent {
    private Provider<DialogLineUseCase> provideDialogLineUseCaseProvider;

    private Provider<LineWordsUseCase> provideWordLineSelectionUseCaseProvider;

    private Provider<StartScreenSelectionContract.View> providesStartScreenProvider;

    private StartScreenActivitySubcomponentImpl(StartScreenActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each DoubleCheck wrapper creates its value on first get() and then returns that same value
     * for the life of this subcomponent. Both use cases are built from the root content repository
     * provider.
     */
    private void initialize(final StartScreenActivitySubcomponentBuilder builder) {
      this.provideDialogLineUseCaseProvider =
          DoubleCheck.provider(
              StartScreenModule_ProvideDialogLineUseCaseFactory.create(
                  builder.startScreenModule, provideContentRepositoryProvider));
      this.provideWordLineSelectionUseCaseProvider =
          DoubleCheck.provider(
              StartScreenModule_ProvideWordLineSelectionUseCaseFactory.create(
                  builder.startScreenModule, provideContentRepositoryProvider));
      // WordLineSelectionFragment receives this object as its start-screen view, so all fragments
      // under one activity report to the same view.
      this.providesStartScreenProvider =
          DoubleCheck.provider(
              StartScreenModule_ProvidesStartScreenFactory.create(builder.startScreenModule));
    }

    @Override
    public void inject(StartScreenActivity startScreenActivity) {
      injectStartScreenActivity(startScreenActivity);
    }

    /**
     * Only the two fragment injectors are set on the activity. Its use cases reach fragments
     * through the nested subcomponents, not through the activity itself.
     */
    @CanIgnoreReturnValue
    private StartScreenActivity injectStartScreenActivity(StartScreenActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, DaggerBaseAppComponent.this.getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, DaggerBaseAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * One instance per WordLineSelectionFragment. It owns the notifier that links the fragment's
     * presenter, its item fragments and their adapters.
     */
    private final class WordLineSelectionFragmentSubcomponentImpl
        implements StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent {
      private Provider<WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder>
          wordLineSelectionItemFragmentSubcomponentBuilderProvider;

      private Provider<WordLineSelectionNotifier> provideWordLineSelectionNotifierProvider;

      private WordLineSelectionPresenter_Factory wordLineSelectionPresenterProvider;

      private Provider<WordLineSelectionContract.ActionListener>
          provideWordLineSelectionPresenterProvider;

      private UserLevel_Factory userLevelProvider;

      private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

      private WordLineSelectionFragmentSubcomponentImpl(
          WordLineSelectionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(WordLineSelectionFragmentSubcomponentBuilder builder) {
        // Every get() returns a fresh builder, so each item fragment gets its own subcomponent and
        // its own presenter, while still sharing this fragment's notifier.
        this.wordLineSelectionItemFragmentSubcomponentBuilderProvider =
            new Provider<WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder>() {
              @Override
              public WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder get() {
                return new WordLineSelectionItemFragmentSubcomponentBuilder();
              }
            };
        // Memoized per fragment subcomponent. The fragment presenter, each item presenter, each
        // item fragment and both adapters all receive this same notifier instance, which is how a
        // selection in one place reaches the others.
        this.provideWordLineSelectionNotifierProvider =
            DoubleCheck.provider(
                WordLineSelectionModule_ProvideWordLineSelectionNotifierFactory.create(
                    builder.wordLineSelectionModule,
                    WordLineSelectionNotifierImpl_Factory.create()));
        // This has to come after the notifier assignment above, because create() captures the
        // provider field as it is at this moment; a null captured here would stay null. The
        // factory itself is unscoped, so the DoubleCheck wrapper in the next step is what limits
        // the presenter to one per fragment.
        this.wordLineSelectionPresenterProvider =
            WordLineSelectionPresenter_Factory.create(
                StartScreenActivitySubcomponentImpl.this.provideWordLineSelectionUseCaseProvider,
                provideWordLineSelectionNotifierProvider,
                DaggerBaseAppComponent.this.provideAnalyticsEventSenderProvider,
                DaggerBaseAppComponent.this.provideThreadExecutorProvider2,
                DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
        // The presenter is built from the unscoped factory, but the module's result is memoized,
        // so repeated injections of the same fragment get one presenter.
        this.provideWordLineSelectionPresenterProvider =
            DoubleCheck.provider(
                WordLineSelectionModule_ProvideWordLineSelectionPresenterFactory.create(
                    builder.wordLineSelectionModule, wordLineSelectionPresenterProvider));
        // The user level is read from the preference and session repositories. The memoized use
        // case below is handed to every WordSelectionAdapter created under this fragment.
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
        // The child injector is what lets WordLineSelectionItemFragment children obtain their
        // subcomponents through this fragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        WordLineSelectionFragment_MembersInjector.injectPresenter(
            instance, provideWordLineSelectionPresenterProvider.get());
        WordLineSelectionFragment_MembersInjector.injectTracking(
            instance, DaggerBaseAppComponent.this.provideNewRelicToolProvider.get());
        WordLineSelectionFragment_MembersInjector.injectStartScreenView(
            instance, StartScreenActivitySubcomponentImpl.this.providesStartScreenProvider.get());
        return instance;
      }

      /**
       * Same contract as the other builders: the module defaults when unset, and the fragment must
       * be seeded before build().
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
       * One instance per item fragment. It mixes providers from all three enclosing levels: root
       * repositories, activity use cases, and the fragment's notifier.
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
          // Reads fields of the activity and fragment subcomponents. Those are already assigned,
          // because each enclosing constructor runs its initialize() before any item builder can
          // exist.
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
          // Memoized per item subcomponent, so each item fragment has exactly one presenter,
          // separate from its siblings' presenters.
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
          // Item fragments dispatch further child injection through the enclosing fragment's
          // injector, not through one of their own.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, WordLineSelectionFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          WordLineSelectionItemFragment_MembersInjector.injectPresenter(
              instance, provideWordLineSelectionPresenterProvider.get());
          // A new adapter is constructed on every injection; only its notifier, user level and
          // other dependencies are shared through providers.
          WordLineSelectionItemFragment_MembersInjector.injectWordSelectionAdapter(
              instance, getWordSelectionAdapter());
          WordLineSelectionItemFragment_MembersInjector.injectLineSelectionAdapter(
              instance, getLineSelectionAdapter());
          // This is the same notifier object the adapters above were given, so the fragment and
          // its adapters observe the same selections.
          WordLineSelectionItemFragment_MembersInjector.injectWordLineSelectionNotifier(
              instance, WordLineSelectionFragmentSubcomponentImpl.this.provideWordLineSelectionNotifierProvider.get());
          return instance;
        }

        /**
         * Dependencies are resolved with get() on each call. The notifier and the user-level use
         * case are memoized per fragment subcomponent; the remaining root providers return
         * whatever their own scoping gives.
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
         * Same as the word adapter, except the feature-knob use case takes the place of the
         * user-level use case.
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
     * Builder for the fragment subcomponent. A missing module defaults here too, and a missing
     * fragment fails in build().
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
   * Builder for the video player subcomponent. The tracking module is optional, but the activity
   * must be seeded.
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
   * One instance per EcVideoPlayerActivity_ injection. The player tracking use case is memoized
   * here, so it lives exactly as long as this subcomponent.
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
      // The interactor is built from the root performance tracker and event data holder providers.
      // It is unscoped until it is wrapped by the module provider below.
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
      // Fields are filled from the base classes down: first the fragment injectors, then the
      // EcBaseActivity fields, then the player-activity fields, and finally the player-only
      // tracking use case.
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
      // The progress sender is set twice: once for the base player activity's field and once for
      // the player activity's field at 417. Both values come from the same root provider.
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
}
