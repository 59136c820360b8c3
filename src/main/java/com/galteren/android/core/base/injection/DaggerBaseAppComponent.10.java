package com.galteren.android.core.base.injection;
import android.content.Context;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.StartScreenBuilderModule_BindWordLineSelectionFragment;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.DialogLineRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogLineUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.WordLineSelectionNotifierImpl_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModuleTablet;
import com.galteren.android.core.newarchitecture.injection.modules.VideoPlayerContentModule_ProvideLineUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.VideoPlayerContentModule_ProvideLineWordsUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionItemModule;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionItemModule_ProvideWordLineSelectionPresenterFactory;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule_ProvideUserLevelUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule_ProvideWordLineSelectionNotifierFactory;
import com.galteren.android.core.newarchitecture.injection.modules.WordLineSelectionModule_ProvideWordLineSelectionPresenterFactory;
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
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Generated Dagger component. Among others it holds the subcomponents for the tablet video
// player and the dialog detail screens, along with the providers they share.
public final class DaggerBaseAppComponent implements BaseAppComponent {
  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<DialogLineRepository> provideDialogLineRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<AccountRepository> provideSessionRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<WordsRepository> providesWordsRepositoryProvider;

  private Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;

  /**
   * This is the application-level context handed to every selection adapter.
   */
  private Context context;

  /**
   * Each dialog detail activity gets its own instance of this class, so its cached providers live
   * as long as that subcomponent.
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

    private void initialize(EcDialogDetailActivity_SubcomponentBuilder builder) {
      // This factory is not cached, so each get() builds a new use case. Only the DoubleCheck
      // wrapper below turns it into one instance per dialog detail subcomponent.
      this.lineWordsUseCaseImplProvider =
          LineWordsUseCaseImpl_Factory.create(
              DaggerBaseAppComponent.this.providesWordsRepositoryProvider,
              DaggerBaseAppComponent.this.provideContentRepositoryProvider,
              DaggerBaseAppComponent.this.provideProgressRepositoryProvider,
              DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider,
              DaggerBaseAppComponent.this.provideThreadExecutorProvider2,
              DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
      // The builder's module is read here, so the builder must have set videoPlayerContentModule
      // before this subcomponent is constructed.
      this.provideLineWordsUseCaseProvider =
          DoubleCheck.provider(
              VideoPlayerContentModule_ProvideLineWordsUseCaseFactory.create(
                  builder.videoPlayerContentModule, lineWordsUseCaseImplProvider));
      // As with the words use case, the raw factory makes a new instance per call. Caching comes
      // only from the wrapper that follows.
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
      // The tracking use case is cached per subcomponent, so a single interactor serves the whole
      // activity instance.
      this.providePlayerTrackingUseCaseProvider =
          DoubleCheck.provider(
              PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory.create(
                  builder.playerTrackingModule, playerTrackingInteractorProvider));
    }

    @Override
    public void inject(EcDialogDetailActivity_ activity_) {
      injectEcDialogDetailActivity_(activity_);
    }
  }

  private final class EcVideoPlayerActivityTablet_SubcomponentBuilder extends BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent.Builder {
    private EcVideoPlayerActivityTablet_ seedInstance;

    private StartScreenModuleTablet startScreenModuleTablet;

    private PlayerTrackingModule playerTrackingModule;

    @Override
    public void seedInstance(EcVideoPlayerActivityTablet_ instance) {
      // A null instance fails at once with NullPointerException instead of surfacing later during
      // build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent build() {
      // Modules the caller did not supply fall back to fresh default instances, so build() never
      // passes a null module on.
      if (startScreenModuleTablet == null) {
        this.startScreenModuleTablet = new StartScreenModuleTablet();
      }
      if (playerTrackingModule == null) {
        this.playerTrackingModule = new PlayerTrackingModule();
      }
      // The seed instance has no default. Calling build() without seedInstance() throws
      // IllegalStateException.
      Preconditions.checkBuilderRequirement(seedInstance, EcVideoPlayerActivityTablet_.class);
      return new EcVideoPlayerActivityTablet_SubcomponentImpl(this);
    }
  }

  /**
   * This holds the providers shared by the selection fragments inside one tablet video player
   * activity.
   */
  private final class EcVideoPlayerActivityTablet_SubcomponentImpl implements BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent {
    private Provider<StartScreenSelectionContract.View> providesStartScreenProvider;

    private Provider<LineWordsUseCase> provideWordLineSelectionUseCaseProvider;

    private Provider<DialogLineUseCase> provideDialogLineUseCaseProvider;

    private final class WordLineSelectionFragmentSubcomponentBuilder extends StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder {
      private WordLineSelectionFragment seedInstance;

      private WordLineSelectionModule wordLineSelectionModule;

      @Override
      public void seedInstance(WordLineSelectionFragment instance) {
        // This rejects null here, so a null fragment is reported at the point it is seeded.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent build() {
        if (wordLineSelectionModule == null) {
          this.wordLineSelectionModule = new WordLineSelectionModule();
        }
        // This throws IllegalStateException when seedInstance() was never called.
        Preconditions.checkBuilderRequirement(seedInstance, WordLineSelectionFragment.class);
        return new WordLineSelectionFragmentSubcomponentImpl(this);
      }
    }

    /**
     * One instance exists per injected selection fragment, and providers cached here are shared by
     * all of its item fragments.
     */
    private final class WordLineSelectionFragmentSubcomponentImpl implements StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent {
      private UserLevel_Factory userLevelProvider;

      private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

      private Provider<WordLineSelectionNotifier> provideWordLineSelectionNotifierProvider;

      private WordLineSelectionPresenter_Factory wordLineSelectionPresenterProvider;

      private Provider<WordLineSelectionContract.ActionListener> provideWordLineSelectionPresenterProvider;

      private Provider<WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder> wordLineSelectionItemFragmentSubcomponentBuilderProvider;

      private WordLineSelectionFragmentSubcomponentImpl(WordLineSelectionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final WordLineSelectionFragmentSubcomponentBuilder builder) {
        // Each get() returns a new builder, so every item fragment gets its own subcomponent and
        // its own item presenter. They still share this fragment's notifier and user level use
        // case.
        this.wordLineSelectionItemFragmentSubcomponentBuilderProvider =
            new Provider<WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder>() {
              @Override
              public WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder get() {
                return new WordLineSelectionItemFragmentSubcomponentBuilder();
              }
            };
        // The notifier is cached once for this fragment subcomponent, and that one instance is
        // shared. The fragment, its presenter, and every item fragment and adapter created under
        // it receive the same notifier, so selections made in one item reach the others.
        this.provideWordLineSelectionNotifierProvider =
            DoubleCheck.provider(
                WordLineSelectionModule_ProvideWordLineSelectionNotifierFactory.create(
                    builder.wordLineSelectionModule, WordLineSelectionNotifierImpl_Factory.create()));
        // This factory takes the provider references as they are when it is created. The notifier
        // provider is therefore assigned first, because a field still null here would stay null
        // inside the factory. The use case provider comes from the enclosing tablet activity
        // subcomponent.
        this.wordLineSelectionPresenterProvider =
            WordLineSelectionPresenter_Factory.create(
                provideWordLineSelectionUseCaseProvider,
                provideWordLineSelectionNotifierProvider,
                DaggerBaseAppComponent.this.provideAnalyticsEventSenderProvider,
                DaggerBaseAppComponent.this.provideThreadExecutorProvider2,
                DaggerBaseAppComponent.this.providePostExecutionThreadProvider);
        // Wrapping the presenter in DoubleCheck makes one presenter per fragment subcomponent. The
        // unwrapped factory would build a new presenter on every get().
        this.provideWordLineSelectionPresenterProvider =
            DoubleCheck.provider(
                WordLineSelectionModule_ProvideWordLineSelectionPresenterFactory.create(
                    builder.wordLineSelectionModule, wordLineSelectionPresenterProvider));
        this.userLevelProvider =
            UserLevel_Factory.create(
                DaggerBaseAppComponent.this.providePreferenceRepositoryProvider,
                DaggerBaseAppComponent.this.provideSessionRepositoryProvider);
        // The user level use case is created lazily and then cached. Only the item adapters read
        // it, so its position after the presenter does not matter.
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
        // The child fragment injector is set first, so it is in place for any nested fragment the
        // presenter setup may trigger.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        // This returns the cached presenter, so re-injecting the same subcomponent hands back the
        // same presenter.
        WordLineSelectionFragment_MembersInjector.injectPresenter(
            instance, provideWordLineSelectionPresenterProvider.get());
        WordLineSelectionFragment_MembersInjector.injectTracking(
            instance, DaggerBaseAppComponent.this.provideNewRelicToolProvider.get());
        // The start screen view is taken from the enclosing tablet activity subcomponent, which
        // links this fragment to its hosting activity's view.
        WordLineSelectionFragment_MembersInjector.injectStartScreenView(
            instance, providesStartScreenProvider.get());
        return instance;
      }

      private final class WordLineSelectionItemFragmentSubcomponentBuilder extends WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder {
        private WordLineSelectionItemFragment seedInstance;

        private WordLineSelectionItemModule wordLineSelectionItemModule;

        @Override
        public void seedInstance(WordLineSelectionItemFragment instance) {
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent build() {
          // A missing item module is replaced with a default one, so the presenter factory below
          // always receives a module.
          if (wordLineSelectionItemModule == null) {
            this.wordLineSelectionItemModule = new WordLineSelectionItemModule();
          }
          // The item fragment must be seeded before build(), or this throws IllegalStateException.
          Preconditions.checkBuilderRequirement(seedInstance, WordLineSelectionItemFragment.class);
          return new WordLineSelectionItemFragmentSubcomponentImpl(this);
        }
      }

      /**
       * One instance exists per item fragment. Only the item presenter is cached at this level.
       */
      private final class WordLineSelectionItemFragmentSubcomponentImpl implements WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent {
        private WordLineSelectionItemPresenter_Factory wordLineSelectionItemPresenterProvider;

        private Provider<WordLineSelectionItemContract.ActionListener> provideWordLineSelectionPresenterProvider;

        private WordLineSelectionItemFragmentSubcomponentImpl(WordLineSelectionItemFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * This builds a new adapter on each call, so each injected item fragment owns its
         * adapters. Only the values passed in from cached providers are shared.
         */
        private WordSelectionAdapter getWordSelectionAdapter() {
          return new WordSelectionAdapter(DaggerBaseAppComponent.this.context, provideWordLineSelectionNotifierProvider.get(), provideUserLevelUseCaseProvider.get(), DaggerBaseAppComponent.this.provideAnalyticsEventSenderProvider.get(), DaggerBaseAppComponent.this.provideThreadExecutorProvider2.get(), DaggerBaseAppComponent.this.providePostExecutionThreadProvider.get());
        }

        private LineSelectionAdapter getLineSelectionAdapter() {
          return new LineSelectionAdapter(DaggerBaseAppComponent.this.context, provideWordLineSelectionNotifierProvider.get(), DaggerBaseAppComponent.this.provideFeatureKnobUseCaseProvider.get(), DaggerBaseAppComponent.this.provideAnalyticsEventSenderProvider.get(), DaggerBaseAppComponent.this.provideThreadExecutorProvider2.get(), DaggerBaseAppComponent.this.providePostExecutionThreadProvider.get());
        }

        private void initialize(final WordLineSelectionItemFragmentSubcomponentBuilder builder) {
          // This draws on three levels of scope. Repositories, tracking and executors come from
          // the application component. The line and dialog use cases come from the tablet activity
          // subcomponent. The notifier comes from the parent selection fragment subcomponent.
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
          // The item presenter is cached per item subcomponent, so each item fragment keeps one
          // presenter across repeated get() calls.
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
          // Child fragments of an item fragment are dispatched through the parent selection
          // fragment's injector, not through one owned by this item subcomponent.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, WordLineSelectionFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          // Injection order is child injector, presenter, then both adapters and finally the
          // notifier. All of them are ready before the fragment uses any of them.
          WordLineSelectionItemFragment_MembersInjector.injectPresenter(
              instance, provideWordLineSelectionPresenterProvider.get());
          WordLineSelectionItemFragment_MembersInjector.injectWordSelectionAdapter(
              instance, getWordSelectionAdapter());
          WordLineSelectionItemFragment_MembersInjector.injectLineSelectionAdapter(
              instance, getLineSelectionAdapter());
          // This is the same cached notifier already passed to both adapters, so the fragment and
          // its adapters observe one shared object.
          WordLineSelectionItemFragment_MembersInjector.injectWordLineSelectionNotifier(
              instance, provideWordLineSelectionNotifierProvider.get());
          return instance;
        }
      }
    }
  }
}
