package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.activities.LevelTestReportPendingActivity_;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.WatchedComprehensionQuestionsRetriever_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionFragment;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionActivityModule;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionFragmentBuilderModule_BindComprehensionQuestionItemFragment;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionItemModule;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionItemModule_ProvidesPresenterFactory;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionModule;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionModule_ProvidesPresenterFactory;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionModule_ProvidesQuestionUseCaseFactory;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQPageTransitionUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQProgressEventHelperUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.QuestionsUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.QuestionRetriever_Factory;
import com.galteren.android.core.newarchitecture.presentation.base.BaseActivity;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionActivity;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionItemContract;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionItemFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionItemFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionItemPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionQuizContract;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionQuizFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionQuizFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionQuizPresenter_Factory;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newdesign.activity.EcBaseActivity_MembersInjector;
import com.galteren.android.core.newdesign.activity.EcQuizActivity_;
import com.galteren.android.core.newdesign.activity.EcQuizActivity_MembersInjector;
import com.galteren.android.core.newdesign.activity.VideoLessonPlanActivity_;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Each activity and fragment type it can inject gets a builder and subcomponent
 * pair below; app-wide providers live in these fields and are read by every nested subcomponent
 * through the enclosing instance.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<ProgressEventSenderInteractor> provideProgressEventSenderProvider;

  /**
   * Per-activity scope for the comprehension question screen. Its use case providers are shared by
   * every quiz and item fragment subcomponent created under it.
   */
  private final class ComprehensionQuestionActivitySubcomponentImpl
      implements
          BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent {
    private WatchedComprehensionQuestionsRetriever_Factory watchedComprehensionQuestionsRetrieverProvider;

    private Provider<CQActivityContextUseCase> providesComprehensionQuestionContextUseCaseProvider;

    private Provider<CQPageTransitionUseCase> providesCQPageTransitionUseCaseProvider;

    private Provider<CQProgressEventHelperUseCase> providesCQProgressEventHelperUseCaseProvider;

    /**
     * Per-quiz-fragment scope inside the activity scope. It owns the question use case and quiz
     * presenter and can create item fragment subcomponents.
     */
    private final class ComprehensionQuestionQuizFragmentSubcomponentImpl
        implements
            ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionFragment.ComprehensionQuestionQuizFragmentSubcomponent {
      private Provider<
              ComprehensionQuestionFragmentBuilderModule_BindComprehensionQuestionItemFragment.ComprehensionQuestionItemFragmentSubcomponent.Builder>
          comprehensionQuestionItemFragmentSubcomponentBuilderProvider;

      private ComprehensionQuestionQuizPresenter_Factory comprehensionQuestionQuizPresenterProvider;

      private QuestionRetriever_Factory questionRetrieverProvider;

      private Provider<QuestionsUseCase> providesQuestionUseCaseProvider;

      private Provider<ComprehensionQuestionQuizContract.ActionListener> providesPresenterProvider;

      /**
       * Per-item-fragment scope, nested in the quiz fragment scope. It reads providers from the
       * activity subcomponent and the root component through their enclosing instances.
       */
      private final class ComprehensionQuestionItemFragmentSubcomponentImpl
          implements
              ComprehensionQuestionFragmentBuilderModule_BindComprehensionQuestionItemFragment.ComprehensionQuestionItemFragmentSubcomponent {
        private ComprehensionQuestionItemPresenter_Factory comprehensionQuestionItemPresenterProvider;

        private Provider<ComprehensionQuestionItemContract.ActionListener> providesPresenterProvider;

        private ComprehensionQuestionItemFragmentSubcomponentImpl(
            ComprehensionQuestionItemFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        private void initialize(final ComprehensionQuestionItemFragmentSubcomponentBuilder builder) {
          // Takes only activity-level and app-level providers; nothing from the enclosing quiz
          // fragment subcomponent, such as its QuestionsUseCase, reaches the item presenter. The
          // activity-level fields must already be set when an item fragment subcomponent is built,
          // or null would be stored here.
          this.comprehensionQuestionItemPresenterProvider =
              ComprehensionQuestionItemPresenter_Factory.create(
                  ComprehensionQuestionActivitySubcomponentImpl.this
                      .providesCQPageTransitionUseCaseProvider,
                  ComprehensionQuestionActivitySubcomponentImpl.this
                      .providesCQProgressEventHelperUseCaseProvider,
                  ComprehensionQuestionActivitySubcomponentImpl.this
                      .providesComprehensionQuestionContextUseCaseProvider,
                  DaggerAppComponent.this.provideThreadExecutorProvider2,
                  DaggerAppComponent.this.providePostExecutionThreadProvider);
          // DoubleCheck memoizes the first result under a lock, so repeated injections from this
          // subcomponent share one item presenter while other item fragments get their own.
          this.providesPresenterProvider =
              DoubleCheck.provider(
                  ComprehensionQuestionItemModule_ProvidesPresenterFactory.create(
                      builder.comprehensionQuestionItemModule,
                      comprehensionQuestionItemPresenterProvider));
        }

        @Override
        public void inject(ComprehensionQuestionItemFragment fragment) {
          injectComprehensionQuestionItemFragment(fragment);
        }

        @CanIgnoreReturnValue
        private ComprehensionQuestionItemFragment injectComprehensionQuestionItemFragment(
            ComprehensionQuestionItemFragment instance) {
          // Sets the fragment's own child injector first, then its presenter; each call only
          // assigns a field on the instance.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance, getDispatchingAndroidInjectorOfFragment());
          ComprehensionQuestionItemFragment_MembersInjector.injectPresenter(
              instance, providesPresenterProvider.get());
          return instance;
        }
      }

      /**
       * Collects the seed fragment and optional module for one item fragment subcomponent.
       */
      private final class ComprehensionQuestionItemFragmentSubcomponentBuilder
          extends ComprehensionQuestionFragmentBuilderModule_BindComprehensionQuestionItemFragment.ComprehensionQuestionItemFragmentSubcomponent.Builder {
        private ComprehensionQuestionItemModule comprehensionQuestionItemModule;

        private ComprehensionQuestionItemFragment seedInstance;

        @Override
        public ComprehensionQuestionFragmentBuilderModule_BindComprehensionQuestionItemFragment.ComprehensionQuestionItemFragmentSubcomponent
            build() {
          // A module left unset falls back to a new default instance, so callers only need to
          // supply one when they want different behaviour.
          if (comprehensionQuestionItemModule == null) {
            this.comprehensionQuestionItemModule = new ComprehensionQuestionItemModule();
          }
          // Throws IllegalStateException if seedInstance was never called; the module, by
          // contrast, is optional.
          Preconditions.checkBuilderRequirement(seedInstance, ComprehensionQuestionItemFragment.class);
          return new ComprehensionQuestionItemFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(ComprehensionQuestionItemFragment instance) {
          // Null is rejected here with a NullPointerException, so the check in build() only fails
          // when seedInstance was skipped entirely.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Order matters: each create or DoubleCheck.provider call stores the provider references it
       * is handed at that moment. Moving a dependent assignment above the one it reads would store
       * null, and the failure would only show on the first get().
       */
      @SuppressWarnings("unchecked")
      private void initialize(final ComprehensionQuestionQuizFragmentSubcomponentBuilder builder) {
        // Returns a new builder on every get(), so each item fragment gets its own subcomponent
        // and therefore its own memoized presenter.
        this.comprehensionQuestionItemFragmentSubcomponentBuilderProvider =
            new Provider<
                ComprehensionQuestionFragmentBuilderModule_BindComprehensionQuestionItemFragment.ComprehensionQuestionItemFragmentSubcomponent.Builder>() {
              @Override
              public ComprehensionQuestionFragmentBuilderModule_BindComprehensionQuestionItemFragment.ComprehensionQuestionItemFragmentSubcomponent.Builder
                  get() {
                return new ComprehensionQuestionItemFragmentSubcomponentBuilder();
              }
            };
        // Must be assigned before providesQuestionUseCaseProvider, which takes it as input.
        this.questionRetrieverProvider =
            QuestionRetriever_Factory.create(DaggerAppComponent.this.provideContentRepositoryProvider);
        // Memoized, so one QuestionsUseCase exists per quiz fragment subcomponent, and the
        // presenter built below always receives that same instance.
        this.providesQuestionUseCaseProvider =
            DoubleCheck.provider(
                ComprehensionQuestionModule_ProvidesQuestionUseCaseFactory.create(
                    builder.comprehensionQuestionModule, questionRetrieverProvider));
        // Unscoped factory; every call to get() would build a fresh presenter. The memoizing
        // wrapper below is what limits it to one.
        this.comprehensionQuestionQuizPresenterProvider =
            ComprehensionQuestionQuizPresenter_Factory.create(
                providesQuestionUseCaseProvider,
                ComprehensionQuestionActivitySubcomponentImpl.this
                    .providesComprehensionQuestionContextUseCaseProvider,
                ComprehensionQuestionActivitySubcomponentImpl.this
                    .providesCQPageTransitionUseCaseProvider,
                ComprehensionQuestionActivitySubcomponentImpl.this
                    .watchedComprehensionQuestionsRetrieverProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);
        // One quiz presenter per quiz fragment subcomponent. Injecting the same fragment twice
        // through this subcomponent reuses that presenter.
        this.providesPresenterProvider =
            DoubleCheck.provider(
                ComprehensionQuestionModule_ProvidesPresenterFactory.create(
                    builder.comprehensionQuestionModule, comprehensionQuestionQuizPresenterProvider));
      }

      @Override
      public void inject(ComprehensionQuestionQuizFragment fragment) {
        injectComprehensionQuestionQuizFragment(fragment);
      }

      /**
       * Returns the same instance it was given; inject() ignores the result.
       */
      @CanIgnoreReturnValue
      private ComprehensionQuestionQuizFragment injectComprehensionQuestionQuizFragment(
          ComprehensionQuestionQuizFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        ComprehensionQuestionQuizFragment_MembersInjector.injectPresenter(
            instance, providesPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Same contract as the item fragment builder: module optional, seed fragment required.
     */
    private final class ComprehensionQuestionQuizFragmentSubcomponentBuilder
        extends ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionFragment.ComprehensionQuestionQuizFragmentSubcomponent.Builder {
      private ComprehensionQuestionModule comprehensionQuestionModule;

      private ComprehensionQuestionQuizFragment seedInstance;

      @Override
      public ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionFragment.ComprehensionQuestionQuizFragmentSubcomponent
          build() {
        if (comprehensionQuestionModule == null) {
          this.comprehensionQuestionModule = new ComprehensionQuestionModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, ComprehensionQuestionQuizFragment.class);
        return new ComprehensionQuestionQuizFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ComprehensionQuestionQuizFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builds the comprehension question activity scope; the activity seed is required, the module
   * defaults when unset.
   */
  private final class ComprehensionQuestionActivitySubcomponentBuilder
      extends BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent.Builder {
    private ComprehensionQuestionActivityModule comprehensionQuestionActivityModule;

    private ComprehensionQuestionActivity seedInstance;

    @Override
    public BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent
        build() {
      if (comprehensionQuestionActivityModule == null) {
        this.comprehensionQuestionActivityModule = new ComprehensionQuestionActivityModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, ComprehensionQuestionActivity.class);
      return new ComprehensionQuestionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ComprehensionQuestionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects only the two fragment injectors; no other bindings apply to this activity.
   */
  private final class LevelTestReportPendingActivity_SubcomponentImpl
      implements
          BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent {
    /**
     * The builder is accepted but nothing is read from it.
     */
    private LevelTestReportPendingActivity_SubcomponentImpl(
        LevelTestReportPendingActivity_SubcomponentBuilder builder) {}

    @Override
    public void inject(LevelTestReportPendingActivity_ activity) {
      injectLevelTestReportPendingActivity_(activity);
    }

    @CanIgnoreReturnValue
    private LevelTestReportPendingActivity_ injectLevelTestReportPendingActivity_(
        LevelTestReportPendingActivity_ instance) {
      // The support and framework fragment injectors come from two different methods and must not
      // be swapped.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  private final class LevelTestReportPendingActivity_SubcomponentBuilder
      extends
          BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent.Builder {
    private LevelTestReportPendingActivity_ seedInstance;

    @Override
    public BuilderModule_BindLevelTestReportPendingActivity.LevelTestReportPendingActivity_Subcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, LevelTestReportPendingActivity_.class);
      return new LevelTestReportPendingActivity_SubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LevelTestReportPendingActivity_ instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for the video lesson plan activity; it sets the fragment injectors plus the three
   * shared base-activity members.
   */
  private final class VideoLessonPlanActivity_SubcomponentImpl
      implements BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent {
    private VideoLessonPlanActivity_SubcomponentImpl(
        VideoLessonPlanActivity_SubcomponentBuilder builder) {}

    @Override
    public void inject(VideoLessonPlanActivity_ activity) {
      injectVideoLessonPlanActivity_(activity);
    }

    @CanIgnoreReturnValue
    private VideoLessonPlanActivity_ injectVideoLessonPlanActivity_(
        VideoLessonPlanActivity_ instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Each get() call here is made on every injection; whether the same object comes back
      // depends on how the root providers are set up.
      EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(
          instance, provideLessonCountdownUseCaseProvider.get());
      EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      EcBaseActivity_MembersInjector.injectPerformanceTracker(
          instance, providePerformanceTrackerProvider.get());
      return instance;
    }
  }

  private final class VideoLessonPlanActivity_SubcomponentBuilder
      extends BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent.Builder {
    private VideoLessonPlanActivity_ seedInstance;

    @Override
    public BuilderModule_BindVideoPlayerActivity.VideoLessonPlanActivity_Subcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, VideoLessonPlanActivity_.class);
      return new VideoLessonPlanActivity_SubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoLessonPlanActivity_ instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injects the core BaseActivity with the same three shared members as the Ec activities, but
   * through BaseActivity's own members injector.
   */
  private final class BM_BCBA_BaseActivitySubcomponentImpl
      implements BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent {
    private BM_BCBA_BaseActivitySubcomponentImpl(BM_BCBA_BaseActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @CanIgnoreReturnValue
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      // Written with its full name to make clear this is BaseActivity's injector, not the imported
      // EcBaseActivity one.
      com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector
          .injectLessonCountdownUseCase(instance, provideLessonCountdownUseCaseProvider.get());
      com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector
          .injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector
          .injectPerformanceTracker(instance, providePerformanceTrackerProvider.get());
      return instance;
    }
  }

  private final class BM_BCBA_BaseActivitySubcomponentBuilder
      extends BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent.Builder {
    private BaseActivity seedInstance;

    @Override
    public BuilderModule_BindCoreBaseActivity.BaseActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BaseActivity.class);
      return new BM_BCBA_BaseActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BaseActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Same injections as the video lesson plan activity, plus the progress event sender that only
   * the quiz activity receives.
   */
  private final class EcQuizActivity_SubcomponentImpl
      implements BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent {
    private EcQuizActivity_SubcomponentImpl(EcQuizActivity_SubcomponentBuilder builder) {}

    @Override
    public void inject(EcQuizActivity_ activity) {
      injectEcQuizActivity_(activity);
    }

    @CanIgnoreReturnValue
    private EcQuizActivity_ injectEcQuizActivity_(EcQuizActivity_ instance) {
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(
          instance, provideLessonCountdownUseCaseProvider.get());
      EcBaseActivity_MembersInjector.injectWebRTCFeature(instance, provideClassroomLauncherProvider.get());
      EcBaseActivity_MembersInjector.injectPerformanceTracker(
          instance, providePerformanceTrackerProvider.get());
      // Set last, after the base-activity members, and taken from the root component rather than
      // from any activity-scoped provider.
      EcQuizActivity_MembersInjector.injectProgressEventSenderInteractor(
          instance, provideProgressEventSenderProvider.get());
      return instance;
    }
  }

  private final class EcQuizActivity_SubcomponentBuilder
      extends BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent.Builder {
    private EcQuizActivity_ seedInstance;

    @Override
    public BuilderModule_BindEcQuizActivity.EcQuizActivity_Subcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EcQuizActivity_.class);
      return new EcQuizActivity_SubcomponentImpl(this);
    }
  }
}
