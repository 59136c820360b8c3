package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.app.Activity;
import com.galteren.android.app.newarchitecture.androidinjection.module.search.SearchResultActivityBuilderModule_BindCoursesSearchResultFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.search.SearchResultActivityBuilderModule_BindVideosSearchResultFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.vpt.VocabPlacementTetBuilderModule_BindVocabPlacementTestFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.GetDialogListProgress;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListProgressUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VideoProgressUpdaterObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseProgressRetriever_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.VideoProgressUpdaterObservable_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchCourseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchCourseUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchThumbUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchVideosImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchVideosUseCase;
import com.galteren.android.app.newarchitecture.injection.modules.search.CoursesSearchResultModule;
import com.galteren.android.app.newarchitecture.injection.modules.search.CoursesSearchResultModule_ProvideCourseProgressRetrieverUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.search.CoursesSearchResultModule_ProvideCoursesSearchResultPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.search.CoursesSearchResultModule_ProvideSearchCourseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.search.SearchResultsModule;
import com.galteren.android.app.newarchitecture.injection.modules.search.VideosSearchResultModule;
import com.galteren.android.app.newarchitecture.injection.modules.search.VideosSearchResultModule_ProvideGetDialogListProgressFactory;
import com.galteren.android.app.newarchitecture.injection.modules.search.VideosSearchResultModule_ProvideSearchVideosUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.search.VideosSearchResultModule_ProvideVideosSearchResultPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.search.VideosSearchResultModule_ProvidesBrowseProgressObservableUseCaseFactory;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultActivity;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultContract;
import com.galteren.android.app.newarchitecture.presentation.search.courses.CourseSearchResultPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.search.courses.CoursesSearchResultAdapter;
import com.galteren.android.app.newarchitecture.presentation.search.courses.CoursesSearchResultAdapter_Factory;
import com.galteren.android.app.newarchitecture.presentation.search.courses.CoursesSearchResultContract;
import com.galteren.android.app.newarchitecture.presentation.search.courses.CoursesSearchResultFragment;
import com.galteren.android.app.newarchitecture.presentation.search.courses.CoursesSearchResultFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultAdapter;
import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultAdapter_Factory;
import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultContract;
import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultFragment;
import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.search.videos.VideosSearchResultPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Wires up the app's dependency graph.
public final class DaggerAppComponent implements AppComponent {
  /**
   * The nested subcomponents read these app-level providers through DaggerAppComponent.this while
   * they initialize. Each one must therefore be assigned before any subcomponent is built, or a
   * null reference gets captured.
   */
  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  /**
   * Graph for one SearchResultActivity. Both fragment subcomponents nested in it share its
   * providers, such as the search thumb use case, the activity and the parent search view.
   */
  private final class SearchResultActivitySubcomponentImpl
      implements BuilderModule_BindSearchResultActivity.SearchResultActivitySubcomponent {
    private Provider<GetDialogListProgress> getDialogListProgressProvider;

    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    private Provider<Activity> provideSearchResultActivityProvider;

    private Provider<SearchResultContract.View> provideSearchResultViewProvider;

    private Provider<SearchThumbUseCase> provideSearchThumbUseCaseProvider;

    private final class VideosSearchResultFragmentSubcomponentImpl
        implements SearchResultActivityBuilderModule_BindVideosSearchResultFragment.VideosSearchResultFragmentSubcomponent {
      private Provider<GetDialogListProgressUseCase> provideGetDialogListProgressProvider;

      private Provider<SearchVideosUseCase> provideSearchVideosUseCaseProvider;

      private Provider<VideosSearchResultContract.ActionListener> provideVideosSearchResultPresenterProvider;

      private Provider<VideoProgressUpdaterObservableUseCase> providesBrowseProgressObservableUseCaseProvider;

      /**
       * This plain factory makes a new instance on every get(). It is only read through the
       * memoized provideSearchVideosUseCaseProvider, so one instance is used per subcomponent.
       */
      private SearchVideosImpl_Factory searchVideosImplProvider;

      private Provider<VideosSearchResultAdapter> videosSearchResultAdapterProvider;

      private VideosSearchResultPresenter_Factory videosSearchResultPresenterProvider;

      /**
       * Order matters here: each create() captures the provider references it is given at that
       * moment. Moving a step above the step that assigns one of its inputs would hand it null.
       * For example, the presenter factory needs the three use-case providers assigned first.
       */
      private void initialize(VideosSearchResultFragmentSubcomponentBuilder builder) {
        this.searchVideosImplProvider =
            SearchVideosImpl_Factory.create(DaggerAppComponent.this.provideContentRepositoryProvider);
        // DoubleCheck memoizes the first get() result and returns that same object afterwards.
        // Every provider wrapped this way yields one instance per subcomponent instance, and
        // repeated inject() calls reuse it.
        this.provideSearchVideosUseCaseProvider =
            DoubleCheck.provider(
                VideosSearchResultModule_ProvideSearchVideosUseCaseFactory.create(
                    builder.videosSearchResultModule, searchVideosImplProvider));
        this.providesBrowseProgressObservableUseCaseProvider =
            DoubleCheck.provider(
                VideosSearchResultModule_ProvidesBrowseProgressObservableUseCaseFactory.create(
                    builder.videosSearchResultModule, VideoProgressUpdaterObservable_Factory.create()));
        // getDialogListProgressProvider comes from the enclosing activity subcomponent. The
        // activity subcomponent must have initialized it before this fragment subcomponent is
        // built.
        this.provideGetDialogListProgressProvider =
            DoubleCheck.provider(
                VideosSearchResultModule_ProvideGetDialogListProgressFactory.create(
                    builder.videosSearchResultModule,
                    SearchResultActivitySubcomponentImpl.this.getDialogListProgressProvider));
        // This factory is not memoized. The module method below wraps it in DoubleCheck, and only
        // that wrapper is read by inject().
        this.videosSearchResultPresenterProvider =
            VideosSearchResultPresenter_Factory.create(
                provideSearchVideosUseCaseProvider,
                providesBrowseProgressObservableUseCaseProvider,
                provideGetDialogListProgressProvider,
                SearchResultActivitySubcomponentImpl.this.provideSearchThumbUseCaseProvider,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                SearchResultActivitySubcomponentImpl.this.providePlayerTrackingUseCaseProvider);
        this.provideVideosSearchResultPresenterProvider =
            DoubleCheck.provider(
                VideosSearchResultModule_ProvideVideosSearchResultPresenterFactory.create(
                    builder.videosSearchResultModule, videosSearchResultPresenterProvider));
        // The adapter depends only on the activity and the two threading providers, not on the
        // presenter. It could be assigned at any point after those exist.
        this.videosSearchResultAdapterProvider =
            DoubleCheck.provider(
                VideosSearchResultAdapter_Factory.create(
                    SearchResultActivitySubcomponentImpl.this.provideSearchResultActivityProvider,
                    DaggerAppComponent.this.provideThreadExecutorProvider2,
                    DaggerAppComponent.this.providePostExecutionThreadProvider));
      }

      @Override
      public void inject(VideosSearchResultFragment fragment) {
        injectVideosSearchResultFragment(fragment);
      }

      @CanIgnoreReturnValue
      private VideosSearchResultFragment injectVideosSearchResultFragment(VideosSearchResultFragment fragment) {
        // The child fragment injector comes from the activity subcomponent. Fragments nested
        // inside this one are then injected against the activity graph.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            fragment, SearchResultActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The parent view, presenter and adapter all come from memoized providers. A second
        // injection through the same subcomponent would receive the very same objects.
        VideosSearchResultFragment_MembersInjector.injectSearchParentView(
            fragment, SearchResultActivitySubcomponentImpl.this.provideSearchResultViewProvider.get());
        VideosSearchResultFragment_MembersInjector.injectPresenter(
            fragment, provideVideosSearchResultPresenterProvider.get());
        VideosSearchResultFragment_MembersInjector.injectAdapter(
            fragment, videosSearchResultAdapterProvider.get());
        return fragment;
      }
    }

    private final class VideosSearchResultFragmentSubcomponentBuilder
        extends SearchResultActivityBuilderModule_BindVideosSearchResultFragment.VideosSearchResultFragmentSubcomponent.Builder {
      private VideosSearchResultFragment seedInstance;

      private VideosSearchResultModule videosSearchResultModule;

      @Override
      public SearchResultActivityBuilderModule_BindVideosSearchResultFragment.VideosSearchResultFragmentSubcomponent build() {
        // Supplying the module is optional; a default instance is created when none was set.
        if (videosSearchResultModule == null) {
          this.videosSearchResultModule = new VideosSearchResultModule();
        }
        // The seed instance is mandatory: build() fails if seedInstance() was never called.
        // seedInstance() itself rejects null. Both checks run before any provider is created.
        Preconditions.checkBuilderRequirement(seedInstance, VideosSearchResultFragment.class);
        return new VideosSearchResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(VideosSearchResultFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    private final class CoursesSearchResultFragmentSubcomponentImpl
        implements SearchResultActivityBuilderModule_BindCoursesSearchResultFragment.CoursesSearchResultFragmentSubcomponent {
      /**
       * As on the video side, this factory and the other plain factories here are read only
       * through DoubleCheck wrappers. Each product is therefore built once per subcomponent.
       */
      private CourseProgressRetriever_Factory courseProgressRetrieverProvider;

      private CourseSearchResultPresenter_Factory courseSearchResultPresenterProvider;

      private Provider<CoursesSearchResultAdapter> coursesSearchResultAdapterProvider;

      private Provider<CourseProgressRetrieverUseCase> provideCourseProgressRetrieverUseCaseProvider;

      private Provider<CoursesSearchResultContract.ActionListener> provideCoursesSearchResultPresenterProvider;

      private Provider<SearchCourseUseCase> provideSearchCourseProvider;

      private SearchCourseImpl_Factory searchCourseImplProvider;

      private CoursesSearchResultFragmentSubcomponentImpl(CoursesSearchResultFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(CoursesSearchResultFragmentSubcomponentBuilder builder) {
        // The progress retriever takes the thread executor, post-execution thread and progress
        // repository. It is the only provider here that uses the progress repository.
        this.courseProgressRetrieverProvider =
            CourseProgressRetriever_Factory.create(
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                DaggerAppComponent.this.provideProgressRepositoryProvider);
        this.provideCourseProgressRetrieverUseCaseProvider =
            DoubleCheck.provider(
                CoursesSearchResultModule_ProvideCourseProgressRetrieverUseCaseFactory.create(
                    builder.coursesSearchResultModule, courseProgressRetrieverProvider));
        this.searchCourseImplProvider =
            SearchCourseImpl_Factory.create(DaggerAppComponent.this.provideContentRepositoryProvider);
        this.provideSearchCourseProvider =
            DoubleCheck.provider(
                CoursesSearchResultModule_ProvideSearchCourseFactory.create(
                    builder.coursesSearchResultModule, searchCourseImplProvider));
        // Besides the search use case built on the content repository, the presenter also receives
        // that repository directly. Both come from the same app-level provider.
        this.courseSearchResultPresenterProvider =
            CourseSearchResultPresenter_Factory.create(
                DaggerAppComponent.this.provideContentRepositoryProvider,
                provideCourseProgressRetrieverUseCaseProvider,
                provideSearchCourseProvider,
                SearchResultActivitySubcomponentImpl.this.provideSearchThumbUseCaseProvider,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2);
        this.provideCoursesSearchResultPresenterProvider =
            DoubleCheck.provider(
                CoursesSearchResultModule_ProvideCoursesSearchResultPresenterFactory.create(
                    builder.coursesSearchResultModule, courseSearchResultPresenterProvider));
        // Unlike the video adapter, the course adapter also takes the feature knob use case. The
        // app-level provideFeatureKnobUseCaseProvider must be assigned before this runs.
        this.coursesSearchResultAdapterProvider =
            DoubleCheck.provider(
                CoursesSearchResultAdapter_Factory.create(
                    SearchResultActivitySubcomponentImpl.this.provideSearchResultActivityProvider,
                    DaggerAppComponent.this.provideThreadExecutorProvider2,
                    DaggerAppComponent.this.providePostExecutionThreadProvider,
                    DaggerAppComponent.this.provideFeatureKnobUseCaseProvider));
      }

      @Override
      public void inject(CoursesSearchResultFragment fragment) {
        injectCoursesSearchResultFragment(fragment);
      }

      @CanIgnoreReturnValue
      private CoursesSearchResultFragment injectCoursesSearchResultFragment(CoursesSearchResultFragment fragment) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            fragment, SearchResultActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        // The presenter, adapter and parent view are set in a different order than for the video
        // fragment. Each value comes from its own memoized provider.
        CoursesSearchResultFragment_MembersInjector.injectPresenter(
            fragment, provideCoursesSearchResultPresenterProvider.get());
        CoursesSearchResultFragment_MembersInjector.injectAdapter(
            fragment, coursesSearchResultAdapterProvider.get());
        CoursesSearchResultFragment_MembersInjector.injectSearchParentView(
            fragment, SearchResultActivitySubcomponentImpl.this.provideSearchResultViewProvider.get());
        return fragment;
      }
    }

    private final class CoursesSearchResultFragmentSubcomponentBuilder
        extends SearchResultActivityBuilderModule_BindCoursesSearchResultFragment.CoursesSearchResultFragmentSubcomponent.Builder {
      private CoursesSearchResultModule coursesSearchResultModule;

      private CoursesSearchResultFragment seedInstance;

      @Override
      public SearchResultActivityBuilderModule_BindCoursesSearchResultFragment.CoursesSearchResultFragmentSubcomponent build() {
        // The same rules as the other builders apply: the default module is created if none was
        // given, and the seed fragment must be present.
        if (coursesSearchResultModule == null) {
          this.coursesSearchResultModule = new CoursesSearchResultModule();
        }
        Preconditions.checkBuilderRequirement(seedInstance, CoursesSearchResultFragment.class);
        return new CoursesSearchResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CoursesSearchResultFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Builds the activity-level graph. SearchResultsModule defaults to a new instance. Calling
   * build() without a seeded SearchResultActivity fails, and seeding null is rejected immediately.
   */
  private final class SearchResultActivitySubcomponentBuilder
      extends BuilderModule_BindSearchResultActivity.SearchResultActivitySubcomponent.Builder {
    private SearchResultsModule searchResultsModule;

    private SearchResultActivity seedInstance;

    @Override
    public BuilderModule_BindSearchResultActivity.SearchResultActivitySubcomponent build() {
      if (searchResultsModule == null) {
        this.searchResultsModule = new SearchResultsModule();
      }
      Preconditions.checkBuilderRequirement(seedInstance, SearchResultActivity.class);
      return new SearchResultActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchResultActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Activity subcomponent for the vocab placement test. It holds a provider of fragment
   * subcomponent builders rather than a built fragment subcomponent.
   */
  private final class VocabPlacementTestActivitySubcomponentImpl
      implements BuilderModule_BindVocabPlacementTestActivity.VocabPlacementTestActivitySubcomponent {
    private Provider<VocabPlacementTetBuilderModule_BindVocabPlacementTestFragment.VocabPlacementTestFragmentSubcomponent.Builder> vocabPlacementTestFragmentSubcomponentBuilderProvider;

    private VocabPlacementTestActivitySubcomponentImpl(VocabPlacementTestActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
