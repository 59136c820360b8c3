package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.app.Activity;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindMyEnglishFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.CourseDetailFragmentBuilderModule_BindCourseDetailFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.videos.MyVideosFragmentBuilderModule_BindCourseDetailFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.videos.MyVideosItemFragmentBuilderModule_BindVideosItemFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ActivityProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.BrowseVideosPageUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassVisitNotifierUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseUnitsInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListProgressUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishCoursesUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishVideoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicListGeneratorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VideoProgressUpdaterObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.ActivityProgressRetriever_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseProgressRetriever_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseUnitDetailsInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.SearchMyEnglishCourses_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos.ClassVisitNotifier_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos.SearchMyEnglishVideos_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.home.MyVideosItemModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.MyVideosItemModule_ProvideClassVisitNotifierUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.MyVideosItemModule_ProvideMyEnglishSearchDialogUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.MyVideosItemModule_ProvidesMyVideosItemPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.VideosModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.VideosModule_ProvidesMyVideosPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseUnitAdapter;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemAdapter;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemPresenter_Factory;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the injection graph. The nested non-static classes mirror the subcomponent chain: home
 * activity, then MyEnglish fragment, then course detail or videos, then video item. Each inner
 * class reads the providers of its enclosing instances directly.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Context context;

  /**
   * Holds the activity-level providers, such as the home view and home activity. The fragment
   * subcomponents nested below share these.
   */
  private final class HomeActivitySubcomponentImpl
      implements BuilderModule_BindHomeActivity.HomeActivitySubcomponent {
    private Provider<BrowseVideosPageUseCase> provideBrowseVideosPageUseCaseProvider;

    private Provider<GetDialogListProgressUseCase> provideGetDialogListProgressProvider;

    private Provider<VideoProgressUpdaterObservableUseCase>
        providesBrowseProgressObservableUseCaseProvider;

    private Provider<HomeContract.View> providesHomeViewProvider;

    private Provider<TopicListGeneratorUseCase> providesTopicListGeneratorUseCaseProvider;

    private Provider<HomeTitleUseCase> providesHomeTitleUseCaseProvider;

    private Provider<Activity> provideHomeActivityProvider;

    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    /**
     * Parent of the course-detail and videos fragment subcomponents. It has no providers of its
     * own here.
     */
    private final class MyEnglishFragmentSubcomponentImpl
        implements HomeFragmentsBuilderModule_BindMyEnglishFragment.MyEnglishFragmentSubcomponent {
      /**
       * Course-detail scope. Its providers are set in initialize during construction, before any
       * injection.
       */
      private final class CDFBM_BCDF_CourseDetailFragmentSubcomponentImpl
          implements CourseDetailFragmentBuilderModule_BindCourseDetailFragment
              .CourseDetailFragmentSubcomponent {
        private Provider<SearchMyEnglishCoursesUseCase> provideSearchMyEnglishCoursesUseCaseProvider;

        private Provider<CourseProgressRetrieverUseCase>
            provideCourseProgressRetrieverUseCaseProvider;

        private Provider<ActivityProgressRetrieverUseCase>
            provideActivityProgressRetrieverUseCaseProvider;

        private Provider<CourseUnitsInteractor> provideCourseUnitsUnitsInteractorProvider;

        private Provider<CourseDetailContract.ActionListener> providesCourseDetailPresenterProvider;

        private SearchMyEnglishCourses_Factory searchMyEnglishCoursesProvider;

        private CourseProgressRetriever_Factory courseProgressRetrieverProvider;

        private ActivityProgressRetriever_Factory activityProgressRetrieverProvider;

        private CourseUnitDetailsInteractor_Factory courseUnitDetailsInteractorProvider;

        private CourseDetailPresenter_Factory courseDetailPresenterProvider;

        /**
         * Providers are wired once per subcomponent instance, so the builder is read only at
         * construction time.
         */
        private CDFBM_BCDF_CourseDetailFragmentSubcomponentImpl(
            CDFBM_BCDF_CourseDetailFragmentSubcomponentBuilder builder) {

          initialize(builder);
        }

        /**
         * A new adapter per call, built from the application-level context field of the outer
         * component.
         */
        private CourseUnitAdapter getCourseUnitAdapter() {
          return new CourseUnitAdapter(
              context,
              provideThreadExecutorProvider2.get(),
              providePostExecutionThreadProvider.get());
        }
      }

      /**
       * Scope for one MyEnglishVideosFragment. It also hands out builders for the item fragments
       * shown inside it.
       */
      private final class MyEnglishVideosFragmentSubcomponentImpl
          implements MyVideosFragmentBuilderModule_BindCourseDetailFragment
              .MyEnglishVideosFragmentSubcomponent {
        /**
         * Used to create a VideosItemFragment subcomponent on demand, one per item fragment.
         */
        private Provider<
                MyVideosItemFragmentBuilderModule_BindVideosItemFragment
                    .VideosItemFragmentSubcomponent.Builder>
            videosItemFragmentSubcomponentBuilderProvider;

        private Provider<MyEnglishVideosContract.ActionListener> providesMyVideosPresenterProvider;

        private MyEnglishVideosPresenter_Factory myEnglishVideosPresenterProvider;

        /**
         * Scope for a single VideosItemFragment. Its memoized providers live exactly as long as
         * this instance.
         */
        private final class MVIFBM_BVIF_VideosItemFragmentSubcomponentImpl
            implements MyVideosItemFragmentBuilderModule_BindVideosItemFragment
                .VideosItemFragmentSubcomponent {
          private Provider<SearchMyEnglishVideoUseCase> provideMyEnglishSearchDialogUseCaseProvider;

          private Provider<ClassVisitNotifierUseCase> provideClassVisitNotifierUseCaseProvider;

          private Provider<VideosItemContract.ActionListener> providesMyVideosItemPresenterProvider;

          private SearchMyEnglishVideos_Factory searchMyEnglishVideosProvider;

          private ClassVisitNotifier_Factory classVisitNotifierProvider;

          private VideosItemPresenter_Factory videosItemPresenterProvider;

          /**
           * All providers are assigned before the instance is returned from build(), so inject()
           * never sees an unset field.
           */
          private MVIFBM_BVIF_VideosItemFragmentSubcomponentImpl(
              MVIFBM_BVIF_VideosItemFragmentSubcomponentBuilder builder) {

            initialize(builder);
          }

          /**
           * Builds a new adapter on every call with no caching, so each injection gets its own
           * adapter. It takes the home activity from the activity subcomponent, not the fragment's
           * context.
           */
          private VideosItemAdapter getVideosItemAdapter() {
            return new VideosItemAdapter(
                provideHomeActivityProvider.get(),
                provideImageLoaderProvider.get(),
                provideThreadExecutorProvider2.get(),
                providePostExecutionThreadProvider.get());
          }

          /**
           * Entry point for item-fragment injection. Everything is delegated to the helper below.
           */
          @Override
          public void inject(VideosItemFragment videosItemFragment) {
            injectVideosItemFragment(videosItemFragment);
          }

          /**
           * Returns the same fragment it was given, so callers may drop the result.
           */
          @CanIgnoreReturnValue
          private VideosItemFragment injectVideosItemFragment(
              VideosItemFragment videosItemFragment) {
            // The child-fragment injector comes from the enclosing
            // MyEnglishVideosFragmentSubcomponentImpl, not from this item subcomponent.
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                videosItemFragment,
                MyEnglishVideosFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            // The presenter is the memoized per-subcomponent instance, so every injection into
            // this fragment gets the same object.
            VideosItemFragment_MembersInjector.injectPresenter(
                videosItemFragment, providesMyVideosItemPresenterProvider.get());
            VideosItemFragment_MembersInjector.injectHomeView(
                videosItemFragment, providesHomeViewProvider.get());
            // Unlike the presenter, the adapter is freshly built on every injection.
            VideosItemFragment_MembersInjector.injectAdapter(
                videosItemFragment, getVideosItemAdapter());
            return videosItemFragment;
          }

          /**
           * Unscoped factories are created before the memoizing wrappers that consume them. The
           * module instance comes from the builder, which may be a default.
           */
          private void initialize(MVIFBM_BVIF_VideosItemFragmentSubcomponentBuilder builder) {
            // This factory creates a new use case on each get(). Sharing comes only from the
            // DoubleCheck wrapper below.
            this.searchMyEnglishVideosProvider =
                SearchMyEnglishVideos_Factory.create(
                    providePreferenceRepositoryProvider,
                    provideProgressRepositoryProvider,
                    provideContentRepositoryProvider,
                    provideThreadExecutorProvider2,
                    providePostExecutionThreadProvider);
            // DoubleCheck wraps the unscoped factory so every get() within this subcomponent
            // returns one shared search use case. searchMyEnglishVideosProvider must be assigned
            // above first, or the module factory would be handed null.
            this.provideMyEnglishSearchDialogUseCaseProvider =
                DoubleCheck.provider(
                    MyVideosItemModule_ProvideMyEnglishSearchDialogUseCaseFactory.create(
                        builder.myVideosItemModule, searchMyEnglishVideosProvider));
            this.classVisitNotifierProvider =
                ClassVisitNotifier_Factory.create(
                    provideProgressRepositoryProvider,
                    provideThreadExecutorProvider2,
                    providePostExecutionThreadProvider);
            // Same pattern as the search use case. classVisitNotifierProvider must already be
            // assigned.
            this.provideClassVisitNotifierUseCaseProvider =
                DoubleCheck.provider(
                    MyVideosItemModule_ProvideClassVisitNotifierUseCaseFactory.create(
                        builder.myVideosItemModule, classVisitNotifierProvider));
            // Created after the two memoized use-case providers it depends on. Changing this order
            // would pass null providers into the presenter factory. It receives providers rather
            // than instances, so nothing is resolved until the presenter itself is first
            // requested.
            this.videosItemPresenterProvider =
                VideosItemPresenter_Factory.create(
                    provideMyEnglishSearchDialogUseCaseProvider,
                    provideGetDialogListProgressProvider,
                    providesBrowseProgressObservableUseCaseProvider,
                    providesHomeViewProvider,
                    provideClassVisitNotifierUseCaseProvider,
                    providesTopicListGeneratorUseCaseProvider,
                    provideAnalyticsEventSenderProvider,
                    provideNewRelicToolProvider,
                    provideBrowseVideosPageUseCaseProvider,
                    provideThreadExecutorProvider2,
                    providePostExecutionThreadProvider,
                    providePlayerTrackingUseCaseProvider,
                    provideFeatureKnobUseCaseProvider);
            // Memoized for the life of this subcomponent. Because each item fragment gets a fresh
            // subcomponent, each fragment gets its own presenter, and repeated get() calls for the
            // same fragment return that same instance.
            this.providesMyVideosItemPresenterProvider =
                DoubleCheck.provider(
                    MyVideosItemModule_ProvidesMyVideosItemPresenterFactory.create(
                        builder.myVideosItemModule, videosItemPresenterProvider));
          }
        }

        /**
         * Collects the module and the fragment to inject. build() enforces that the fragment was
         * supplied.
         */
        private final class MVIFBM_BVIF_VideosItemFragmentSubcomponentBuilder
            extends MyVideosItemFragmentBuilderModule_BindVideosItemFragment
                .VideosItemFragmentSubcomponent.Builder {
          private MyVideosItemModule myVideosItemModule;

          private VideosItemFragment seedInstance;

          /**
           * Each call returns a new subcomponent, so calling build() twice yields two independent
           * presenter scopes.
           */
          @Override
          public MyVideosItemFragmentBuilderModule_BindVideosItemFragment
                  .VideosItemFragmentSubcomponent build() {
            // A missing module is replaced by a default instance, so callers only need to set it
            // when they want a different one.
            if (myVideosItemModule == null) {
              this.myVideosItemModule = new MyVideosItemModule();
            }
            // Throws IllegalStateException if seedInstance(...) was never called, so build() fails
            // before any provider is wired.
            Preconditions.checkBuilderRequirement(seedInstance, VideosItemFragment.class);
            return new MVIFBM_BVIF_VideosItemFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(VideosItemFragment videosItemFragment) {
            // A null fragment is rejected here with a NullPointerException, not later in build().
            this.seedInstance = Preconditions.checkNotNull(videosItemFragment);
          }
        }

        @Override
        public void inject(MyEnglishVideosFragment myEnglishVideosFragment) {
          injectMyEnglishVideosFragment(myEnglishVideosFragment);
        }

        /**
         * Sets the child injector first and then the memoized presenter, and returns the same
         * fragment.
         */
        @CanIgnoreReturnValue
        private MyEnglishVideosFragment injectMyEnglishVideosFragment(
            MyEnglishVideosFragment myEnglishVideosFragment) {
          // This subcomponent's own dispatching injector serves the children of
          // MyEnglishVideosFragment.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              myEnglishVideosFragment, getDispatchingAndroidInjectorOfFragment());
          MyEnglishVideosFragment_MembersInjector.injectPresenter(
              myEnglishVideosFragment, providesMyVideosPresenterProvider.get());
          return myEnglishVideosFragment;
        }

        /**
         * The item-fragment builder provider is set up first, so it exists before any child
         * injection asks for it.
         */
        private void initialize(MyEnglishVideosFragmentSubcomponentBuilder builder) {
          // Returns a new builder on every get(), so module and seed state is never shared between
          // two VideosItemFragment instances.
          this.videosItemFragmentSubcomponentBuilderProvider =
              new Provider<
                  MyVideosItemFragmentBuilderModule_BindVideosItemFragment
                      .VideosItemFragmentSubcomponent.Builder>() {
                @Override
                public MyVideosItemFragmentBuilderModule_BindVideosItemFragment
                        .VideosItemFragmentSubcomponent.Builder get() {
                  return new MVIFBM_BVIF_VideosItemFragmentSubcomponentBuilder();
                }
              };
          // Each get() on this factory creates a new presenter. Reuse comes only from the wrapper
          // below.
          this.myEnglishVideosPresenterProvider =
              MyEnglishVideosPresenter_Factory.create(
                  providePreferenceRepositoryProvider,
                  provideAnalyticsEventSenderProvider,
                  providesHomeTitleUseCaseProvider);
          // The videos presenter is memoized per MyEnglishVideosFragment subcomponent.
          // myEnglishVideosPresenterProvider must already be set above.
          this.providesMyVideosPresenterProvider =
              DoubleCheck.provider(
                  VideosModule_ProvidesMyVideosPresenterFactory.create(
                      builder.videosModule, myEnglishVideosPresenterProvider));
        }
      }

      /**
       * Collects the VideosModule and the fragment for a MyEnglishVideosFragment subcomponent.
       */
      private final class MyEnglishVideosFragmentSubcomponentBuilder
          extends MyVideosFragmentBuilderModule_BindCourseDetailFragment
                  .MyEnglishVideosFragmentSubcomponent.Builder {
        private VideosModule videosModule;

        private MyEnglishVideosFragment seedInstance;

        @Override
        public MyVideosFragmentBuilderModule_BindCourseDetailFragment
                .MyEnglishVideosFragmentSubcomponent build() {
          // Falls back to a default VideosModule when the caller supplied none.
          if (videosModule == null) {
            this.videosModule = new VideosModule();
          }
          // The same rule applies here: build() throws if no fragment was seeded.
          Preconditions.checkBuilderRequirement(seedInstance, MyEnglishVideosFragment.class);
          return new MyEnglishVideosFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MyEnglishVideosFragment myEnglishVideosFragment) {
          // A null fragment fails here with a NullPointerException.
          this.seedInstance = Preconditions.checkNotNull(myEnglishVideosFragment);
        }
      }
    }
  }
}
