package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindHomeInitialContainerFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.TeaserFragmentBuilderModule_BindHomeTopicTeaserListFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.BrowseFragmentBuilderModule_BindBrowseFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.BrowseItemFragmentBuilderModule_BindBrowseItemFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.chat.ChatMoreInfoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ContactInformationObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeSearchDialogUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NotificationBadgeUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicListGeneratorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.BrowseUxUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeInitialCarousel_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeSearchDialog;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingInteractor_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCaseImpl_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.ClassExamSettingModelMapper;
import com.galteren.android.app.newarchitecture.domain.mapper.ClassQuizModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.QuizWordModelMapper_Factory;
import com.galteren.android.app.newarchitecture.domain.mapper.VocabBuilderReferenceModelMapper;
import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseItemModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeInitialContainerModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeInitialTopicTeaserListModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeInitialTopicTeaserListModule_ProvideVocabBuilderTrackingUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeInitialTopicTeaserListModule_ProvideVocabProgressTestUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeInitialTopicTeaserListModule_ProvidesHomeInitialCarouselUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeInitialTopicTeaserListModule_ProvidesHomeInitialPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeInitialTopicTeaserListModule_ProvidesHomeSearchDialogUseCaseFactory;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseFragment;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemFragment;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerFragment;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialTopicTeaserListContract;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialTopicTeaserListFragment;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialTopicTeaserListFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialTopicTeaserListPresenter_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This is the root component. Its provider fields are shared by every subcomponent below, which
 * reach them through DaggerAppComponent.this. Subcomponents are inner, non-static classes so they
 * can read these fields directly.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;

  private Provider<CrashReport> provideCrashlyticsToolProvider;

  private Provider<ConfigRepository> provideConfigRepositoryProvider;

  private Provider<PerformanceTracker> providePerformanceTrackerProvider;

  private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

  private Provider<ContentRepository> provideContentRepositoryProvider;

  private Provider<TutorRepository> provideTutorRepositoryProvider;

  private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

  private Provider<Tracking> provideNewRelicToolProvider;

  private Provider<PostOfficeRepository> providePostOfficeRepositoryProvider;

  private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;

  private Provider<ProgressRepository> provideProgressRepositoryProvider;

  private Provider<WebRTCFeature> provideClassroomLauncherProvider;

  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

  private Provider<VocabBuilderRepository> provideVocabBuilderRepositoryProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<VocabBuilderReferenceModelMapper> vocabBuilderReferenceModelMapperProvider;

  private Provider<VocabProgressTestRepository> provideVocabProgressTestRepositoryProvider;

  private Provider<ClassExamSettingModelMapper> classExamSettingModelMapperProvider;

  private Provider<EventLogger> provideFacebookToolProvider;

  /**
   * This is held as a plain field, alongside contextProvider, for direct member injection.
   */
  private Context context;

  /**
   * Bindings here are per home activity instance. Fragment subcomponents nested inside read these
   * providers through HomeActivitySubcomponentImpl.this.
   */
  private final class HomeActivitySubcomponentImpl implements BuilderModule_BindHomeActivity.HomeActivitySubcomponent {
    /**
     * This is held as the concrete factory type and passed straight to
     * ClassQuizModelMapper_Factory.
     */
    private QuizWordModelMapper_Factory quizWordModelMapperProvider;

    private Provider<BrowseUxUseCase> providesRecommendedVideosUseCaseProvider;

    private Provider<HomeInitialCarouselUseCase.CarouselFactory> providesCarouselFactoryProvider;

    private Provider<TopicListGeneratorUseCase> providesTopicListGeneratorUseCaseProvider;

    private Provider<HomeTitleUseCase> providesHomeTitleUseCaseProvider;

    private Provider<ChatMoreInfoUseCase> providesChatMoreInfoUseCaseProvider;

    private Provider<ContactInformationObservableUseCase>
        providesContactInformationObservableUseCaseProvider;

    private Provider<NotificationBadgeUseCase> providesNotificationBadgeUseCaseProvider;

    private Provider<HomeContract.View> providesHomeViewProvider;

    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

    /**
     * This is the per-container-fragment scope. Its teaser list and browse subcomponents are
     * nested inside and share its providers.
     */
    private final class HomeInitialContainerFragmentSubcomponentImpl
        implements HomeFragmentsBuilderModule_BindHomeInitialContainerFragment.HomeInitialContainerFragmentSubcomponent {
      /**
       * This is the only source of HomeSearchDialog for the teaser list's search dialog use case.
       */
      private Provider<HomeSearchDialog> homeSearchDialogProvider;

      private final class BrowseFragmentSubcomponentImpl
          implements BrowseFragmentBuilderModule_BindBrowseFragment.BrowseFragmentSubcomponent {

        /**
         * This builder is nested inside the browse fragment subcomponent. A browse item fragment
         * is therefore built as a child of one browse fragment's scope.
         */
        private final class BrowseItemFragmentSubcomponentBuilder
            extends BrowseItemFragmentBuilderModule_BindBrowseItemFragment.BrowseItemFragmentSubcomponent.Builder {
          private BrowseItemModule browseItemModule;

          private BrowseItemFragment seedInstance;

          @Override
          public BrowseItemFragmentBuilderModule_BindBrowseItemFragment.BrowseItemFragmentSubcomponent build() {
            // If no module was supplied, a default BrowseItemModule is created.
            if (browseItemModule == null) {
              this.browseItemModule = new BrowseItemModule();
            }
            // This throws IllegalStateException if no BrowseItemFragment was seeded before
            // build().
            Preconditions.checkBuilderRequirement(seedInstance, BrowseItemFragment.class);
            return new BrowseItemFragmentSubcomponentImpl(this);
          }

          @Override
          public void seedInstance(BrowseItemFragment instance) {
            // A null fragment is rejected with NullPointerException.
            this.seedInstance = Preconditions.checkNotNull(instance);
          }
        }
      }

      private final class BrowseFragmentSubcomponentBuilder
          extends BrowseFragmentBuilderModule_BindBrowseFragment.BrowseFragmentSubcomponent.Builder {
        private BrowseModule browseModule;

        private BrowseFragment seedInstance;

        @Override
        public BrowseFragmentBuilderModule_BindBrowseFragment.BrowseFragmentSubcomponent build() {
          // If no module was supplied, a default BrowseModule is created.
          if (browseModule == null) {
            this.browseModule = new BrowseModule();
          }
          // This throws IllegalStateException if no BrowseFragment was seeded before build().
          Preconditions.checkBuilderRequirement(seedInstance, BrowseFragment.class);
          return new BrowseFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(BrowseFragment instance) {
          // A null fragment is rejected with NullPointerException.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * This is the per-fragment scope for the topic teaser list. Providers wrapped in DoubleCheck
       * here live as long as this subcomponent.
       */
      private final class HomeInitialTopicTeaserListFragmentSubcomponentImpl
          implements TeaserFragmentBuilderModule_BindHomeTopicTeaserListFragment.HomeInitialTopicTeaserListFragmentSubcomponent {
        /**
         * This is memoized, so the presenter receives the same search dialog use case each time
         * within this scope.
         */
        private Provider<HomeSearchDialogUseCase> providesHomeSearchDialogUseCaseProvider;

        private HomeInitialCarousel_Factory homeInitialCarouselProvider;

        private Provider<HomeInitialCarouselUseCase> providesHomeInitialCarouselUseCaseProvider;

        private ClassQuizModelMapper_Factory classQuizModelMapperProvider;

        private VocabProgressTestUseCaseImpl_Factory vocabProgressTestUseCaseImplProvider;

        /**
         * This is memoized, so one VocabProgressTestUseCase is shared within this scope.
         */
        private Provider<VocabProgressTestUseCase> provideVocabProgressTestUseCaseProvider;

        private VocabBuilderTrackingInteractor_Factory vocabBuilderTrackingInteractorProvider;

        /**
         * This is memoized, so one VocabBuilderTrackingUseCase is shared within this scope.
         */
        private Provider<VocabBuilderTrackingUseCase> provideVocabBuilderTrackingUseCaseProvider;

        private HomeInitialTopicTeaserListPresenter_Factory
            homeInitialTopicTeaserListPresenterProvider;

        private Provider<HomeInitialTopicTeaserListContract.UserActionListener>
            providesHomeInitialPresenterProvider;

        /**
         * All wiring happens in this constructor, but no dependency object is created until a
         * provider's get() is called.
         */
        private HomeInitialTopicTeaserListFragmentSubcomponentImpl(
            HomeInitialTopicTeaserListFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * Order matters here. Each create() call captures the current value of the fields passed
         * to it, so a field must be assigned before any later factory receives it. For example,
         * classQuizModelMapperProvider must exist before vocabProgressTestUseCaseImplProvider is
         * created. The presenter factory also needs the search dialog, carousel, vocab progress
         * and vocab tracking providers already set. Moving a line up would hand a null provider to
         * the factory.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final HomeInitialTopicTeaserListFragmentSubcomponentBuilder
            builder) {
          // DoubleCheck memoizes the wrapped factory. The search dialog use case is built on the
          // first get() and that same instance is returned for the life of this subcomponent.
          // Creation uses double-checked locking, so concurrent first calls still yield one
          // instance.
          this.providesHomeSearchDialogUseCaseProvider =
              DoubleCheck.provider(HomeInitialTopicTeaserListModule_ProvidesHomeSearchDialogUseCaseFactory.create(builder.homeInitialTopicTeaserListModule, DaggerAppComponent.HomeActivitySubcomponentImpl.HomeInitialContainerFragmentSubcomponentImpl.this.homeSearchDialogProvider));
          // This plain factory builds a new carousel on every get(). It is only read through the
          // DoubleCheck wrapper below, so this subcomponent ends up with one carousel.
          this.homeInitialCarouselProvider =
              HomeInitialCarousel_Factory.create(DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, DaggerAppComponent.HomeActivitySubcomponentImpl.this.providesCarouselFactoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideContentRepositoryProvider, DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.provideAnalyticsEventSenderProvider, DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.this.providePostOfficeRepositoryProvider, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider, DaggerAppComponent.this.provideProgressRepositoryProvider, DaggerAppComponent.this.provideClassroomLauncherProvider, DaggerAppComponent.this.provideThreadExecutorProvider2);
          this.providesHomeInitialCarouselUseCaseProvider =
              DoubleCheck.provider(HomeInitialTopicTeaserListModule_ProvidesHomeInitialCarouselUseCaseFactory.create(builder.homeInitialTopicTeaserListModule, homeInitialCarouselProvider));
          this.classQuizModelMapperProvider =
              ClassQuizModelMapper_Factory.create(DaggerAppComponent.HomeActivitySubcomponentImpl.this.quizWordModelMapperProvider);
          this.vocabProgressTestUseCaseImplProvider =
              VocabProgressTestUseCaseImpl_Factory.create(DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideVocabBuilderRepositoryProvider, DaggerAppComponent.this.vocabBuilderReferenceModelMapperProvider, DaggerAppComponent.this.provideVocabProgressTestRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideProgressRepositoryProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider, classQuizModelMapperProvider, DaggerAppComponent.this.classExamSettingModelMapperProvider);
          this.provideVocabProgressTestUseCaseProvider =
              DoubleCheck.provider(HomeInitialTopicTeaserListModule_ProvideVocabProgressTestUseCaseFactory.create(builder.homeInitialTopicTeaserListModule, vocabProgressTestUseCaseImplProvider));
          this.vocabBuilderTrackingInteractorProvider =
              VocabBuilderTrackingInteractor_Factory.create(DaggerAppComponent.this.providePerformanceTrackerProvider);
          this.provideVocabBuilderTrackingUseCaseProvider =
              DoubleCheck.provider(HomeInitialTopicTeaserListModule_ProvideVocabBuilderTrackingUseCaseFactory.create(builder.homeInitialTopicTeaserListModule, vocabBuilderTrackingInteractorProvider));
          // This factory takes 25 providers by position, so the order must match the presenter
          // factory's create() signature. Providers from three levels are mixed in. Fields
          // qualified with DaggerAppComponent.this are app-wide, those with
          // HomeActivitySubcomponentImpl.this are per home activity, and unqualified ones belong
          // to this fragment subcomponent. No dependency is resolved until the presenter itself is
          // requested.
          this.homeInitialTopicTeaserListPresenterProvider =
              HomeInitialTopicTeaserListPresenter_Factory.create(DaggerAppComponent.this.contextProvider, DaggerAppComponent.this.provideCrashlyticsToolProvider, providesHomeSearchDialogUseCaseProvider, DaggerAppComponent.HomeActivitySubcomponentImpl.this.providesTopicListGeneratorUseCaseProvider, DaggerAppComponent.this.provideProgressRepositoryProvider, providesHomeInitialCarouselUseCaseProvider, DaggerAppComponent.this.providePreferenceRepositoryProvider, DaggerAppComponent.this.provideUserSessionRepositoryProvider, DaggerAppComponent.this.provideTutorRepositoryProvider, DaggerAppComponent.this.provideFacebookToolProvider, DaggerAppComponent.this.provideThreadExecutorProvider2, DaggerAppComponent.this.providePostExecutionThreadProvider, DaggerAppComponent.this.provideAnalyticsEventSenderProvider, DaggerAppComponent.HomeActivitySubcomponentImpl.this.provideUserLevelUseCaseProvider, DaggerAppComponent.this.provideNewRelicToolProvider, DaggerAppComponent.HomeActivitySubcomponentImpl.this.providesChatMoreInfoUseCaseProvider, DaggerAppComponent.HomeActivitySubcomponentImpl.this.providesContactInformationObservableUseCaseProvider, DaggerAppComponent.HomeActivitySubcomponentImpl.this.providesNotificationBadgeUseCaseProvider, DaggerAppComponent.HomeActivitySubcomponentImpl.this.providesRecommendedVideosUseCaseProvider, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider, provideVocabProgressTestUseCaseProvider, provideVocabBuilderTrackingUseCaseProvider, DaggerAppComponent.this.provideClassroomLauncherProvider, DaggerAppComponent.HomeActivitySubcomponentImpl.this.providePlayerTrackingUseCaseProvider, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider);
          // Wrapping the presenter in DoubleCheck gives every injection through this subcomponent
          // the same UserActionListener instance. Dropping the wrapper would hand out a fresh
          // presenter, with a fresh dependency graph, on each get().
          this.providesHomeInitialPresenterProvider =
              DoubleCheck.provider(HomeInitialTopicTeaserListModule_ProvidesHomeInitialPresenterFactory.create(builder.homeInitialTopicTeaserListModule, homeInitialTopicTeaserListPresenterProvider));
        }

        @Override
        public void inject(HomeInitialTopicTeaserListFragment homeInitialTopicTeaserListFragment) {
          injectHomeInitialTopicTeaserListFragment(homeInitialTopicTeaserListFragment);
        }

        /**
         * Members are injected in a fixed sequence and the same instance is returned. Callers of
         * inject() ignore the return value.
         */
        @CanIgnoreReturnValue
        private HomeInitialTopicTeaserListFragment injectHomeInitialTopicTeaserListFragment(
            HomeInitialTopicTeaserListFragment instance) {
          // The child injector comes from the enclosing container fragment subcomponent. Fragments
          // nested inside this one therefore resolve through the container's bindings.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(instance,
              DaggerAppComponent.HomeActivitySubcomponentImpl.HomeInitialContainerFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          // Context is injected from the plain field rather than through contextProvider, so it is
          // the same object handed to the root component.
          HomeInitialTopicTeaserListFragment_MembersInjector.injectContext(instance,
              DaggerAppComponent.this.context);
          // The first get() here triggers construction of the whole presenter chain, including the
          // carousel, the vocab use cases and the search dialog use case.
          HomeInitialTopicTeaserListFragment_MembersInjector.injectPresenter(instance,
              providesHomeInitialPresenterProvider.get());
          // providesHomeViewProvider lives on the home activity subcomponent, so every fragment
          // under one home activity reads the view binding from that activity's scope.
          HomeInitialTopicTeaserListFragment_MembersInjector.injectHomeView(instance,
              providesHomeViewProvider.get());
          HomeInitialTopicTeaserListFragment_MembersInjector.injectConfigRepository(instance,
              DaggerAppComponent.this.provideConfigRepositoryProvider.get());
          HomeInitialTopicTeaserListFragment_MembersInjector.injectAnalyticsEventSender(instance,
              DaggerAppComponent.this.provideAnalyticsEventSenderProvider.get());
          HomeInitialTopicTeaserListFragment_MembersInjector.injectHomeTitleUseCase(instance,
              providesHomeTitleUseCaseProvider.get());
          HomeInitialTopicTeaserListFragment_MembersInjector.injectTracking(instance,
              DaggerAppComponent.this.provideNewRelicToolProvider.get());
          HomeInitialTopicTeaserListFragment_MembersInjector.injectPerformanceTracker(instance,
              DaggerAppComponent.this.providePerformanceTrackerProvider.get());
          return instance;
        }
      }

      /**
       * This collects the module and the fragment before build(). Only the fragment is required.
       */
      private final class HomeInitialTopicTeaserListFragmentSubcomponentBuilder
          extends TeaserFragmentBuilderModule_BindHomeTopicTeaserListFragment.HomeInitialTopicTeaserListFragmentSubcomponent.Builder {
        private HomeInitialTopicTeaserListModule homeInitialTopicTeaserListModule;

        private HomeInitialTopicTeaserListFragment seedInstance;

        /**
         * If no module was supplied, a default one is created, so build() works with only the
         * fragment seeded.
         */
        @Override
        public TeaserFragmentBuilderModule_BindHomeTopicTeaserListFragment.HomeInitialTopicTeaserListFragmentSubcomponent build() {
          if (homeInitialTopicTeaserListModule == null) {
            this.homeInitialTopicTeaserListModule = new HomeInitialTopicTeaserListModule();
          }
          // This throws IllegalStateException when seedInstance() was never called, so a
          // subcomponent cannot be built without its fragment.
          Preconditions.checkBuilderRequirement(seedInstance, HomeInitialTopicTeaserListFragment.class);
          return new HomeInitialTopicTeaserListFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(HomeInitialTopicTeaserListFragment instance) {
          // A null fragment is rejected here with NullPointerException. The stored seed is
          // therefore never null once set.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }
    }

    /**
     * This holds an optional module and the container fragment to seed.
     */
    private final class HomeInitialContainerFragmentSubcomponentBuilder
        extends HomeFragmentsBuilderModule_BindHomeInitialContainerFragment.HomeInitialContainerFragmentSubcomponent.Builder {
      private HomeInitialContainerModule homeInitialContainerModule;

      private HomeInitialContainerFragment seedInstance;
    }
  }

}
