package com.galteren.android.app.newarchitecture.androidinjection.component;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindMyEnglishFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.CourseDetailFragmentBuilderModule_BindCourseDetailFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.CoursesItemFragmentBuilderModule_BindCoursesItemFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.MyCoursesFragmentBuilderModule_BindCoursesFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ActivityProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseUnitsInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishCoursesUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.ActivityProgressRetriever_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseProgressRetriever_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseUnitDetailsInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.SearchMyEnglishCourses_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailModule_ProvideActivityProgressRetrieverUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailModule_ProvideCourseProgressRetrieverUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailModule_ProvideCourseUnitsUnitsInteractorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailModule_ProvideSearchMyEnglishCoursesUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailModule_ProvidesCourseDetailPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.CoursesContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.CoursesPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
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
 * Root component holding app-wide providers. Nested subcomponents are inner classes that reach
 * these fields through DaggerAppComponent.this, so the fields must be initialized before any
 * subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;
  private Provider<ContentRepository> provideContentRepositoryProvider;
  private Provider<Tracking> provideNewRelicToolProvider;
  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;
  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;
  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;
  private Provider<ProgressRepository> provideProgressRepositoryProvider;
  private Provider<LanguageUtil> provideLanguageUtilProvider;

  /**
   * Activity-level subcomponent. Its home-title and player-tracking providers are shared by every
   * fragment subcomponent created under the same activity instance.
   */
  private final class HomeActivitySubcomponentImpl implements BuilderModule_BindHomeActivity.HomeActivitySubcomponent {
    private Provider<HomeTitleUseCase> providesHomeTitleUseCaseProvider;

    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    private final class MyEnglishFragmentSubcomponentImpl implements HomeFragmentsBuilderModule_BindMyEnglishFragment.MyEnglishFragmentSubcomponent {
      /**
       * Per-fragment scope for CourseDetailFragment. It is a non-static inner class, so it reads
       * app-level and home-activity providers through the enclosing instances and cannot outlive
       * them.
       */
      private final class CDFBM_BCDF_CourseDetailFragmentSubcomponentImpl implements CourseDetailFragmentBuilderModule_BindCourseDetailFragment.CourseDetailFragmentSubcomponent {
        private Provider<SearchMyEnglishCoursesUseCase> provideSearchMyEnglishCoursesUseCaseProvider;

        private Provider<CourseProgressRetrieverUseCase> provideCourseProgressRetrieverUseCaseProvider;

        private Provider<CourseUnitsInteractor> provideCourseUnitsUnitsInteractorProvider;

        private Provider<ActivityProgressRetrieverUseCase> provideActivityProgressRetrieverUseCaseProvider;

        private Provider<CourseDetailContract.ActionListener> providesCourseDetailPresenterProvider;

        private SearchMyEnglishCourses_Factory searchMyEnglishCoursesProvider;

        private CourseProgressRetriever_Factory courseProgressRetrieverProvider;

        private CourseUnitDetailsInteractor_Factory courseUnitDetailsInteractorProvider;

        private ActivityProgressRetriever_Factory activityProgressRetrieverProvider;

        private CourseDetailPresenter_Factory courseDetailPresenterProvider;

        private CDFBM_BCDF_CourseDetailFragmentSubcomponentImpl(
            CDFBM_BCDF_CourseDetailFragmentSubcomponentBuilder builder) {

          initialize(builder);
        }

        /**
         * Pairs each unscoped factory with a DoubleCheck-wrapped module provider. Each step
         * depends only on providers set by earlier lines or by the enclosing components, and that
         * ordering must be kept.
         */
        private void initialize(final CDFBM_BCDF_CourseDetailFragmentSubcomponentBuilder builder) {
          // This factory pulls its repository and executor providers from the root component on
          // each get(). It is only memoized through the DoubleCheck wrapper on the next line.
          this.searchMyEnglishCoursesProvider = SearchMyEnglishCourses_Factory.create(DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideProgressRepositoryProvider, DaggerAppComponent.this.provideContentRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider);
          // DoubleCheck memoizes the first instance it gets, so each instance of this subcomponent
          // gets one search use case, shared by every later get(). The wrapped factory itself is
          // unscoped and would build a new object on every call.
          this.provideSearchMyEnglishCoursesUseCaseProvider = DoubleCheck.provider(CourseDetailModule_ProvideSearchMyEnglishCoursesUseCaseFactory.create(builder.courseDetailModule, searchMyEnglishCoursesProvider));
          this.courseProgressRetrieverProvider = CourseProgressRetriever_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideProgressRepositoryProvider);
          this.provideCourseProgressRetrieverUseCaseProvider = DoubleCheck.provider(CourseDetailModule_ProvideCourseProgressRetrieverUseCaseFactory.create(builder.courseDetailModule, courseProgressRetrieverProvider));
          this.courseUnitDetailsInteractorProvider = CourseUnitDetailsInteractor_Factory.create(DaggerAppComponent.this.provideContentRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider);
          this.provideCourseUnitsUnitsInteractorProvider = DoubleCheck.provider(CourseDetailModule_ProvideCourseUnitsUnitsInteractorFactory.create(builder.courseDetailModule, courseUnitDetailsInteractorProvider));
          this.activityProgressRetrieverProvider = ActivityProgressRetriever_Factory.create(DaggerAppComponent.this.provideProgressRepositoryProvider, DaggerAppComponent.this.provideContentRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider);
          this.provideActivityProgressRetrieverUseCaseProvider = DoubleCheck.provider(CourseDetailModule_ProvideActivityProgressRetrieverUseCaseFactory.create(builder.courseDetailModule, activityProgressRetrieverProvider));
          // Every argument here must already be assigned above, because the factory stores the
          // provider references it is given. Moving this line earlier would hand it null fields
          // for the four use-case providers.
          this.courseDetailPresenterProvider = CourseDetailPresenter_Factory.create(HomeActivitySubcomponentImpl.this.providesHomeTitleUseCaseProvider, provideSearchMyEnglishCoursesUseCaseProvider, provideCourseProgressRetrieverUseCaseProvider, provideCourseUnitsUnitsInteractorProvider, provideActivityProgressRetrieverUseCaseProvider, DaggerAppComponent.this.provideLanguageUtilProvider, DaggerAppComponent.this.provideAnalyticsEventSenderProvider, DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, HomeActivitySubcomponentImpl.this.providePlayerTrackingUseCaseProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider);
          this.providesCourseDetailPresenterProvider = DoubleCheck.provider(CourseDetailModule_ProvidesCourseDetailPresenterFactory.create(builder.courseDetailModule, courseDetailPresenterProvider));
        }

        @Override
        public void inject(CourseDetailFragment fragment) {
          injectCourseDetailFragment(fragment);
        }

        @CanIgnoreReturnValue
        private CourseDetailFragment injectCourseDetailFragment(CourseDetailFragment instance) {
          // Child fragments of CourseDetailFragment are injected through the enclosing MyEnglish
          // subcomponent's dispatching injector, not through this subcomponent.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, MyEnglishFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          // The tracking instance is fetched at injection time. Whether it is shared depends on
          // how the app-level provider is scoped.
          CourseDetailFragment_MembersInjector.injectTracking(instance, DaggerAppComponent.this.provideNewRelicToolProvider.get());
          CourseDetailFragment_MembersInjector.injectCourseUnitAdapter(instance, getCourseUnitAdapter());
          // Because this provider is wrapped in DoubleCheck, repeated inject calls on the same
          // subcomponent instance receive the same presenter. A new subcomponent gets a fresh one.
          CourseDetailFragment_MembersInjector.injectPresenter(instance, providesCourseDetailPresenterProvider.get());
          return instance;
        }
      }

      private final class CoursesFragmentSubcomponentImpl implements MyCoursesFragmentBuilderModule_BindCoursesFragment.CoursesFragmentSubcomponent {
        private Provider<CoursesItemFragmentBuilderModule_BindCoursesItemFragment.CoursesItemFragmentSubcomponent.Builder> coursesItemFragmentSubcomponentBuilderProvider;

        private Provider<CoursesContract.ActionListener> providesCoursesPresenterProvider;

        private CoursesPresenter_Factory coursesPresenterProvider;

        private CoursesFragmentSubcomponentImpl(CoursesFragmentSubcomponentBuilder builder) {

          initialize(builder);
        }

      }

      /**
       * Collects the module and the fragment being injected before build(). Only seedInstance is
       * mandatory, and the module is defaulted when absent.
       */
      private final class CDFBM_BCDF_CourseDetailFragmentSubcomponentBuilder extends CourseDetailFragmentBuilderModule_BindCourseDetailFragment.CourseDetailFragmentSubcomponent.Builder {
        private CourseDetailModule courseDetailModule;

        private CourseDetailFragment seedInstance;

        @Override
        public void seedInstance(CourseDetailFragment instance) {
          // A null fragment is rejected here with a NullPointerException rather than surfacing
          // later at build time.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public CourseDetailFragmentBuilderModule_BindCourseDetailFragment.CourseDetailFragmentSubcomponent build() {
          // A module the caller supplied is kept, and only a missing one is replaced with a
          // default instance. So the same builder reused after build() keeps the module from the
          // first call.
          if (courseDetailModule == null) {
            this.courseDetailModule = new CourseDetailModule();
          }
          // build() fails with an IllegalStateException if seedInstance was never called, so
          // seedInstance must run before build.
          Preconditions.checkBuilderRequirement(seedInstance, CourseDetailFragment.class);
          return new CDFBM_BCDF_CourseDetailFragmentSubcomponentImpl(this);
        }
      }
    }
  }
}
