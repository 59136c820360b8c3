package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.app.Fragment;
import android.content.Context;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WatchedComprehensionQuestionsRetrieverUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.WatchedComprehensionQuestionsRetriever_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.CQEndScreenModule;
import com.galteren.android.core.newarchitecture.injection.modules.CQEndScreenModule_ProvideCQEndScreenPresenterFactory;
import com.galteren.android.core.newarchitecture.injection.modules.CQEndScreenModule_ProvidesQuestionUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionEndScreenFragment;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionFragment;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionStartQuizFragment;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionActivityModule_ProvideWatchedComprehensionQuestionsRetrieverFactory;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionActivityModule_ProvidesCQPageTransitionUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionActivityModule_ProvidesCQProgressEventHelperUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionActivityModule_ProvidesComprehensionQuestionContextUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionActivityModule_ProvidesComprehensionQuestionContractPresenterFactory;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionStartQuizModule;
import com.galteren.android.core.newarchitecture.injection.modules.ComprehensionQuestionStartQuizModule_ProvidesComprehensionQuestionStartQuizPresenterFactory;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQActivityContextUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQPageTransitionUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.CQProgressEventHelperUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.contract.QuestionsUseCase;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.CQActivityContext;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.CQActivityContext_Factory;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.CQPageTransition_Factory;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.CQProgressEventHelperImpl_Factory;
import com.galteren.android.core.newarchitecture.interactors.usecase.implementations.QuestionRetriever_Factory;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionActivity;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionActivity_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionContract;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.cq.endscreen.CQEndScreenAdapter;
import com.galteren.android.core.newarchitecture.presentation.cq.endscreen.CQEndScreenContract;
import com.galteren.android.core.newarchitecture.presentation.cq.endscreen.CQEndScreenPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.cq.endscreen.ComprehensionQuestionEndScreenFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.endscreen.ComprehensionQuestionEndScreenFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen.ComprehensionQuestionStartQuizContract;
import com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen.ComprehensionQuestionStartQuizFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen.ComprehensionQuestionStartQuizFragment_MembersInjector;
import com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen.ComprehensionQuestionStartQuizPresenter_Factory;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Nested subcomponents read its providers through DaggerAppComponent.this, so
 * app-level objects are shared by every activity and fragment graph built from it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;
  private Provider<ContentRepository> provideContentRepositoryProvider;
  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;
  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  /**
   * A plain Context rather than a Provider. It is read directly each time an end-screen adapter is
   * created.
   */
  private Context context;
  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;
  private Provider<ProgressEventSenderInteractor> provideProgressEventSenderProvider;
  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;
  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  /**
   * Graph for one ComprehensionQuestionActivity. Providers wrapped in DoubleCheck are memoized per
   * instance of this class, so the activity and its fragments see the same objects. Unwrapped
   * factories build a new object on every get().
   */
  private final class ComprehensionQuestionActivitySubcomponentImpl
      implements BuilderModule_BindComprehensionQuestionActivity.ComprehensionQuestionActivitySubcomponent {
    private Provider<CQActivityContext> cQActivityContextProvider;

    private CQProgressEventHelperImpl_Factory cQProgressEventHelperImplProvider;

    private ComprehensionQuestionPresenter_Factory comprehensionQuestionPresenterProvider;

    private WatchedComprehensionQuestionsRetriever_Factory watchedComprehensionQuestionsRetrieverProvider;

    private Provider<CQActivityContextUseCase> providesComprehensionQuestionContextUseCaseProvider;

    private Provider<CQProgressEventHelperUseCase> providesCQProgressEventHelperUseCaseProvider;

    private Provider<WatchedComprehensionQuestionsRetrieverUseCase> provideWatchedComprehensionQuestionsRetrieverProvider;

    private Provider<ComprehensionQuestionContract.ActionListener>
        providesComprehensionQuestionContractPresenterProvider;

    private Provider<CQPageTransitionUseCase> providesCQPageTransitionUseCaseProvider;

    private Provider<
            ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionFragment
                    .ComprehensionQuestionQuizFragmentSubcomponent.Builder>
        comprehensionQuestionQuizFragmentSubcomponentBuilderProvider;

    private Provider<
            ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionStartQuizFragment
                    .ComprehensionQuestionStartQuizFragmentSubcomponent.Builder>
        comprehensionQuestionStartQuizFragmentSubcomponentBuilderProvider;

    private Provider<
            ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionEndScreenFragment
                    .ComprehensionQuestionEndScreenFragmentSubcomponent.Builder>
        comprehensionQuestionEndScreenFragmentSubcomponentBuilderProvider;

    /**
     * Order matters here. Each factory captures the provider fields passed to it at creation time,
     * so a field must be assigned before any factory that takes it. A field still null when
     * captured would fail later, on get().
     */
    private void initialize(
        ComprehensionQuestionActivitySubcomponentBuilder builder) {

      // Each get() returns a new builder, so every fragment injection builds a separate fragment
      // subcomponent, with its own memoized presenter.
      this.comprehensionQuestionQuizFragmentSubcomponentBuilderProvider =
          new Provider<
              ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionFragment
                  .ComprehensionQuestionQuizFragmentSubcomponent.Builder>() {
            @Override
            public ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionFragment
                    .ComprehensionQuestionQuizFragmentSubcomponent.Builder
                get() {
              return new ComprehensionQuestionQuizFragmentSubcomponentBuilder();
            }
          };
      this.comprehensionQuestionStartQuizFragmentSubcomponentBuilderProvider =
          new Provider<
              ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionStartQuizFragment
                  .ComprehensionQuestionStartQuizFragmentSubcomponent.Builder>() {
            @Override
            public ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionStartQuizFragment
                    .ComprehensionQuestionStartQuizFragmentSubcomponent.Builder
                get() {
              return new ComprehensionQuestionStartQuizFragmentSubcomponentBuilder();
            }
          };
      this.comprehensionQuestionEndScreenFragmentSubcomponentBuilderProvider =
          new Provider<
              ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionEndScreenFragment
                  .ComprehensionQuestionEndScreenFragmentSubcomponent.Builder>() {
            @Override
            public ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionEndScreenFragment
                    .ComprehensionQuestionEndScreenFragmentSubcomponent.Builder
                get() {
              return new ComprehensionQuestionEndScreenFragmentSubcomponentBuilder();
            }
          };
      // Memoized: every consumer in this activity graph gets the same CQActivityContext. This
      // includes the start-quiz presenter, which takes this provider directly rather than the
      // use-case wrapper.
      this.cQActivityContextProvider =
          DoubleCheck.provider(
              CQActivityContext_Factory.create(
                  DaggerAppComponent.this.contextProvider));
      // Must be assigned before the progress-helper and presenter factories below, which capture
      // it.
      this.providesComprehensionQuestionContextUseCaseProvider =
          DoubleCheck.provider(
              ComprehensionQuestionActivityModule_ProvidesComprehensionQuestionContextUseCaseFactory
                  .create(
                      builder.comprehensionQuestionActivityModule, cQActivityContextProvider));

      // Unscoped: a new helper per get(). The memoized wrapper below is what is handed out, so one
      // instance exists per activity graph.
      this.cQProgressEventHelperImplProvider =
          CQProgressEventHelperImpl_Factory.create(
              DaggerAppComponent.this.contextProvider,
              providesComprehensionQuestionContextUseCaseProvider,
              DaggerAppComponent.this.provideUserSessionRepositoryProvider,
              DaggerAppComponent.this.provideProgressEventSenderProvider,
              DaggerAppComponent.this.provideThreadExecutorProvider2,
              DaggerAppComponent.this.providePostExecutionThreadProvider);

      // Shared with the end-screen presenter through
      // ComprehensionQuestionActivitySubcomponentImpl.this. Progress events from the quiz and the
      // end screen therefore go through one helper.
      this.providesCQProgressEventHelperUseCaseProvider =
          DoubleCheck.provider(
              ComprehensionQuestionActivityModule_ProvidesCQProgressEventHelperUseCaseFactory.create(
                  builder.comprehensionQuestionActivityModule, cQProgressEventHelperImplProvider));

      // Unscoped factory. Only the memoized wrapper below is handed to presenters.
      this.watchedComprehensionQuestionsRetrieverProvider =
          WatchedComprehensionQuestionsRetriever_Factory.create(
              DaggerAppComponent.this.contextProvider,
              DaggerAppComponent.this.provideThreadExecutorProvider2,
              DaggerAppComponent.this.providePostExecutionThreadProvider);

      this.provideWatchedComprehensionQuestionsRetrieverProvider =
          DoubleCheck.provider(
              ComprehensionQuestionActivityModule_ProvideWatchedComprehensionQuestionsRetrieverFactory
                  .create(
                      builder.comprehensionQuestionActivityModule,
                      watchedComprehensionQuestionsRetrieverProvider));

      // Takes the three memoized use-case providers assigned above. They must already be non-null
      // here.
      this.comprehensionQuestionPresenterProvider =
          ComprehensionQuestionPresenter_Factory.create(
              providesComprehensionQuestionContextUseCaseProvider,
              providesCQProgressEventHelperUseCaseProvider,
              provideWatchedComprehensionQuestionsRetrieverProvider,
              DaggerAppComponent.this.provideThreadExecutorProvider2,
              DaggerAppComponent.this.providePostExecutionThreadProvider);

      // Memoized, so repeated inject() calls on this subcomponent give the activity the same
      // presenter. Two calls return one object, not two.
      this.providesComprehensionQuestionContractPresenterProvider =
          DoubleCheck.provider(
              ComprehensionQuestionActivityModule_ProvidesComprehensionQuestionContractPresenterFactory
                  .create(
                      builder.comprehensionQuestionActivityModule,
                      comprehensionQuestionPresenterProvider));

      // The page-transition factory takes no dependencies. The result is memoized per activity
      // graph.
      this.providesCQPageTransitionUseCaseProvider =
              DoubleCheck.provider(
                      ComprehensionQuestionActivityModule_ProvidesCQPageTransitionUseCaseFactory.create(
                              builder.comprehensionQuestionActivityModule,
                              CQPageTransition_Factory.create()));
    }

    // Injector for support-library fragments.
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new injector is built on every call, and the string-keyed map is always empty. Lookups
      // depend only on the class-keyed map.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of());
    }

    // Injector for framework (android.app) fragments.
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment2() {
      // Same class-keyed map as the support-fragment injector, typed for android.app fragments.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf(),
          ImmutableMap.of());
    }

    @Override
    public void inject(ComprehensionQuestionActivity activity) {
      injectComprehensionQuestionActivity(activity);
    }

    /**
     * Base-class fields are set first, then the activity's own presenter. get() on the presenter
     * provider creates its whole dependency chain on first use.
     */
    @CanIgnoreReturnValue
    private ComprehensionQuestionActivity injectComprehensionQuestionActivity(
        ComprehensionQuestionActivity instance) {
      // Lets fragments hosted by this activity find their subcomponent builders through this
      // activity graph.
      DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment2());
      // App-level objects from the root component, the same ones every activity receives.
      com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectLessonCountdownUseCase(
          instance, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider.get());
      com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectWebRTCFeature(
          instance, DaggerAppComponent.this.provideClassroomLauncherProvider.get());
      com.galteren.android.core.newarchitecture.presentation.base.BaseActivity_MembersInjector.injectPerformanceTracker(
          instance, DaggerAppComponent.this.providePerformanceTrackerProvider.get());
      // Memoized per activity graph, so the presenter outlives a single inject() call only as long
      // as this subcomponent does.
      ComprehensionQuestionActivity_MembersInjector.injectPresenter(
          instance, providesComprehensionQuestionContractPresenterProvider.get());
      return instance;
    }

    /**
     * Collects what one start-quiz fragment graph needs. seedInstance must be called before
     * build().
     */
    private final class ComprehensionQuestionStartQuizFragmentSubcomponentBuilder
        extends ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionStartQuizFragment
            .ComprehensionQuestionStartQuizFragmentSubcomponent.Builder {
      private ComprehensionQuestionStartQuizModule comprehensionQuestionStartQuizModule;

      private ComprehensionQuestionStartQuizFragment seedInstance;

      @Override
      public ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionStartQuizFragment
              .ComprehensionQuestionStartQuizFragmentSubcomponent
          build() {
        // A missing module is replaced with a fresh default instance rather than rejected.
        if (comprehensionQuestionStartQuizModule == null) {
          this.comprehensionQuestionStartQuizModule = new ComprehensionQuestionStartQuizModule();
        }
        // Throws IllegalStateException if seedInstance was never called. The defaulted module
        // stays on the builder either way.
        Preconditions.checkBuilderRequirement(
            seedInstance, ComprehensionQuestionStartQuizFragment.class);
        return new ComprehensionQuestionStartQuizFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ComprehensionQuestionStartQuizFragment instance) {
        // Null is rejected here with a NullPointerException, not deferred to build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Same contract as the start-quiz builder: the module is optional, the seed instance is
     * required.
     */
    private final class ComprehensionQuestionEndScreenFragmentSubcomponentBuilder
        extends ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionEndScreenFragment
            .ComprehensionQuestionEndScreenFragmentSubcomponent.Builder {
      private CQEndScreenModule cQEndScreenModule;

      private ComprehensionQuestionEndScreenFragment seedInstance;

      @Override
      public ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionEndScreenFragment
              .ComprehensionQuestionEndScreenFragmentSubcomponent
          build() {
        // A missing module defaults to a new instance.
        if (cQEndScreenModule == null) {
          this.cQEndScreenModule = new CQEndScreenModule();
        }
        // Throws IllegalStateException if no fragment was seeded.
        Preconditions.checkBuilderRequirement(
            seedInstance, ComprehensionQuestionEndScreenFragment.class);
        return new ComprehensionQuestionEndScreenFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ComprehensionQuestionEndScreenFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Graph for one start-quiz fragment. It reads activity-scoped providers through
     * ComprehensionQuestionActivitySubcomponentImpl.this, so it shares state with the activity.
     */
    private final class ComprehensionQuestionStartQuizFragmentSubcomponentImpl
        implements ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionStartQuizFragment
            .ComprehensionQuestionStartQuizFragmentSubcomponent {
      private ComprehensionQuestionStartQuizPresenter_Factory
          comprehensionQuestionStartQuizPresenterProvider;

      private Provider<ComprehensionQuestionStartQuizContract.ActionListener>
          providesComprehensionQuestionStartQuizPresenterProvider;

      private ComprehensionQuestionStartQuizFragmentSubcomponentImpl(
          ComprehensionQuestionStartQuizFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(ComprehensionQuestionStartQuizFragmentSubcomponentBuilder builder) {
        // Takes the activity's memoized CQActivityContext directly, so the fragment and the
        // activity share one context object.
        this.comprehensionQuestionStartQuizPresenterProvider =
            ComprehensionQuestionStartQuizPresenter_Factory.create(
                ComprehensionQuestionActivitySubcomponentImpl.this.cQActivityContextProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);

        // Memoized per fragment subcomponent. Another fragment instance, with its own
        // subcomponent, gets a different presenter.
        this.providesComprehensionQuestionStartQuizPresenterProvider =
            DoubleCheck.provider(
                ComprehensionQuestionStartQuizModule_ProvidesComprehensionQuestionStartQuizPresenterFactory
                    .create(
                        builder.comprehensionQuestionStartQuizModule,
                        comprehensionQuestionStartQuizPresenterProvider));
      }

      @Override
      public void inject(ComprehensionQuestionStartQuizFragment fragment) {
        injectComprehensionQuestionStartQuizFragment(fragment);
      }

      @CanIgnoreReturnValue
      private ComprehensionQuestionStartQuizFragment injectComprehensionQuestionStartQuizFragment(
          ComprehensionQuestionStartQuizFragment instance) {
        // Child fragments are resolved through the activity's injector, not through a
        // fragment-level one.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance,
            ComprehensionQuestionActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        ComprehensionQuestionStartQuizFragment_MembersInjector.injectPresenter(
            instance, providesComprehensionQuestionStartQuizPresenterProvider.get());
        return instance;
      }
    }

    /**
     * Graph for one end-screen fragment. Its presenter combines activity-scoped use cases with a
     * question use case memoized only within this fragment graph.
     */
    private final class ComprehensionQuestionEndScreenFragmentSubcomponentImpl
        implements ComprehensionQuestionActivityBuilderModule_BindComprehensionQuestionEndScreenFragment
            .ComprehensionQuestionEndScreenFragmentSubcomponent {

      private CQEndScreenPresenter_Factory cQEndScreenPresenterProvider;

      private Provider<CQEndScreenContract.ActionListener> provideCQEndScreenPresenterProvider;

      private QuestionRetriever_Factory questionRetrieverProvider;

      private Provider<QuestionsUseCase> providesQuestionUseCaseProvider;

      private ComprehensionQuestionEndScreenFragmentSubcomponentImpl(
          ComprehensionQuestionEndScreenFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Not memoized: every injection creates a new adapter bound to the root component's context.
       */
      private CQEndScreenAdapter getCQEndScreenAdapter() {
        return new CQEndScreenAdapter(DaggerAppComponent.this.context);
      }

      private void initialize(ComprehensionQuestionEndScreenFragmentSubcomponentBuilder builder) {
        // Must be assigned before the memoized question use case below, which captures it.
        this.questionRetrieverProvider =
            QuestionRetriever_Factory.create(
                  DaggerAppComponent.this.provideContentRepositoryProvider);
        this.providesQuestionUseCaseProvider =
            DoubleCheck.provider(
                CQEndScreenModule_ProvidesQuestionUseCaseFactory.create(
                    builder.cQEndScreenModule, questionRetrieverProvider));

        // The first three providers come from the activity graph and are shared with the activity
        // presenter. Only the question use case is local to this fragment graph.
        this.cQEndScreenPresenterProvider =
            CQEndScreenPresenter_Factory.create(
                ComprehensionQuestionActivitySubcomponentImpl.this.providesComprehensionQuestionContextUseCaseProvider,
                ComprehensionQuestionActivitySubcomponentImpl.this.provideWatchedComprehensionQuestionsRetrieverProvider,
                ComprehensionQuestionActivitySubcomponentImpl.this.providesCQProgressEventHelperUseCaseProvider,
                providesQuestionUseCaseProvider,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2);

        // Memoized, so repeated inject() calls on this subcomponent reuse one presenter.
        this.provideCQEndScreenPresenterProvider =
            DoubleCheck.provider(
                CQEndScreenModule_ProvideCQEndScreenPresenterFactory.create(
                    builder.cQEndScreenModule, cQEndScreenPresenterProvider));
      }

      @Override
      public void inject(ComprehensionQuestionEndScreenFragment fragment) {
        injectComprehensionQuestionEndScreenFragment(fragment);
      }

      @CanIgnoreReturnValue
      private ComprehensionQuestionEndScreenFragment injectComprehensionQuestionEndScreenFragment(
          ComprehensionQuestionEndScreenFragment instance) {
        // Child fragments use the activity's injector, the same as the start-quiz fragment.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, ComprehensionQuestionActivitySubcomponentImpl.this
                .getDispatchingAndroidInjectorOfFragment());
        ComprehensionQuestionEndScreenFragment_MembersInjector.injectPresenter(
            instance, provideCQEndScreenPresenterProvider.get());
        // Each inject() installs a new adapter, while the presenter stays the same per
        // subcomponent.
        ComprehensionQuestionEndScreenFragment_MembersInjector.injectAdapter(
            instance, getCQEndScreenAdapter());
        return instance;
      }
    }
  }
}
