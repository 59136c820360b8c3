package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.app.Activity;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindMyEnglishFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.MyEnglishFragmentBuilderModule_BindMyEnglishInitialFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.CoursesItemFragmentBuilderModule_BindCoursesItemFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.MyCoursesFragmentBuilderModule_BindCoursesFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassVisitNotifierUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseContentAccessUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyEnglishOptionsUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishCoursesUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseContentAccess_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseProgressRetriever_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.SearchMyEnglishCourses_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NotificationBadge_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos.ClassVisitNotifier_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.home.CoursesItemModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.CoursesItemModule_ProvideClassVisitNotifierUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.CoursesItemModule_ProvideCourseContentAccessUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.CoursesItemModule_ProvideCourseProgressRetrieverUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.CoursesItemModule_ProvideSearchMyEnglishCoursesUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.CoursesItemModule_ProvidesCoursesItemPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.CoursesModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.CoursesModule_ProvidesCoursesPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.MyEnglishInitialModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.MyEnglishInitialModule_ProvidesHomeInitialContainerContractPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishInitialContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishInitialFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishInitialFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishInitialPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.CoursesContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.CoursesFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.CoursesFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.CoursesPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item.CoursesItemAdapter;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item.CoursesItemAdapter_Factory;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item.CoursesItemContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item.CoursesItemFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item.CoursesItemFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item.CoursesItemPresenter_Factory;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. Each nested subcomponent is a non-static inner class, so it reads
 * these providers through DaggerAppComponent.this and shares them. Nothing is copied per screen.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  /**
   * Per-activity graph for the home screen. Its fragment subcomponents nest inside it, so they
   * reach both these activity-level providers and the application-level ones above.
   */
  private final class HomeActivitySubcomponentImpl
      implements BuilderModule_BindHomeActivity.HomeActivitySubcomponent {
    private Provider<HomeContract.View> providesHomeViewProvider;

    private Provider<Activity> provideHomeActivityProvider;

    private Provider<MyEnglishOptionsUseCase> providesMyEnglishOptionsProvider;

    private Provider<DateTimeFormatterUseCase> providesDateTimeFormatterUseCaseProvider;

    private Provider<HomeTitleUseCase> providesHomeTitleUseCaseProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<ChatMoreInfoUseCase> providesChatMoreInfoUseCaseProvider;

    /**
     * Held as the concrete factory rather than behind DoubleCheck. Each get() on it builds a new
     * instance instead of reusing one.
     */
    private NotificationBadge_Factory notificationBadgeProvider;

    /**
     * Graph for the my-English fragment. Courses and initial-fragment subcomponents nest under it
     * and reach outward through the enclosing instances.
     */
    private final class MyEnglishFragmentSubcomponentImpl
        implements HomeFragmentsBuilderModule_BindMyEnglishFragment.MyEnglishFragmentSubcomponent {
      private Provider<MyEnglishContract.UserActionListener>
          providesHomeInitialContainerContractPresenterProvider;

      private final class CoursesFragmentSubcomponentImpl
          implements MyCoursesFragmentBuilderModule_BindCoursesFragment.CoursesFragmentSubcomponent {
        private Provider<CoursesItemFragmentBuilderModule_BindCoursesItemFragment.CoursesItemFragmentSubcomponent.Builder>
            coursesItemFragmentSubcomponentBuilderProvider;

        private CoursesPresenter_Factory coursesPresenterProvider;

        private Provider<CoursesContract.ActionListener> providesCoursesPresenterProvider;

        /**
         * The presenter factory must be assigned before it is wrapped below. create() captures the
         * provider reference at call time, so swapping the two steps would hand the wrapper a null
         * factory.
         */
        private void initialize(CoursesFragmentSubcomponentBuilder builder) {
          // Returns a new builder on every get(). Each courses item fragment therefore starts from
          // empty builder state and ends with its own subcomponent and its own scoped instances.
          this.coursesItemFragmentSubcomponentBuilderProvider =
              new Provider<CoursesItemFragmentBuilderModule_BindCoursesItemFragment.CoursesItemFragmentSubcomponent.Builder>() {
                @Override
                public CoursesItemFragmentBuilderModule_BindCoursesItemFragment.CoursesItemFragmentSubcomponent.Builder get() {
                  return new CoursesItemFragmentSubcomponentBuilder();
                }
              };
          this.coursesPresenterProvider =
              CoursesPresenter_Factory.create(
                  DaggerAppComponent.this.providePreferenceRepositoryProvider,
                  DaggerAppComponent.this.provideAnalyticsEventSenderProvider,
                  HomeActivitySubcomponentImpl.this.providesHomeTitleUseCaseProvider);
          // DoubleCheck memoises the first get(). Every lookup through this subcomponent instance
          // yields the same presenter, while a new subcomponent builds a new one.
          this.providesCoursesPresenterProvider =
              DoubleCheck.provider(
                  CoursesModule_ProvidesCoursesPresenterFactory.create(
                      builder.coursesModule, coursesPresenterProvider));
        }

        @Override
        public void inject(CoursesFragment fragment) {
          injectCoursesFragment(fragment);
        }

        @CanIgnoreReturnValue
        private CoursesFragment injectCoursesFragment(CoursesFragment fragment) {
          // Child fragments of this fragment are injected through this subcomponent's dispatching
          // injector.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              fragment, getDispatchingAndroidInjectorOfFragment());
          // get() on the DoubleCheck provider returns the cached presenter after the first call.
          CoursesFragment_MembersInjector.injectPresenter(
              fragment, providesCoursesPresenterProvider.get());
          return fragment;
        }

        /**
         * Graph for one courses item fragment. Its use cases, presenter and adapter are memoised
         * per instance of this class, not across fragments.
         */
        private final class CoursesItemFragmentSubcomponentImpl
            implements CoursesItemFragmentBuilderModule_BindCoursesItemFragment.CoursesItemFragmentSubcomponent {
          private ClassVisitNotifier_Factory classVisitNotifierProvider;

          private CourseContentAccess_Factory courseContentAccessProvider;

          private CourseProgressRetriever_Factory courseProgressRetrieverProvider;

          private Provider<CoursesItemAdapter> coursesItemAdapterProvider;

          private CoursesItemPresenter_Factory coursesItemPresenterProvider;

          private Provider<ClassVisitNotifierUseCase> provideClassVisitNotifierUseCaseProvider;

          private Provider<CourseContentAccessUseCase> provideCourseContentAccessUseCaseProvider;

          private Provider<CourseProgressRetrieverUseCase>
              provideCourseProgressRetrieverUseCaseProvider;

          private Provider<SearchMyEnglishCoursesUseCase>
              provideSearchMyEnglishCoursesUseCaseProvider;

          private Provider<CoursesItemContract.ActionListener>
              providesCoursesItemPresenterProvider;

          private SearchMyEnglishCourses_Factory searchMyEnglishCoursesProvider;

          private CoursesItemFragmentSubcomponentImpl(
              CoursesItemFragmentSubcomponentBuilder builder) {
            initialize(builder);
          }

          /**
           * Each concrete factory below is created before the DoubleCheck wrapper that takes it,
           * and each wrapper before the factory that consumes it. For example, the search,
           * progress and class-visit wrappers must exist before coursesItemPresenterProvider is
           * created. The content-access wrapper must exist before the adapter. Reordering would
           * capture a still-null field.
           */
          private void initialize(CoursesItemFragmentSubcomponentBuilder builder) {
            this.searchMyEnglishCoursesProvider =
                SearchMyEnglishCourses_Factory.create(
                    DaggerAppComponent.this.providePreferenceRepositoryProvider,
                    DaggerAppComponent.this.provideProgressRepositoryProvider,
                    DaggerAppComponent.this.provideContentRepositoryProvider,
                    DaggerAppComponent.this.provideThreadExecutorProvider2,
                    DaggerAppComponent.this.providePostExecutionThreadProvider);
            this.provideSearchMyEnglishCoursesUseCaseProvider =
                DoubleCheck.provider(
                    CoursesItemModule_ProvideSearchMyEnglishCoursesUseCaseFactory.create(
                        builder.coursesItemModule, searchMyEnglishCoursesProvider));
            this.courseProgressRetrieverProvider =
                CourseProgressRetriever_Factory.create(
                    DaggerAppComponent.this.provideThreadExecutorProvider2,
                    DaggerAppComponent.this.providePostExecutionThreadProvider,
                    DaggerAppComponent.this.provideProgressRepositoryProvider);
            this.provideCourseProgressRetrieverUseCaseProvider =
                DoubleCheck.provider(
                    CoursesItemModule_ProvideCourseProgressRetrieverUseCaseFactory.create(
                        builder.coursesItemModule, courseProgressRetrieverProvider));
            this.classVisitNotifierProvider =
                ClassVisitNotifier_Factory.create(
                    DaggerAppComponent.this.provideProgressRepositoryProvider,
                    DaggerAppComponent.this.provideThreadExecutorProvider2,
                    DaggerAppComponent.this.providePostExecutionThreadProvider);
            this.provideClassVisitNotifierUseCaseProvider =
                DoubleCheck.provider(
                    CoursesItemModule_ProvideClassVisitNotifierUseCaseFactory.create(
                        builder.coursesItemModule, classVisitNotifierProvider));
            // Takes the scoped use case providers, not the raw factories, so the presenter shares
            // the same use case instances as anything else in this subcomponent. The home view
            // comes from the enclosing activity subcomponent.
            this.coursesItemPresenterProvider =
                CoursesItemPresenter_Factory.create(
                    provideSearchMyEnglishCoursesUseCaseProvider,
                    provideCourseProgressRetrieverUseCaseProvider,
                    provideClassVisitNotifierUseCaseProvider,
                    DaggerAppComponent.this.provideAnalyticsEventSenderProvider,
                    DaggerAppComponent.this.provideNewRelicToolProvider,
                    HomeActivitySubcomponentImpl.this.providesHomeViewProvider);
            this.providesCoursesItemPresenterProvider =
                DoubleCheck.provider(
                    CoursesItemModule_ProvidesCoursesItemPresenterFactory.create(
                        builder.coursesItemModule, coursesItemPresenterProvider));
            // Account info comes from the home activity graph, so this access check is tied to
            // that activity's subcomponent.
            this.courseContentAccessProvider =
                CourseContentAccess_Factory.create(
                    HomeActivitySubcomponentImpl.this.provideAccountInfoUseCaseProvider,
                    DaggerAppComponent.this.provideContentRepositoryProvider);
            this.provideCourseContentAccessUseCaseProvider =
                DoubleCheck.provider(
                    CoursesItemModule_ProvideCourseContentAccessUseCaseFactory.create(
                        builder.coursesItemModule, courseContentAccessProvider));
            // Memoised so the adapter injected into the fragment stays the same object for the
            // life of this subcomponent. It receives the activity from the home activity graph,
            // not the fragment.
            this.coursesItemAdapterProvider =
                DoubleCheck.provider(
                    CoursesItemAdapter_Factory.create(
                        HomeActivitySubcomponentImpl.this.provideHomeActivityProvider,
                        DaggerAppComponent.this.provideImageLoaderProvider,
                        DaggerAppComponent.this.provideThreadExecutorProvider2,
                        DaggerAppComponent.this.providePostExecutionThreadProvider,
                        provideCourseContentAccessUseCaseProvider,
                        DaggerAppComponent.this.provideFeatureKnobUseCaseProvider));
          }

          @Override
          public void inject(CoursesItemFragment fragment) {
            injectCoursesItemFragment(fragment);
          }

          @CanIgnoreReturnValue
          private CoursesItemFragment injectCoursesItemFragment(CoursesItemFragment fragment) {
            // Uses the enclosing courses subcomponent's dispatching injector, because this
            // subcomponent does not define its own.
            DaggerFragment_MembersInjector.injectChildFragmentInjector(
                fragment, CoursesFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
            // Both fields come from DoubleCheck providers. Injecting the same fragment twice
            // through one subcomponent sets the same presenter and adapter again.
            CoursesItemFragment_MembersInjector.injectPresenter(
                fragment, providesCoursesItemPresenterProvider.get());
            CoursesItemFragment_MembersInjector.injectAdapter(
                fragment, coursesItemAdapterProvider.get());
            return fragment;
          }
        }

        /**
         * Holds state for exactly one build. The provider above hands out a fresh builder each
         * time, so no state leaks between fragments.
         */
        private final class CoursesItemFragmentSubcomponentBuilder
            extends CoursesItemFragmentBuilderModule_BindCoursesItemFragment.CoursesItemFragmentSubcomponent
                .Builder {
          private CoursesItemModule coursesItemModule;

          private CoursesItemFragment seedInstance;

          @Override
          public CoursesItemFragmentBuilderModule_BindCoursesItemFragment.CoursesItemFragmentSubcomponent build() {
            // A missing module is replaced with a default instance, so callers need not supply
            // one.
            if (coursesItemModule == null) {
              this.coursesItemModule = new CoursesItemModule();
            }
            // The fragment must have been seeded before build(). Otherwise this throws instead of
            // producing a subcomponent without its target.
            Preconditions.checkBuilderRequirement(seedInstance, CoursesItemFragment.class);
            return new CoursesItemFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(CoursesItemFragment fragment) {
            // A null fragment throws here, at seeding time, rather than later during injection.
            this.seedInstance = Preconditions.checkNotNull(fragment);
          }
        }
      }

      /**
       * Same rules as the item builder. The module is defaulted when absent, and a seeded fragment
       * is required.
       */
      private final class CoursesFragmentSubcomponentBuilder
          extends MyCoursesFragmentBuilderModule_BindCoursesFragment.CoursesFragmentSubcomponent.Builder {
        private CoursesModule coursesModule;

        private CoursesFragment seedInstance;

        @Override
        public MyCoursesFragmentBuilderModule_BindCoursesFragment.CoursesFragmentSubcomponent build() {
          // Only the default module is created here. A module set beforehand is kept as is.
          if (coursesModule == null) {
            this.coursesModule = new CoursesModule();
          }
          // build() throws if seedInstance was never called.
          Preconditions.checkBuilderRequirement(seedInstance, CoursesFragment.class);
          return new CoursesFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(CoursesFragment fragment) {
          // Rejects null immediately.
          this.seedInstance = Preconditions.checkNotNull(fragment);
        }
      }

      /**
       * Graph for the initial my-English fragment. Most of its presenter's inputs come from the
       * home activity graph and the application graph, not from this subcomponent.
       */
      private final class MyEnglishInitialFragmentSubcomponentImpl
          implements MyEnglishFragmentBuilderModule_BindMyEnglishInitialFragment.MyEnglishInitialFragmentSubcomponent {
        private MyEnglishInitialPresenter_Factory myEnglishInitialPresenterProvider;

        private Provider<MyEnglishInitialContract.UserActionListener>
            providesHomeInitialContainerContractPresenterProvider;

        private MyEnglishInitialFragmentSubcomponentImpl(
            MyEnglishInitialFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * The presenter factory is created first because the DoubleCheck wrapper below captures
         * it. Swapping the steps would capture null.
         */
        private void initialize(MyEnglishInitialFragmentSubcomponentBuilder builder) {
          // Argument order must match the factory's create() signature. Because several parameters
          // share the same provider types, a swap could still compile yet pass the wrong
          // dependency.
          this.myEnglishInitialPresenterProvider =
              MyEnglishInitialPresenter_Factory.create(
                  DaggerAppComponent.this.provideUserSessionRepositoryProvider,
                  HomeActivitySubcomponentImpl.this.providesMyEnglishOptionsProvider,
                  HomeActivitySubcomponentImpl.this.providesDateTimeFormatterUseCaseProvider,
                  DaggerAppComponent.this.provideTutorRepositoryProvider,
                  HomeActivitySubcomponentImpl.this.notificationBadgeProvider,
                  DaggerAppComponent.this.provideThreadExecutorProvider2,
                  DaggerAppComponent.this.providePostExecutionThreadProvider,
                  DaggerAppComponent.this.provideNewRelicToolProvider,
                  DaggerAppComponent.this.provideAnalyticsEventSenderProvider,
                  DaggerAppComponent.this.providePerformanceTrackerProvider,
                  HomeActivitySubcomponentImpl.this.providesChatMoreInfoUseCaseProvider,
                  DaggerAppComponent.this.provideClassroomLauncherProvider,
                  DaggerAppComponent.this.provideLessonCountdownUseCaseProvider,
                  DaggerAppComponent.this.providePostOfficeRepositoryProvider,
                  HomeActivitySubcomponentImpl.this.providesHomeTitleUseCaseProvider);
          // Memoised per subcomponent. Repeated get() calls return one presenter for this
          // fragment's graph.
          this.providesHomeInitialContainerContractPresenterProvider =
              DoubleCheck.provider(
                  MyEnglishInitialModule_ProvidesHomeInitialContainerContractPresenterFactory.create(
                      builder.myEnglishInitialModule, myEnglishInitialPresenterProvider));
        }

        @Override
        public void inject(MyEnglishInitialFragment fragment) {
          injectMyEnglishInitialFragment(fragment);
        }

        @CanIgnoreReturnValue
        private MyEnglishInitialFragment injectMyEnglishInitialFragment(
            MyEnglishInitialFragment fragment) {
          // Child fragments resolve through the my-English fragment subcomponent's dispatching
          // injector.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              fragment, MyEnglishFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          MyEnglishInitialFragment_MembersInjector.injectPresenter(
              fragment, providesHomeInitialContainerContractPresenterProvider.get());
          // The home view comes from the activity subcomponent, so this fragment and the courses
          // item presenter are wired to the same activity-level view provider.
          MyEnglishInitialFragment_MembersInjector.injectHomeView(
              fragment, HomeActivitySubcomponentImpl.this.providesHomeViewProvider.get());
          // The executor, post-execution thread and feature knob are taken straight from
          // application-level providers. Whether they are shared instances depends on how those
          // providers are bound.
          MyEnglishInitialFragment_MembersInjector.injectThreadExecutorProvider(
              fragment, DaggerAppComponent.this.provideThreadExecutorProvider2.get());
          MyEnglishInitialFragment_MembersInjector.injectPostExecutionThread(
              fragment, DaggerAppComponent.this.providePostExecutionThreadProvider.get());
          MyEnglishInitialFragment_MembersInjector.injectFeatureKnobUseCase(
              fragment, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider.get());
          return fragment;
        }
      }

      /**
       * Carries the module and seeded fragment that initialize() reads through
       * builder.myEnglishInitialModule.
       */
      private final class MyEnglishInitialFragmentSubcomponentBuilder
          extends MyEnglishFragmentBuilderModule_BindMyEnglishInitialFragment.MyEnglishInitialFragmentSubcomponent
              .Builder {
        private MyEnglishInitialModule myEnglishInitialModule;

        private MyEnglishInitialFragment seedInstance;
      }
    }
  }
}
