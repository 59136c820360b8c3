package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;

import com.galteren.android.app.newarchitecture.androidinjection.module.ActivityModule;
import com.galteren.android.app.newarchitecture.androidinjection.module.classprogress.ClassProgressActivityBuilderModule_BindClassProgressFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.myenglish.courses.CourseDetailActivityBuilderModule_BindCourseDetailFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.settings.SettingsBuilderModule_BindSettingsFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.UpdateVersion;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ActivityProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseUnitsInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CreateVideoPlayerIntentUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishCoursesUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.ActivityProgressRetriever_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseProgressRetriever_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseUnitDetailsInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.SearchMyEnglishCourses_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.CreateVideoPlayerIntentUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.CourseDetailActivityProviderModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailActivityModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailActivityModule_ProvideActivityProgressRetrieverUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailActivityModule_ProvideCourseProgressRetrieverUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailActivityModule_ProvideCourseUnitsUnitsInteractorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailActivityModule_ProvidePlayerTrackingUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailActivityModule_ProvideSearchMyEnglishCoursesUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.CourseDetailActivityModule_ProvidesCourseDetailPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseDetailPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail.CourseUnitAdapter;
import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.app.newarchitecture.presentation.tutor.report.CourseDetailActivity;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<LanguageUtil> provideLanguageUtilProvider;

  private Context context;

  /**
   * Builder for the course-detail activity scope. Both modules are optional and fall back to fresh
   * instances with no arguments. The activity itself must be seeded before build().
   */
  private final class CourseDetailActivitySubcomponentBuilder
      extends BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent.Builder {
    private ActivityModule activityModule;

    private CourseDetailActivityProviderModule courseDetailActivityProviderModule;

    private CourseDetailActivity seedInstance;

    @Override
    public BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent build() {
      // Modules left unset are created here, so callers only need to supply the seed instance.
      if (activityModule == null) {
        this.activityModule = new ActivityModule();
      }
      if (courseDetailActivityProviderModule == null) {
        this.courseDetailActivityProviderModule = new CourseDetailActivityProviderModule();
      }
      // Throws IllegalStateException if seedInstance was never called, so a subcomponent is never
      // built without its activity.
      Preconditions.checkBuilderRequirement(seedInstance, CourseDetailActivity.class);
      return new CourseDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CourseDetailActivity activity) {
      // A null activity is rejected here with NullPointerException, rather than surfacing later in
      // build().
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Activity-level subcomponent. Fragment subcomponents nested inside it read
   * providesHomeTitleUseCaseProvider through CourseDetailActivitySubcomponentImpl.this instead of
   * building their own.
   */
  private final class CourseDetailActivitySubcomponentImpl implements BuilderModule_BindCourseDetailActivity.CourseDetailActivitySubcomponent {
    private Provider<HomeTitleUseCase> providesHomeTitleUseCaseProvider;

    /**
     * Builder for one CourseDetailFragment scope. It follows the same rules as the activity
     * builder: the module is defaulted and the fragment seed is required.
     */
    private final class CDABM_BCDF_CourseDetailFragmentSubcomponentBuilder extends CourseDetailActivityBuilderModule_BindCourseDetailFragment.CourseDetailFragmentSubcomponent.Builder {
      private CourseDetailActivityModule courseDetailActivityModule;

      private CourseDetailFragment seedInstance;

      @Override
      public CourseDetailActivityBuilderModule_BindCourseDetailFragment.CourseDetailFragmentSubcomponent build() {
        if (courseDetailActivityModule == null) {
          this.courseDetailActivityModule = new CourseDetailActivityModule();
        }
        // Fails with IllegalStateException when no fragment was seeded.
        Preconditions.checkBuilderRequirement(seedInstance, CourseDetailFragment.class);
        return new CDABM_BCDF_CourseDetailFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CourseDetailFragment fragment) {
        this.seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Fragment-level subcomponent. Each DoubleCheck-wrapped provider below yields one shared
     * instance for the lifetime of this object. Only the adapter is rebuilt on every request.
     */
    private final class CDABM_BCDF_CourseDetailFragmentSubcomponentImpl implements CourseDetailActivityBuilderModule_BindCourseDetailFragment.CourseDetailFragmentSubcomponent {
      private Provider<SearchMyEnglishCoursesUseCase> provideSearchMyEnglishCoursesUseCaseProvider;

      private SearchMyEnglishCourses_Factory searchMyEnglishCoursesProvider;

      private Provider<CourseProgressRetrieverUseCase> provideCourseProgressRetrieverUseCaseProvider;

      private CourseProgressRetriever_Factory courseProgressRetrieverProvider;

      private Provider<CourseUnitsInteractor> provideCourseUnitsUnitsInteractorProvider;

      private CourseUnitDetailsInteractor_Factory courseUnitDetailsInteractorProvider;

      private Provider<ActivityProgressRetrieverUseCase> provideActivityProgressRetrieverUseCaseProvider;

      private ActivityProgressRetriever_Factory activityProgressRetrieverProvider;

      private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

      private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

      private CourseDetailPresenter_Factory courseDetailPresenterProvider;

      private Provider<CourseDetailContract.ActionListener> providesCourseDetailPresenterProvider;

      private CDABM_BCDF_CourseDetailFragmentSubcomponentImpl(
          CDABM_BCDF_CourseDetailFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      /**
       * Order matters here. Each create call captures the field values as they are at that moment,
       * so every raw factory must be assigned before the module provider that wraps it. All
       * wrapped providers must exist before courseDetailPresenterProvider is built. Moving a step
       * earlier would capture null and fail only when get() is first called.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final CDABM_BCDF_CourseDetailFragmentSubcomponentBuilder builder) {
        // A raw factory builds a new SearchMyEnglishCourses on every get(). The module method and
        // DoubleCheck on the next step turn that into a single instance.
        this.searchMyEnglishCoursesProvider =
            SearchMyEnglishCourses_Factory.create(
                DaggerAppComponent.this.providePreferenceRepositoryProvider,
                DaggerAppComponent.this.provideProgressRepositoryProvider,
                DaggerAppComponent.this.provideContentRepositoryProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);
        // DoubleCheck memoizes the first result with double-checked locking. Repeated get() calls,
        // from any thread, return that same use case.
        this.provideSearchMyEnglishCoursesUseCaseProvider =
            DoubleCheck.provider(
                CourseDetailActivityModule_ProvideSearchMyEnglishCoursesUseCaseFactory.create(
                    builder.courseDetailActivityModule, searchMyEnglishCoursesProvider));
        this.courseProgressRetrieverProvider =
            CourseProgressRetriever_Factory.create(
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                DaggerAppComponent.this.provideProgressRepositoryProvider);
        this.provideCourseProgressRetrieverUseCaseProvider =
            DoubleCheck.provider(
                CourseDetailActivityModule_ProvideCourseProgressRetrieverUseCaseFactory.create(
                    builder.courseDetailActivityModule, courseProgressRetrieverProvider));
        this.courseUnitDetailsInteractorProvider =
            CourseUnitDetailsInteractor_Factory.create(
                DaggerAppComponent.this.provideContentRepositoryProvider,
                DaggerAppComponent.this.providePreferenceRepositoryProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);
        this.provideCourseUnitsUnitsInteractorProvider =
            DoubleCheck.provider(
                CourseDetailActivityModule_ProvideCourseUnitsUnitsInteractorFactory.create(
                    builder.courseDetailActivityModule, courseUnitDetailsInteractorProvider));
        this.activityProgressRetrieverProvider =
            ActivityProgressRetriever_Factory.create(
                DaggerAppComponent.this.provideProgressRepositoryProvider,
                DaggerAppComponent.this.provideContentRepositoryProvider,
                DaggerAppComponent.this.providePreferenceRepositoryProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider);
        this.provideActivityProgressRetrieverUseCaseProvider =
            DoubleCheck.provider(
                CourseDetailActivityModule_ProvideActivityProgressRetrieverUseCaseFactory.create(
                    builder.courseDetailActivityModule, activityProgressRetrieverProvider));
        // Only the performance tracker and event data holder feed the player tracking interactor.
        // The thread providers used by the other interactors do not.
        this.playerTrackingInteractorProvider =
            PlayerTrackingInteractor_Factory.create(
                DaggerAppComponent.this.providePerformanceTrackerProvider,
                DaggerAppComponent.this.trackingEventDataHolderProvider);
        this.providePlayerTrackingUseCaseProvider =
            DoubleCheck.provider(
                CourseDetailActivityModule_ProvidePlayerTrackingUseCaseFactory.create(
                    builder.courseDetailActivityModule, playerTrackingInteractorProvider));
        // The argument order must match the presenter factory's parameter order. Several arguments
        // share the same provider types (for example, the two executor-related providers), so
        // swapping two of them would still compile.
        this.courseDetailPresenterProvider =
            CourseDetailPresenter_Factory.create(
                CourseDetailActivitySubcomponentImpl.this.providesHomeTitleUseCaseProvider,
                provideSearchMyEnglishCoursesUseCaseProvider,
                provideCourseProgressRetrieverUseCaseProvider,
                provideCourseUnitsUnitsInteractorProvider,
                provideActivityProgressRetrieverUseCaseProvider,
                DaggerAppComponent.this.provideLanguageUtilProvider,
                DaggerAppComponent.this.provideAnalyticsEventSenderProvider,
                DaggerAppComponent.this.provideNewRelicToolProvider,
                DaggerAppComponent.this.provideThreadExecutorProvider2,
                DaggerAppComponent.this.providePostExecutionThreadProvider,
                providePlayerTrackingUseCaseProvider,
                DaggerAppComponent.this.provideFeatureKnobUseCaseProvider);
        // Wrapping the presenter in DoubleCheck means repeated injections through this
        // subcomponent receive the same presenter. A new presenter appears only with a new
        // subcomponent.
        this.providesCourseDetailPresenterProvider =
            DoubleCheck.provider(
                CourseDetailActivityModule_ProvidesCourseDetailPresenterFactory.create(
                    builder.courseDetailActivityModule, courseDetailPresenterProvider));
      }

      /**
       * This adapter is not memoized. Each call creates a new CourseUnitAdapter from the
       * application-level context and the current executor and post-execution thread instances.
       */
      private CourseUnitAdapter getCourseUnitAdapter() {
        return new CourseUnitAdapter(DaggerAppComponent.this.context,
            DaggerAppComponent.this.provideThreadExecutorProvider2.get(),
            DaggerAppComponent.this.providePostExecutionThreadProvider.get());
      }

      /**
       * Returns the same instance it was given, so callers may drop the result, as inject() does.
       */
      @CanIgnoreReturnValue
      private CourseDetailFragment injectCourseDetailFragment(CourseDetailFragment instance) {
        // The child fragment injector is set first, so nested fragments can be injected once the
        // fragment attaches them. The remaining members follow in field order.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, CourseDetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        CourseDetailFragment_MembersInjector.injectTracking(instance,
            DaggerAppComponent.this.provideNewRelicToolProvider.get());
        // The fragment gets its own adapter on every injection. The presenter, by contrast, is
        // shared within this subcomponent.
        CourseDetailFragment_MembersInjector.injectCourseUnitAdapter(instance, getCourseUnitAdapter());
        CourseDetailFragment_MembersInjector.injectPresenter(instance,
            providesCourseDetailPresenterProvider.get());
        return instance;
      }

      @Override
      public void inject(CourseDetailFragment fragment) {
        injectCourseDetailFragment(fragment);
      }
    }
  }

  /**
   * Activity-level subcomponent for class progress. The constructor hands all provider wiring to
   * initialize(builder). Its fields mix memoized Provider fields with raw factories in the same
   * way as the course-detail fragment scope.
   */
  private final class ClassProgressActivitySubcomponentImpl implements BuilderModule_BindClassProgressActivity.ClassProgressActivitySubcomponent {
    private Provider<AccountUseCase> accountUseCaseProvider;

    private Provider<ClassProgressActivityBuilderModule_BindClassProgressFragment.ClassProgressFragmentSubcomponent.Builder> classProgressFragmentSubcomponentBuilderProvider;

    private ClassiUtil_Factory classiUtilProvider;

    private CreateVideoPlayerIntentUseCaseImpl_Factory createVideoPlayerIntentUseCaseImplProvider;

    private Provider<SettingsBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder> nativeLanguageListDialogSubcomponentBuilderProvider;

    private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

    private Provider<CreateVideoPlayerIntentUseCase> proviCreateVideoPlayerIntentUseCaseProvider;

    private Provider<AccountInfoUseCase> provideAccountInfoUseCaseProvider;

    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    private Provider<ClassiUtilUseCase> providesClassiUtilUseCaseProvider;

    private Provider<ContactInformationObservableUseCase> providesContactInformationObservableUseCaseProvider;

    private Provider<SettingsBuilderModule_BindSettingsFragment.SettingsFragmentSubcomponent.Builder> settingsFragmentSubcomponentBuilderProvider;

    private Provider<UpdateVersion> updateVersionProvider;

    private UserLevel_Factory userLevelProvider;

    /**
     * Every provider field is assigned inside initialize(builder). None can be read safely before
     * the constructor returns.
     */
    private ClassProgressActivitySubcomponentImpl(ClassProgressActivitySubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
