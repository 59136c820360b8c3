package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.app.Activity;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindHomeInitialContainerFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.TeaserFragmentBuilderModule_BindHomeTopicTeaserListFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.BrowseFragmentBuilderModule_BindBrowseFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.BrowseItemFragmentBuilderModule_BindBrowseItemFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.BrowseItemFragmentBuilderModule_BindVideosItemFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.RecommendedVideosBuilderModule_BindRecommendedVideosFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.BrowseDefaultPage;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.BrowseDefaultPageUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListProgressUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VideoProgressUpdaterObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.BrowseUxUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeSearchDialog;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.HomeSearchDialog_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.home.HomeInitialContainerModule_ProvidesHomeInitialContainerContractPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.RecommededVideosModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.RecommededVideosModule_ProvideBrowseItemPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseContract;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemContract;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowsePresenter;
import com.galteren.android.app.newarchitecture.presentation.browse.RecommendedVideosFragment;
import com.galteren.android.app.newarchitecture.presentation.browse.adapter.BrowseItemAdapter;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerContract;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerFragment;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerPresenter_Factory;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component holding the application-wide providers. Nested subcomponents are inner classes so
 * they read these fields through DaggerAppComponent.this; those fields must already be set when a
 * subcomponent initializes, because the provider references are read at that moment, not on each
 * get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> contextProvider;
  private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;
  private Provider<PostExecutionThread> providePostExecutionThreadProvider;
  private Provider<ContentRepository> provideContentRepositoryProvider;
  private Provider<ProgressRepository> provideProgressRepositoryProvider;
  private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;
  private Provider<ImageLoader> provideImageLoaderProvider;
  private Provider<PreferenceRepository> providePreferenceRepositoryProvider;
  private Provider<Tracking> provideNewRelicToolProvider;
  private Provider<CrashReport> provideCrashlyticsToolProvider;

  /**
   * Subcomponent for the home activity. Its providers are shared by every fragment subcomponent
   * nested below it.
   */
  private final class HomeActivitySubcomponentImpl
      implements BuilderModule_BindHomeActivity.HomeActivitySubcomponent {
    private Provider<Activity> provideHomeActivityProvider;
    private Provider<HomeContract.View> providesHomeViewProvider;
    private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;
    private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;
    private Provider<GetDialogListUseCase> provideGetDialogListUseCaseProvider;
    private Provider<VideoProgressUpdaterObservableUseCase>
        providesBrowseProgressObservableUseCaseProvider;
    private Provider<HomeTitleUseCase> providesHomeTitleUseCaseProvider;
    private Provider<GetDialogListProgressUseCase> provideGetDialogListProgressProvider;
    private Provider<BrowseUxUseCase> providesRecommendedVideosUseCaseProvider;

    /**
     * Subcomponent for the home initial container fragment. Its fields are assigned in
     * initialize(), so a builder is needed to create it.
     */
    private final class HomeInitialContainerFragmentSubcomponentImpl
        implements HomeFragmentsBuilderModule_BindHomeInitialContainerFragment
            .HomeInitialContainerFragmentSubcomponent {
      private Provider<
              TeaserFragmentBuilderModule_BindHomeTopicTeaserListFragment
                  .HomeInitialTopicTeaserListFragmentSubcomponent.Builder>
          homeInitialTopicTeaserListFragmentSubcomponentBuilderProvider;

      private Provider<HomeSearchDialog> homeSearchDialogProvider;
      private Provider<BrowseFragmentBuilderModule_BindBrowseFragment.BrowseFragmentSubcomponent.Builder>
          browseFragmentSubcomponentBuilderProvider;

      private Provider<
              RecommendedVideosBuilderModule_BindRecommendedVideosFragment
                  .RecommendedVideosFragmentSubcomponent.Builder>
          recommendedVideosFragmentSubcomponentBuilderProvider;

      private Provider<HomeInitialContainerContract.UserActionListener>
          providesHomeInitialContainerContractPresenterProvider;

      private final class BrowseFragmentSubcomponentImpl
          implements BrowseFragmentBuilderModule_BindBrowseFragment.BrowseFragmentSubcomponent {
        private Provider<BrowseDefaultPageUseCase> provideBrowseDefaultPageUseCaseProvider;
        private Provider<BrowseDefaultPage> browseDefaultPageProvider;

        private Provider<BrowseItemFragmentBuilderModule_BindVideosItemFragment
                .VideosItemFragmentSubcomponent.Builder>
                videosItemFragmentSubcomponentBuilderProvider;

        private Provider<BrowseContract.ActionListener> provideBrowsePresenterProvider;

        private Provider<BrowseItemFragmentBuilderModule_BindBrowseItemFragment
                .BrowseItemFragmentSubcomponent.Builder>
                browseItemFragmentSubcomponentBuilderProvider;
        private Provider<BrowsePresenter> browsePresenterProvider;

        /**
         * All provider fields are assigned by initialize(), so nothing may read them before the
         * constructor returns.
         */
        private BrowseFragmentSubcomponentImpl(BrowseFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }
      }

      /**
       * One instance is built per injected RecommendedVideosFragment, because every builder passed
       * to it comes fresh from recommendedVideosFragmentSubcomponentBuilderProvider.
       */
      private final class RecommendedVideosFragmentSubcomponentImpl
          implements RecommendedVideosBuilderModule_BindRecommendedVideosFragment
              .RecommendedVideosFragmentSubcomponent {
        private Provider<BrowseItemContract.UserActionListener> provideBrowseItemPresenterProvider;
        /**
         * Unscoped factory: each get() builds a new presenter. Only
         * provideBrowseItemPresenterProvider wraps it to reuse one instance.
         */
        private BrowseItemPresenter_Factory browseItemPresenterProvider;

        private RecommendedVideosFragmentSubcomponentImpl(
            RecommendedVideosFragmentSubcomponentBuilder builder) {
          initialize(builder);
        }

        /**
         * Not cached, so every call, and every injection, gets a new adapter. The activity, image
         * loader and executors come from the enclosing components at call time.
         */
        private BrowseItemAdapter getBrowseItemAdapter() {
          return new BrowseItemAdapter(
              HomeActivitySubcomponentImpl.this.provideHomeActivityProvider.get(),
              DaggerAppComponent.this.provideImageLoaderProvider.get(),
              DaggerAppComponent.this.provideThreadExecutorProvider2.get(),
              DaggerAppComponent.this.providePostExecutionThreadProvider.get());
        }

        /**
         * Order matters: browseItemPresenterProvider must be assigned before it is handed to the
         * module factory below. Otherwise that factory would receive null.
         */
        private void initialize(final RecommendedVideosFragmentSubcomponentBuilder builder) {
          this.browseItemPresenterProvider =
              BrowseItemPresenter_Factory.create(
                  DaggerAppComponent.this.contextProvider,
                  HomeActivitySubcomponentImpl.this.provideGetDialogListUseCaseProvider,
                  HomeActivitySubcomponentImpl.this.provideGetDialogListProgressProvider,
                  HomeActivitySubcomponentImpl.this.provideUserLevelUseCaseProvider,
                  HomeActivitySubcomponentImpl.this
                      .providesBrowseProgressObservableUseCaseProvider,
                  HomeActivitySubcomponentImpl.this.providesHomeViewProvider,
                  HomeActivitySubcomponentImpl.this.providesRecommendedVideosUseCaseProvider,
                  DaggerAppComponent.this.provideThreadExecutorProvider2,
                  DaggerAppComponent.this.providePostExecutionThreadProvider,
                  DaggerAppComponent.this.provideNewRelicToolProvider,
                  DaggerAppComponent.this.provideCrashlyticsToolProvider,
                  HomeActivitySubcomponentImpl.this.providePlayerTrackingUseCaseProvider);
          // DoubleCheck memoizes with thread-safe double-checked locking. The first get() creates
          // the presenter and later calls in this subcomponent return the same one, so the
          // fragment and anything else injected here share a single presenter.
          this.provideBrowseItemPresenterProvider =
              DoubleCheck.provider(
                  RecommededVideosModule_ProvideBrowseItemPresenterFactory.create(
                      builder.recommededVideosModule, browseItemPresenterProvider));
        }

        @Override
        public void inject(RecommendedVideosFragment fragment) {
          injectRecommendedVideosFragment(fragment);
        }

        /**
         * Returns the same instance it was given. inject() drops the result, which the annotation
         * allows.
         */
        @CanIgnoreReturnValue
        private RecommendedVideosFragment injectRecommendedVideosFragment(
            RecommendedVideosFragment instance) {
          // The child fragment injector comes from the enclosing container subcomponent, so
          // fragments nested in this one are resolved against the container's bindings.
          DaggerFragment_MembersInjector.injectChildFragmentInjector(
              instance,
              HomeInitialContainerFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
          BrowseItemFragment_MembersInjector.injectAdapter(instance, getBrowseItemAdapter());
          BrowseItemFragment_MembersInjector.injectHomeTitleUseCase(
              instance, HomeActivitySubcomponentImpl.this.providesHomeTitleUseCaseProvider.get());
          BrowseItemFragment_MembersInjector.injectHomeView(
              instance, HomeActivitySubcomponentImpl.this.providesHomeViewProvider.get());
          BrowseItemFragment_MembersInjector.injectPresenter(
              instance, provideBrowseItemPresenterProvider.get());
          return instance;
        }
      }

      /**
       * Collects the module and the fragment before build(). A new builder is made per request, so
       * seedInstance is never shared between fragments.
       */
      private final class RecommendedVideosFragmentSubcomponentBuilder
          extends RecommendedVideosBuilderModule_BindRecommendedVideosFragment
              .RecommendedVideosFragmentSubcomponent.Builder {
        private RecommededVideosModule recommededVideosModule;

        private RecommendedVideosFragment seedInstance;

        @Override
        public RecommendedVideosBuilderModule_BindRecommendedVideosFragment
            .RecommendedVideosFragmentSubcomponent
            build() {
          // A missing module is replaced with a default RecommededVideosModule, so callers may
          // skip supplying one.
          if (recommededVideosModule == null) {
            this.recommededVideosModule = new RecommededVideosModule();
          }
          // Throws IllegalStateException when seedInstance() was never called. build() cannot
          // succeed without the fragment.
          Preconditions.checkBuilderRequirement(seedInstance, RecommendedVideosFragment.class);
          return new RecommendedVideosFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RecommendedVideosFragment instance) {
          // A null fragment is rejected here with NullPointerException, before build() is reached.
          this.seedInstance = Preconditions.checkNotNull(instance);
        }
      }

      /**
       * Each builder provider below returns a new builder on every get(). Repeated injections of
       * the same fragment type therefore never reuse builder state.
       */
      private void initialize(final HomeInitialContainerFragmentSubcomponentBuilder builder) {
        this.homeInitialTopicTeaserListFragmentSubcomponentBuilderProvider =
            new Provider<
                TeaserFragmentBuilderModule_BindHomeTopicTeaserListFragment
                    .HomeInitialTopicTeaserListFragmentSubcomponent.Builder>() {
              @Override
              public TeaserFragmentBuilderModule_BindHomeTopicTeaserListFragment
                      .HomeInitialTopicTeaserListFragmentSubcomponent.Builder
                  get() {
                return new HomeInitialTopicTeaserListFragmentSubcomponentBuilder();
              }
            };

        this.browseFragmentSubcomponentBuilderProvider =
            new Provider<
                BrowseFragmentBuilderModule_BindBrowseFragment.BrowseFragmentSubcomponent.Builder>() {
              @Override
              public BrowseFragmentBuilderModule_BindBrowseFragment.BrowseFragmentSubcomponent
                        .Builder
                  get() {
                return new BrowseFragmentSubcomponentBuilder();
              }
            };

        this.recommendedVideosFragmentSubcomponentBuilderProvider =
            new Provider<
                RecommendedVideosBuilderModule_BindRecommendedVideosFragment
                    .RecommendedVideosFragmentSubcomponent.Builder>() {
              @Override
              public RecommendedVideosBuilderModule_BindRecommendedVideosFragment
                      .RecommendedVideosFragmentSubcomponent.Builder
                  get() {
                return new RecommendedVideosFragmentSubcomponentBuilder();
              }
            };

        // Scoped to this subcomponent: the container presenter is created on the first get() and
        // reused after that. The module comes from the builder, and the presenter factory takes no
        // dependencies.
        this.providesHomeInitialContainerContractPresenterProvider =
            DoubleCheck.provider(
                HomeInitialContainerModule_ProvidesHomeInitialContainerContractPresenterFactory
                    .create(
                        builder.homeInitialContainerModule,
                        HomeInitialContainerPresenter_Factory.create()));

        // The search dialog is memoized the same way, so everything in this subcomponent sees one
        // instance. The repository and executor provider fields are read now, so the root
        // component must already be initialized.
        this.homeSearchDialogProvider =
            DoubleCheck.provider(
                HomeSearchDialog_Factory.create(
                    DaggerAppComponent.this.provideContentRepositoryProvider,
                    DaggerAppComponent.this.provideProgressRepositoryProvider,
                    DaggerAppComponent.this.provideUserSessionRepositoryProvider,
                    DaggerAppComponent.this.providePreferenceRepositoryProvider,
                    DaggerAppComponent.this.provideThreadExecutorProvider2));
      }

      @Override
      public void inject(HomeInitialContainerFragment fragment) {
        injectHomeInitialContainerFragment(fragment);
      }

      /**
       * Field injection order: child fragment injector first, then presenter, home view and title
       * use case. Returns the given instance unchanged.
       */
      @CanIgnoreReturnValue
      private HomeInitialContainerFragment injectHomeInitialContainerFragment(
          HomeInitialContainerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        HomeInitialContainerFragment_MembersInjector.injectPresenter(
            instance, providesHomeInitialContainerContractPresenterProvider.get());
        HomeInitialContainerFragment_MembersInjector.injectHomeView(
            instance, HomeActivitySubcomponentImpl.this.providesHomeViewProvider.get());
        HomeInitialContainerFragment_MembersInjector.injectHomeTitleUseCase(
            instance, HomeActivitySubcomponentImpl.this.providesHomeTitleUseCaseProvider.get());
        return instance;
      }
    }
  }
}
