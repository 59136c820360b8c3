package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderActivityBuilderModule_BindVocabBuilderSelectionFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderActivityBuilderModule_BindVocabBuilderSettingFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.VocabBuilderActivityBuilderModule_BindVocabBuilderStartFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.CharacterModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.DialogLineModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizStepHistoryModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizWordHistoryModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizWordModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.StyleSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderAccountSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderReferenceModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.WordModelMapper_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderActivityModule;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderSelectionModule;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderSelectionModule_ProvidesVocabBuilderSelectionPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderSettingModule;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderSettingModule_ProvideVocabBuilderSettingPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderStartModule;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderStartModule_ProvidesVocabBuilderStartPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderStartModule_ProvidesVocabBuilderTrackingUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder.VocabBuilderStartModule_ProvidesVocabBuilderUseCaseFactory;
import com.galteren.android.app.newarchitecture.presentation.base.BaseActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderActivity;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderActivity_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VocabBuilderContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.VocabBuilderSelectionContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.VocabBuilderSelectionFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.VocabBuilderSelectionFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.VocabBuilderSelectionPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.VocabBuilderSettingContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.VocabBuilderSettingFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.VocabBuilderSettingFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.setting.VocabBuilderSettingPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start.VocabBuilderStartContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start.VocabBuilderStartFragment;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start.VocabBuilderStartFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.start.VocabBuilderStartPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.ProgressEventSender;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.util.LessonReminderReceiver;
import com.galteren.android.core.util.LessonReminderReceiver_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. It holds the application-wide providers that every nested subcomponent reads
 * through DaggerAppComponent.this, so a value obtained in an activity or fragment comes from the
 * same provider as one obtained at the root.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ProgressEventSender> progressEventSenderProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<VocabBuilderRepository> provideVocabBuilderRepositoryProvider;

  private Provider<AccountValidityNotifier> providesAccountValidityNotifierProvider;

  private Provider<StyleSettingModelMapper> styleSettingModelMapperProvider;

  private Provider<VocabBuilderAccountSettingModelMapper> vocabBuilderAccountSettingModelMapperProvider;

  private Provider<VocabBuilderReferenceModelMapper> vocabBuilderReferenceModelMapperProvider;

  /**
   * Injects the lesson reminder broadcast receiver. It has no module or state of its own, and its
   * constructor ignores the builder.
   */
  private final class LessonReminderReceiverSubcomponentImpl
      implements BuilderModule_BindLessonReminderReceiver.LessonReminderReceiverSubcomponent {
    private LessonReminderReceiverSubcomponentImpl(
        LessonReminderReceiverSubcomponentBuilder builder) {}


    @Override
    public void inject(LessonReminderReceiver receiver) {
      injectLessonReminderReceiver(receiver);
    }

    /**
     * The countdown use case is fetched from the root provider on every injection. Each receiver
     * instance receives whatever that provider returns at that moment.
     */
    @CanIgnoreReturnValue
    private LessonReminderReceiver injectLessonReminderReceiver(LessonReminderReceiver instance) {
      LessonReminderReceiver_MembersInjector.injectLessonCountdownUseCase(
          instance, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for VocabBuilderActivity. The fragment subcomponents nested inside it reach its
   * fragment injector through VocabBuilderActivitySubcomponentImpl.this.
   */
  private final class VocabBuilderActivitySubcomponentImpl
      implements BuilderModule_BindVocabBuilderActivity.VocabBuilderActivitySubcomponent {
    private Provider<VocabBuilderContract.ActionListener> provideVocabBuilderPresenterProvider;

    /**
     * Fills every injectable field on the activity and returns the same instance, so callers may
     * ignore the return value. The framework injectors and BaseActivity fields are set before the
     * activity's own presenter.
     */
    @CanIgnoreReturnValue
    private VocabBuilderActivity injectVocabBuilderActivity(VocabBuilderActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      BaseActivity_MembersInjector.injectAccountValidityNotifier(
          instance, DaggerAppComponent.this.providesAccountValidityNotifierProvider.get());
      BaseActivity_MembersInjector.injectConfigRepository(
          instance, DaggerAppComponent.this.provideConfigRepositoryProvider.get());
      BaseActivity_MembersInjector.injectLessonCountdownUseCase(
          instance, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      BaseActivity_MembersInjector.injectPerformanceTracker(
          instance, DaggerAppComponent.this.providePerformanceTrackerProvider.get());
      BaseActivity_MembersInjector.injectWebRTCFeature(
          instance, DaggerAppComponent.this.provideClassroomLauncherProvider.get());
      VocabBuilderActivity_MembersInjector.injectPresenter(instance, provideVocabBuilderPresenterProvider.get());
      return instance;
    }

    /**
     * Per-fragment subcomponent for the settings screen. Each instance owns its own presenter.
     */
    private final class VocabBuilderSettingFragmentSubcomponentImpl
        implements VocabBuilderActivityBuilderModule_BindVocabBuilderSettingFragment.VocabBuilderSettingFragmentSubcomponent {
      private Provider<VocabBuilderSettingContract.ActionListener> provideVocabBuilderSettingPresenterProvider;

      private VocabBuilderSettingFragmentSubcomponentImpl(
          VocabBuilderSettingFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * DoubleCheck memoizes the presenter. Every get() on this subcomponent returns one shared
       * instance instead of building a new presenter.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final VocabBuilderSettingFragmentSubcomponentBuilder builder) {
        this.provideVocabBuilderSettingPresenterProvider =
            DoubleCheck.provider(
                VocabBuilderSettingModule_ProvideVocabBuilderSettingPresenterFactory.create(
                    builder.vocabBuilderSettingModule, VocabBuilderSettingPresenter_Factory.create()));
      }


      @Override
      public void inject(VocabBuilderSettingFragment fragment) {
        injectVocabBuilderSettingFragment(fragment);
      }

      /**
       * The child fragment injector is the activity's dispatcher, so fragments nested inside this
       * one are resolved through the activity subcomponent.
       */
      @CanIgnoreReturnValue
      private VocabBuilderSettingFragment injectVocabBuilderSettingFragment(
          VocabBuilderSettingFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            VocabBuilderActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        VocabBuilderSettingFragment_MembersInjector.injectPresenter(
            instance, provideVocabBuilderSettingPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Collects the inputs for a settings fragment subcomponent. build() requires seedInstance to
     * have been called first.
     */
    private final class VocabBuilderSettingFragmentSubcomponentBuilder
        extends VocabBuilderActivityBuilderModule_BindVocabBuilderSettingFragment.VocabBuilderSettingFragmentSubcomponent.Builder {
      private VocabBuilderSettingFragment seedInstance;

      private VocabBuilderSettingModule vocabBuilderSettingModule;

      @Override
      public VocabBuilderActivityBuilderModule_BindVocabBuilderSettingFragment.VocabBuilderSettingFragmentSubcomponent build() {
        // A module that was never supplied falls back to a default instance, so build() does not
        // fail on it.
        if (vocabBuilderSettingModule == null) {
          this.vocabBuilderSettingModule = new VocabBuilderSettingModule();
        }
        // This throws IllegalStateException if seedInstance was never called, which stops a
        // subcomponent being built without its fragment.
        Preconditions.checkBuilderRequirement(seedInstance, VocabBuilderSettingFragment.class);
        return new VocabBuilderSettingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VocabBuilderSettingFragment fragment) {
        // A null fragment is rejected here with NullPointerException rather than later in build().
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Per-fragment subcomponent for the start screen. It wires the mapper chain, use cases and
     * presenter on top of the root providers.
     */
    private final class VocabBuilderStartFragmentSubcomponentImpl
        implements VocabBuilderActivityBuilderModule_BindVocabBuilderStartFragment.VocabBuilderStartFragmentSubcomponent {
      private DialogLineModelMapper_Factory dialogLineModelMapperProvider;

      private QuizWordModelMapper_Factory quizWordModelMapperProvider;

      private QuizModelMapper_Factory quizModelMapperProvider;

      private QuizStepHistoryModelMapper_Factory quizStepHistoryModelMapperProvider;

      private VocabBuilderUseCaseImpl_Factory vocabBuilderUseCaseImplProvider;

      private Provider<VocabBuilderUseCase> providesVocabBuilderUseCaseProvider;

      private VocabBuilderTrackingInteractor_Factory vocabBuilderTrackingInteractorProvider;

      private Provider<VocabBuilderTrackingUseCase> providesVocabBuilderTrackingUseCaseProvider;

      private VocabBuilderStartPresenter_Factory vocabBuilderStartPresenterProvider;

      private Provider<VocabBuilderStartContract.ActionListener> providesVocabBuilderStartPresenterProvider;

      private VocabBuilderStartFragmentSubcomponentImpl(
          VocabBuilderStartFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Order matters here. Each create() call captures the current value of the fields passed to
       * it. If a field were assigned after its first use, the factory would hold null and fail on
       * get(). The mapper chain builds up in this order: dialog line, then quiz word, then quiz,
       * then step history.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final VocabBuilderStartFragmentSubcomponentBuilder builder) {
        // WordModelMapper_Factory.create() is called again for the quiz word mapper. The two are
        // separate factory objects, and neither is memoized.
        this.dialogLineModelMapperProvider =
            DialogLineModelMapper_Factory.create(
                WordModelMapper_Factory.create(), CharacterModelMapper_Factory.create());
        this.quizWordModelMapperProvider =
            QuizWordModelMapper_Factory.create(
                WordModelMapper_Factory.create(), dialogLineModelMapperProvider);
        this.quizModelMapperProvider = QuizModelMapper_Factory.create(quizWordModelMapperProvider);
        this.quizStepHistoryModelMapperProvider =
            QuizStepHistoryModelMapper_Factory.create(
                DaggerAppComponent.this.styleSettingModelMapperProvider,
                QuizWordHistoryModelMapper_Factory.create());
        // This factory is unscoped, so each get() on it would build a new use case. Callers go
        // through the DoubleCheck wrapper below instead.
        this.vocabBuilderUseCaseImplProvider =
            VocabBuilderUseCaseImpl_Factory.create(
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                DaggerAppComponent.this.provideVocabBuilderRepositoryProvider,
                DaggerAppComponent.this.provideUserSessionRepositoryProvider,
                DaggerAppComponent.this.provideProgressRepositoryProvider,
                DaggerAppComponent.this.providePreferenceRepositoryProvider,
                DaggerAppComponent.this.progressEventSenderProvider,
                DaggerAppComponent.this.provideFeatureKnobUseCaseProvider,
                DaggerAppComponent.this.vocabBuilderReferenceModelMapperProvider,
                DaggerAppComponent.this.vocabBuilderAccountSettingModelMapperProvider,
                quizModelMapperProvider,
                quizStepHistoryModelMapperProvider);
        // Memoized per subcomponent, so the presenter and anything else injected here share one
        // VocabBuilderUseCase.
        this.providesVocabBuilderUseCaseProvider =
            DoubleCheck.provider(
                VocabBuilderStartModule_ProvidesVocabBuilderUseCaseFactory.create(
                    builder.vocabBuilderStartModule, vocabBuilderUseCaseImplProvider));
        this.vocabBuilderTrackingInteractorProvider =
            VocabBuilderTrackingInteractor_Factory.create(
                DaggerAppComponent.this.providePerformanceTrackerProvider);
        // Memoized for the same reason as the use case above. Repeated get() calls return one
        // tracking use case per subcomponent.
        this.providesVocabBuilderTrackingUseCaseProvider =
            DoubleCheck.provider(
                VocabBuilderStartModule_ProvidesVocabBuilderTrackingUseCaseFactory.create(
                    builder.vocabBuilderStartModule, vocabBuilderTrackingInteractorProvider));
        // The presenter factory receives the memoized use case providers rather than the raw
        // factories. This keeps the presenter on the shared instances.
        this.vocabBuilderStartPresenterProvider =
            VocabBuilderStartPresenter_Factory.create(
                providesVocabBuilderUseCaseProvider,
                providesVocabBuilderTrackingUseCaseProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);
        // One presenter per subcomponent. Re-injecting the same subcomponent hands back the
        // presenter it already created.
        this.providesVocabBuilderStartPresenterProvider =
            DoubleCheck.provider(
                VocabBuilderStartModule_ProvidesVocabBuilderStartPresenterFactory.create(
                    builder.vocabBuilderStartModule, vocabBuilderStartPresenterProvider));
      }


      @Override
      public void inject(VocabBuilderStartFragment fragment) {
        injectVocabBuilderStartFragment(fragment);
      }

      /**
       * The activity's dispatcher is passed as the child injector so that nested fragments resolve
       * through the activity subcomponent.
       */
      @CanIgnoreReturnValue
      private VocabBuilderStartFragment injectVocabBuilderStartFragment(
          VocabBuilderStartFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            VocabBuilderActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        VocabBuilderStartFragment_MembersInjector.injectPresenter(
            instance, providesVocabBuilderStartPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Collects the inputs for a start fragment subcomponent. build() requires seedInstance to have
     * been called first.
     */
    private final class VocabBuilderStartFragmentSubcomponentBuilder
        extends VocabBuilderActivityBuilderModule_BindVocabBuilderStartFragment.VocabBuilderStartFragmentSubcomponent.Builder {
      private VocabBuilderStartFragment seedInstance;

      private VocabBuilderStartModule vocabBuilderStartModule;

      @Override
      public VocabBuilderActivityBuilderModule_BindVocabBuilderStartFragment.VocabBuilderStartFragmentSubcomponent build() {
        // Falls back to a default VocabBuilderStartModule. The same module instance is then handed
        // to all three provides factories in initialize.
        if (vocabBuilderStartModule == null) {
          this.vocabBuilderStartModule = new VocabBuilderStartModule();
        }
        // This throws IllegalStateException when no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, VocabBuilderStartFragment.class);
        return new VocabBuilderStartFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VocabBuilderStartFragment fragment) {
        // Null is rejected immediately with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Per-fragment subcomponent for the selection screen. Each instance owns its own presenter.
     */
    private final class VocabBuilderSelectionFragmentSubcomponentImpl
        implements VocabBuilderActivityBuilderModule_BindVocabBuilderSelectionFragment.VocabBuilderSelectionFragmentSubcomponent {
      private Provider<VocabBuilderSelectionContract.ActionListener> providesVocabBuilderSelectionPresenterProvider;

      private VocabBuilderSelectionFragmentSubcomponentImpl(
          VocabBuilderSelectionFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * DoubleCheck makes the presenter a single instance for the lifetime of this subcomponent.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final VocabBuilderSelectionFragmentSubcomponentBuilder builder) {
        this.providesVocabBuilderSelectionPresenterProvider =
            DoubleCheck.provider(
                VocabBuilderSelectionModule_ProvidesVocabBuilderSelectionPresenterFactory.create(
                    builder.vocabBuilderSelectionModule,
                    VocabBuilderSelectionPresenter_Factory.create()));
      }


      @Override
      public void inject(VocabBuilderSelectionFragment fragment) {
        injectVocabBuilderSelectionFragment(fragment);
      }

      /**
       * The activity's dispatcher becomes the child injector for fragments nested inside this one.
       */
      @CanIgnoreReturnValue
      private VocabBuilderSelectionFragment injectVocabBuilderSelectionFragment(
          VocabBuilderSelectionFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            VocabBuilderActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        VocabBuilderSelectionFragment_MembersInjector.injectPresenter(
            instance, providesVocabBuilderSelectionPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Collects the inputs for a selection fragment subcomponent. build() requires seedInstance to
     * have been called first.
     */
    private final class VocabBuilderSelectionFragmentSubcomponentBuilder
        extends VocabBuilderActivityBuilderModule_BindVocabBuilderSelectionFragment.VocabBuilderSelectionFragmentSubcomponent.Builder {
      private VocabBuilderSelectionFragment seedInstance;

      private VocabBuilderSelectionModule vocabBuilderSelectionModule;

      @Override
      public VocabBuilderActivityBuilderModule_BindVocabBuilderSelectionFragment.VocabBuilderSelectionFragmentSubcomponent build() {
        // Falls back to a default VocabBuilderSelectionModule when none was supplied.
        if (vocabBuilderSelectionModule == null) {
          this.vocabBuilderSelectionModule = new VocabBuilderSelectionModule();
        }
        // This throws IllegalStateException when no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, VocabBuilderSelectionFragment.class);
        return new VocabBuilderSelectionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VocabBuilderSelectionFragment fragment) {
        // Null is rejected immediately with NullPointerException.
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Collects the inputs for the activity subcomponent. build() requires seedInstance to have been
   * called first.
   */
  private final class VocabBuilderActivitySubcomponentBuilder
      extends BuilderModule_BindVocabBuilderActivity.VocabBuilderActivitySubcomponent.Builder {
    private VocabBuilderActivity seedInstance;

    private VocabBuilderActivityModule vocabBuilderActivityModule;

    @Override
    public BuilderModule_BindVocabBuilderActivity.VocabBuilderActivitySubcomponent build() {
      // Falls back to a default VocabBuilderActivityModule when none was supplied.
      if (vocabBuilderActivityModule == null) {
        this.vocabBuilderActivityModule = new VocabBuilderActivityModule();
      }
      // This throws IllegalStateException when no activity was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, VocabBuilderActivity.class);
      return new VocabBuilderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VocabBuilderActivity activity) {
      // Null is rejected immediately with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }
}
