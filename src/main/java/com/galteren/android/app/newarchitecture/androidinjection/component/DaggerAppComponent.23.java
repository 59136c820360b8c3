package com.galteren.android.app.newarchitecture.androidinjection.component;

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
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogLineUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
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

/*
 * Dagger component that wires the app's dependency graph.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Providers shared by every nested subcomponent. The inner classes are non-static so they can
  // read these fields directly, which means each subcomponent lives only as long as this
  // component.
  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ProgressEventSenderInteractor> provideProgressEventSenderProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;

  // Passed to every word and line selection adapter when it is constructed.
  private Context context;

  // Collects the activity and an optional module before build(). It cannot be reused safely,
  // because build() reads the fields as they are at that moment.
  private final class StartScreenActivitySubcomponentBuilder extends BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent.Builder {
    private StartScreenActivity seedInstance;

    private StartScreenModule startScreenModule;

    @Override
    public BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent build() {
      // A module left unset falls back to a fresh default instance, so callers only need to supply
      // one to override it.
      if (startScreenModule == null) {
        this.startScreenModule = new StartScreenModule();
      }
      // Throws IllegalStateException when seedInstance was never called, so a subcomponent is
      // never built without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, StartScreenActivity.class);
      return new StartScreenActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StartScreenActivity instance) {
      // Rejects null immediately with a NullPointerException, rather than failing later inside
      // build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class EcVideoPlayerActivityTablet_SubcomponentImpl implements BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent {
    private DialogLineUseCaseImpl_Factory dialogLineUseCaseImplProvider;
  }

  // Holds the providers that the fragment and item-fragment subcomponents nested inside it read
  // through the enclosing instance.
  private final class StartScreenActivitySubcomponentImpl implements BuilderModule_BindStartScreenActivity.StartScreenActivitySubcomponent {
    private Provider<StartScreenSelectionContract.View> providesStartScreenProvider;

    private Provider<LineWordsUseCase> provideWordLineSelectionUseCaseProvider;

    private Provider<DialogLineUseCase> provideDialogLineUseCaseProvider;

    /**
     * Same contract as the activity builder: the module is optional, and the fragment must be
     * seeded before build().
     */
    private final class WordLineSelectionFragmentSubcomponentBuilder extends StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder   {
      private WordLineSelectionFragment seedInstance;

      private WordLineSelectionModule wordLineSelectionModule;

      @Override
      public StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent build() {
        if (wordLineSelectionModule == null) {
          this.wordLineSelectionModule = new WordLineSelectionModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, WordLineSelectionFragment.class);
        return new WordLineSelectionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WordLineSelectionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Scope for one WordLineSelectionFragment graph. Every DoubleCheck provider here hands out a
     * single instance for the lifetime of this object, and item fragments built beneath it share
     * those instances.
     */
    private final class WordLineSelectionFragmentSubcomponentImpl implements StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent {
      private Provider<WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder> wordLineSelectionItemFragmentSubcomponentBuilderProvider;

      private Provider<WordLineSelectionNotifier> provideWordLineSelectionNotifierProvider;

      private WordLineSelectionPresenter_Factory wordLineSelectionPresenterProvider;

      private Provider<WordLineSelectionContract.ActionListener> provideWordLineSelectionPresenterProvider;

      private UserLevel_Factory userLevelProvider;

      private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

      /**
       * Order matters. Each create call captures the provider fields as they are when it runs.
       * Moving a line above the assignment it reads would pass null into the factory.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final WordLineSelectionFragmentSubcomponentBuilder builder) {
        // Each get returns a new builder, so seed state never leaks from one item-fragment
        // injection into the next.
        this.wordLineSelectionItemFragmentSubcomponentBuilderProvider = new Provider<WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder>() {
          @Override
          public WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder get() {
            return new WordLineSelectionItemFragmentSubcomponentBuilder();
          }
        };
        // The notifier is memoized per fragment subcomponent. The fragment presenter, each item
        // presenter and both adapters all receive this same object, which is what lets a selection
        // made in one place reach the others.
        this.provideWordLineSelectionNotifierProvider = DoubleCheck.provider(WordLineSelectionModule_ProvideWordLineSelectionNotifierFactory.create(builder.wordLineSelectionModule, WordLineSelectionNotifierImpl_Factory.create()));
        // This factory is unscoped and would build a new presenter on every get. It is only
        // reached through the DoubleCheck wrapper on the next line.
        this.wordLineSelectionPresenterProvider = WordLineSelectionPresenter_Factory.create(provideWordLineSelectionUseCaseProvider, provideWordLineSelectionNotifierProvider, provideAnalyticsEventSenderProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
        // One presenter per fragment subcomponent, even if get is called repeatedly.
        this.provideWordLineSelectionPresenterProvider = DoubleCheck.provider(WordLineSelectionModule_ProvideWordLineSelectionPresenterFactory.create(builder.wordLineSelectionModule, wordLineSelectionPresenterProvider));
        this.userLevelProvider = UserLevel_Factory.create(providePreferenceRepositoryProvider, provideSessionRepositoryProvider);
        // Memoized, so every WordSelectionAdapter created below receives the same user-level
        // instance.
        this.provideUserLevelUseCaseProvider = DoubleCheck.provider(WordLineSelectionModule_ProvideUserLevelUseCaseFactory.create(builder.wordLineSelectionModule, userLevelProvider));
      }

      @Override
      public void inject(WordLineSelectionFragment fragment) {
        injectWordLineSelectionFragment(fragment);
      }

      /**
       * Returns the instance only for chaining. inject ignores the result.
       */
      @CanIgnoreReturnValue
      private WordLineSelectionFragment injectWordLineSelectionFragment(WordLineSelectionFragment instance) {
        // Child fragments of this fragment are injected through this subcomponent, so they can
        // reach the providers scoped here.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        WordLineSelectionFragment_MembersInjector.injectPresenter(instance, provideWordLineSelectionPresenterProvider.get());
        WordLineSelectionFragment_MembersInjector.injectTracking(instance, provideNewRelicToolProvider.get());
        // The start-screen view comes from the enclosing activity subcomponent rather than this
        // fragment's module.
        WordLineSelectionFragment_MembersInjector.injectStartScreenView(instance, providesStartScreenProvider.get());
        return instance;
      }

      private final class WordLineSelectionItemFragmentSubcomponentBuilder extends WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder   {
        private WordLineSelectionItemFragment seedInstance;

        private WordLineSelectionItemModule wordLineSelectionItemModule;

        @Override
        public WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent build() {
          if (wordLineSelectionItemModule == null) {
            this.wordLineSelectionItemModule = new WordLineSelectionItemModule();
          }
          Preconditions.checkBuilderRequirement(seedInstance, WordLineSelectionItemFragment.class);
          return new WordLineSelectionItemFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(WordLineSelectionItemFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Each item-fragment builder produces its own instance of this class. Each item fragment
       * therefore gets its own presenter, while the notifier and user level stay shared with the
       * parent fragment graph.
       */
      private final class WordLineSelectionItemFragmentSubcomponentImpl implements WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent {
        private Provider<WordLineSelectionItemContract.ActionListener> provideWordLineSelectionPresenterProvider;

        private WordLineSelectionItemPresenter_Factory wordLineSelectionItemPresenterProvider;

        private WordLineSelectionItemFragmentSubcomponentImpl(WordLineSelectionItemFragmentSubcomponentBuilder builder) {
          this.initialize(builder);
        }

        private void initialize(final WordLineSelectionItemFragmentSubcomponentBuilder builder) {
          // The content, line-words, dialog-line, tracking, knob, preference and threading
          // providers are all read from enclosing components. Only the presenter wiring belongs to
          // this level.
          this.wordLineSelectionItemPresenterProvider = WordLineSelectionItemPresenter_Factory.create(provideContentRepositoryProvider, provideWordLineSelectionUseCaseProvider, provideWordLineSelectionNotifierProvider, provideDialogLineUseCaseProvider, provideNewRelicToolProvider, provideAnalyticsEventSenderProvider, provideFeatureKnobUseCaseProvider, providePreferenceRepositoryProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider);
          // The item presenter is memoized for this item subcomponent only, separate from the
          // parent fragment's presenter.
          this.provideWordLineSelectionPresenterProvider = DoubleCheck.provider(WordLineSelectionItemModule_ProvideWordLineSelectionPresenterFactory.create(builder.wordLineSelectionItemModule, wordLineSelectionItemPresenterProvider));
        }

        @Override
        public void inject(WordLineSelectionItemFragment fragment) {
          injectWordLineSelectionItemFragment(fragment);
        }

        @CanIgnoreReturnValue
        private WordLineSelectionItemFragment injectWordLineSelectionItemFragment(WordLineSelectionItemFragment instance) {
          // The qualified this picks the enclosing fragment subcomponent's dispatching injector,
          // so children of an item fragment resolve against the parent fragment graph.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, WordLineSelectionFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          WordLineSelectionItemFragment_MembersInjector.injectPresenter(instance, provideWordLineSelectionPresenterProvider.get());
          // Both adapters are created fresh on every injection and never cached. What they share
          // across items is the notifier and user-level instances, not the adapter objects
          // themselves.
          WordLineSelectionItemFragment_MembersInjector.injectWordSelectionAdapter(instance, getWordSelectionAdapter());
          WordLineSelectionItemFragment_MembersInjector.injectLineSelectionAdapter(instance, getLineSelectionAdapter());
          // This is the same notifier instance the adapters and the item presenter already hold.
          WordLineSelectionItemFragment_MembersInjector.injectWordLineSelectionNotifier(instance, provideWordLineSelectionNotifierProvider.get());
          return instance;
        }

        /**
         * Builds a new adapter on each call. The threading providers are passed as resolved
         * values, so the adapter keeps whatever instances were current when it was injected.
         */
        private WordSelectionAdapter getWordSelectionAdapter() {
          return new WordSelectionAdapter(context, provideWordLineSelectionNotifierProvider.get(), provideUserLevelUseCaseProvider.get(), provideAnalyticsEventSenderProvider.get(), provideThreadExecutorProvider2.get(), providePostExecutionThreadProvider.get());
        }

        private LineSelectionAdapter getLineSelectionAdapter() {
          return new LineSelectionAdapter(context, provideWordLineSelectionNotifierProvider.get(), provideFeatureKnobUseCaseProvider.get(), provideAnalyticsEventSenderProvider.get(), provideThreadExecutorProvider2.get(), providePostExecutionThreadProvider.get());
        }
      }
    }
  }

  // Graph for one EcVideoPlayerActivity_ injection. The player tracking use case is memoized for
  // the lifetime of this subcomponent.
  private final class EcVideoPlayerActivity_SubcomponentImpl implements BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent {
    private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    private EcVideoPlayerActivity_SubcomponentImpl(EcVideoPlayerActivity_SubcomponentBuilder builder) {
      this.initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EcVideoPlayerActivity_SubcomponentBuilder builder) {
      // Reads app-level providers, so the performance tracker here is the one the activity's base
      // fields receive, as far as that provider's scope allows.
      this.playerTrackingInteractorProvider = PlayerTrackingInteractor_Factory.create(providePerformanceTrackerProvider, trackingEventDataHolderProvider);
      // The module comes from the builder, which substitutes a default when none was set.
      this.providePlayerTrackingUseCaseProvider = DoubleCheck.provider(PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory.create(builder.playerTrackingModule, playerTrackingInteractorProvider));
    }

    @Override
    public void inject(EcVideoPlayerActivity_ activity) {
      injectEcVideoPlayerActivity_(activity);
    }

    @CanIgnoreReturnValue
    private EcVideoPlayerActivity_ injectEcVideoPlayerActivity_(EcVideoPlayerActivity_ instance) {
      // Framework fragments fall back to the app component's dispatching injector, while support
      // fragments use this subcomponent's.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());
      // Fields are filled base class first, then the player base, then the concrete activity,
      // following the class hierarchy.
      EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      EcBaseActivity_MembersInjector.injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      // ProgressEventSenderInteractor is injected twice, once into the player base class field and
      // once into the concrete activity's field. Both values come from the same provider, so
      // whether they are one object depends on that provider's scope.
      EcBasePlayerActivity_MembersInjector.injectProgressEventSenderInteractor(instance, provideProgressEventSenderProvider.get());
      EcVideoPlayerActivity_MembersInjector.injectUserSessionRepository(instance, provideUserSessionRepositoryProvider.get());
      EcVideoPlayerActivity_MembersInjector.injectProgressEventSenderInteractor(instance, provideProgressEventSenderProvider.get());
      EcVideoPlayerActivity_MembersInjector.injectPlayerTrackingUseCase(instance, providePlayerTrackingUseCaseProvider.get());
      return instance;
    }
  }

  // Same contract as the other builders: the module is optional, and the activity must be seeded
  // before build().
  private final class EcVideoPlayerActivity_SubcomponentBuilder extends BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent.Builder   {
    private EcVideoPlayerActivity_ seedInstance;

    private PlayerTrackingModule playerTrackingModule;

    @Override
    public BuilderModule_BindEcVideoPlayerActivity.EcVideoPlayerActivity_Subcomponent build() {
      // Defaults to a new module only when the caller has not supplied one.
      if (playerTrackingModule == null) {
        this.playerTrackingModule = new PlayerTrackingModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, EcVideoPlayerActivity_.class);
      return new EcVideoPlayerActivity_SubcomponentImpl(this);
    }

    @Override
    public void seedInstance(EcVideoPlayerActivity_ instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
