package com.galteren.android.app.newarchitecture.androidinjection.component;

import android.app.Activity;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.HomeFragmentsBuilderModule_BindHomeInitialContainerFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.BrowseFragmentBuilderModule_BindBrowseFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.BrowseItemFragmentBuilderModule_BindBrowseItemFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.home.browse.BrowseItemFragmentBuilderModule_BindVideosItemFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.BrowseDefaultPage;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse.BrowseDefaultPage_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.BrowseDefaultPageUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.BrowseVideosPageUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ClassVisitNotifierUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListProgressUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.GetDialogListUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishVideoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicListGeneratorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.VideoProgressUpdaterObservableUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.BrowseUxUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos.ClassVisitNotifier_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos.SearchMyEnglishVideos_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseItemModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseItemModule_ProvideBrowseItemPresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseModule_ProvideBrowseDefaultPageUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseModule_ProvideBrowsePresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseVideosItemModule;
import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseVideosItemModule_ProvideClassVisitNotifierUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseVideosItemModule_ProvideMyEnglishSearchDialogUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.home.BrowseVideosItemModule_ProvidesMyVideosItemPresenterFactory;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseContract;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseFragment;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemContract;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemFragment;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemFragment_MembersInjector;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemPresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowsePresenter;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowsePresenter_Factory;
import com.galteren.android.app.newarchitecture.presentation.browse.adapter.BrowseItemAdapter;
import com.galteren.android.app.newarchitecture.presentation.home.HomeContract;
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
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root of the object graph. The nested subcomponents below are inner classes so they can read
 * these provider fields. Each factory stores the provider reference it is given at creation, so
 * these fields must be assigned before any nested initialize runs.
 */
public final class DaggerAppComponent implements AppComponent {

    private Provider<Context> contextProvider;

    private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

    private Provider<ContentRepository> provideContentRepositoryProvider;

    private Provider<CrashReport> provideCrashlyticsToolProvider;

    private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    private Provider<ImageLoader> provideImageLoaderProvider;

    private Provider<Tracking> provideNewRelicToolProvider;

    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

    private Provider<ProgressRepository> provideProgressRepositoryProvider;

    /**
     * This provider and providePostExecutionThreadProvider are always passed together to the
     * executor-based factories and adapters below.
     */
    private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

    /**
     * Graph for the home activity. The fragment subcomponents nested in it share its activity,
     * home view and use-case providers, so anything memoized here lives as long as this
     * subcomponent does.
     */
    private final class HomeActivitySubcomponentImpl implements BuilderModule_BindHomeActivity.HomeActivitySubcomponent {

        private Provider<Activity> provideHomeActivityProvider;

        private Provider<HomeContract.View> providesHomeViewProvider;

        private Provider<GetDialogListUseCase> provideGetDialogListUseCaseProvider;

        private Provider<GetDialogListProgressUseCase> provideGetDialogListProgressProvider;

        private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

        private Provider<BrowseVideosPageUseCase> provideBrowseVideosPageUseCaseProvider;

        private Provider<VideoProgressUpdaterObservableUseCase> providesBrowseProgressObservableUseCaseProvider;

        private Provider<TopicListGeneratorUseCase> providesTopicListGeneratorUseCaseProvider;

        private Provider<HomeTitleUseCase> providesHomeTitleUseCaseProvider;

        private Provider<BrowseUxUseCase> providesRecommendedVideosUseCaseProvider;

        private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

        private final class HomeInitialContainerFragmentSubcomponentImpl implements HomeFragmentsBuilderModule_BindHomeInitialContainerFragment.HomeInitialContainerFragmentSubcomponent {

            /**
             * Bindings memoized in this subcomponent exist once per instance of it, not once per
             * app.
             */
            private final class BrowseFragmentSubcomponentImpl implements BrowseFragmentBuilderModule_BindBrowseFragment.BrowseFragmentSubcomponent {

                @Override
                public void inject(BrowseFragment browseFragment) {

                    injectBrowseFragment(browseFragment);
                }

                private Provider<BrowseItemFragmentBuilderModule_BindBrowseItemFragment.BrowseItemFragmentSubcomponent.Builder> browseItemFragmentSubcomponentBuilderProvider;

                private Provider<BrowseItemFragmentBuilderModule_BindVideosItemFragment.VideosItemFragmentSubcomponent.Builder> videosItemFragmentSubcomponentBuilderProvider;

                private Provider<BrowseDefaultPage> browseDefaultPageProvider;

                private Provider<BrowseDefaultPageUseCase> provideBrowseDefaultPageUseCaseProvider;

                private Provider<BrowsePresenter> browsePresenterProvider;

                private Provider<BrowseContract.ActionListener> provideBrowsePresenterProvider;

                /**
                 * Order matters here. Each create call captures the provider fields as they are at
                 * that moment, so a provider must be assigned before the line that passes it on.
                 * For example, moving the use-case line above the default-page line would hand a
                 * null provider to the use-case factory.
                 */
                @SuppressWarnings("unchecked")
                private void initialize(BrowseFragmentSubcomponentBuilder builder) {

                    // Returns a fresh builder on every get. Each BrowseItemFragment therefore gets
                    // its own subcomponent and its own memoized presenter.
                    this.browseItemFragmentSubcomponentBuilderProvider = new Provider<BrowseItemFragmentBuilderModule_BindBrowseItemFragment.BrowseItemFragmentSubcomponent.Builder>() {
                        @Override
                        public BrowseItemFragmentBuilderModule_BindBrowseItemFragment.BrowseItemFragmentSubcomponent.Builder get() {

                            return new BrowseItemFragmentSubcomponentBuilder();
                        }
                    };

                    this.videosItemFragmentSubcomponentBuilderProvider = new Provider<BrowseItemFragmentBuilderModule_BindVideosItemFragment.VideosItemFragmentSubcomponent.Builder>() {
                        @Override
                        public BrowseItemFragmentBuilderModule_BindVideosItemFragment.VideosItemFragmentSubcomponent.Builder get() {

                            return new BIFBM_BVIF_VideosItemFragmentSubcomponentBuilder();
                        }
                    };

                    // DoubleCheck memoizes with double-checked locking. The first get builds
                    // BrowseDefaultPage, and later gets return that same object for the life of
                    // this subcomponent.
                    this.browseDefaultPageProvider = DoubleCheck.provider(BrowseDefaultPage_Factory.create(provideUserLevelUseCaseProvider, providePreferenceRepositoryProvider));

                    // The module instance comes from the builder, so its provide method is called
                    // on that object once and the result is cached.
                    this.provideBrowseDefaultPageUseCaseProvider = DoubleCheck.provider(BrowseModule_ProvideBrowseDefaultPageUseCaseFactory.create(builder.browseModule, browseDefaultPageProvider));

                    // Built once per subcomponent, so injecting a fragment again through this
                    // subcomponent hands back the same presenter. The user-level and videos-page
                    // providers come from the activity scope; the executor pair comes from the
                    // root.
                    this.browsePresenterProvider = DoubleCheck.provider(
                            BrowsePresenter_Factory.create(provideBrowseDefaultPageUseCaseProvider,  provideUserLevelUseCaseProvider, provideBrowseVideosPageUseCaseProvider, provideThreadExecutorProvider2,  providePostExecutionThreadProvider));

                    // Exposes the presenter as BrowseContract.ActionListener. Both layers are
                    // memoized, so the interface binding always resolves to the single
                    // BrowsePresenter above.
                    this.provideBrowsePresenterProvider = DoubleCheck.provider(BrowseModule_ProvideBrowsePresenterFactory.create(builder.browseModule, browsePresenterProvider));
                }

                /**
                 * The instance is returned only for chaining; the caller here ignores it.
                 */
                @CanIgnoreReturnValue
                private BrowseFragment injectBrowseFragment(BrowseFragment instance) {

                    // The child injector comes from this browse subcomponent, so fragments nested
                    // inside BrowseFragment are resolved against its bindings.
                    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());

                    BrowseFragment_MembersInjector.injectPresenter(instance, provideBrowsePresenterProvider.get());

                    BrowseFragment_MembersInjector.injectNewRelicTracking(instance, provideNewRelicToolProvider.get());

                    BrowseFragment_MembersInjector.injectAnalyticsEventSender(instance, provideAnalyticsEventSenderProvider.get());

                    BrowseFragment_MembersInjector.injectHomeView(instance, providesHomeViewProvider.get());

                    BrowseFragment_MembersInjector.injectHomeTitleUseCase(instance, providesHomeTitleUseCaseProvider.get());

                    return instance;
                }

                /**
                 * Holds the module that feeds the item presenter factory, and the fragment being
                 * injected.
                 */
                private final class BrowseItemFragmentSubcomponentBuilder
                        extends BrowseItemFragmentBuilderModule_BindBrowseItemFragment.BrowseItemFragmentSubcomponent.Builder {

                    private BrowseItemModule browseItemModule;

                    private BrowseItemFragment seedInstance;
                }

                private final class BrowseItemFragmentSubcomponentImpl implements BrowseItemFragmentBuilderModule_BindBrowseItemFragment.BrowseItemFragmentSubcomponent {

                    /**
                     * An unscoped factory: each get makes a new presenter. Caching comes only from
                     * the DoubleCheck wrapper assigned in initialize.
                     */
                    private BrowseItemPresenter_Factory browseItemPresenterProvider;

                    private Provider<BrowseItemContract.UserActionListener> provideBrowseItemPresenterProvider;

                    private BrowseItemFragmentSubcomponentImpl(BrowseItemFragmentSubcomponentBuilder builder) {

                        initialize(builder);
                    }

                    /**
                     * Builds a new adapter on every call, so each injection gets its own adapter
                     * instead of a shared one.
                     */
                    private BrowseItemAdapter getBrowseItemAdapter() {

                        return new BrowseItemAdapter((Activity) provideHomeActivityProvider.get(), provideImageLoaderProvider.get(),
                                provideThreadExecutorProvider2.get(),  providePostExecutionThreadProvider.get());
                    }

                    @SuppressWarnings("unchecked")
                    private void initialize(final BrowseItemFragmentSubcomponentBuilder builder) {

                        // Context and the executor pair come from the root. The home view, dialog,
                        // progress, recommended-videos and player-tracking providers come from the
                        // home activity subcomponent, so those fields must already be set when
                        // this runs.
                        this.browseItemPresenterProvider = BrowseItemPresenter_Factory.create(contextProvider,
                                provideGetDialogListUseCaseProvider,  provideGetDialogListProgressProvider,
                                provideUserLevelUseCaseProvider, providesBrowseProgressObservableUseCaseProvider,
                                providesHomeViewProvider, providesRecommendedVideosUseCaseProvider,
                                provideThreadExecutorProvider2,  providePostExecutionThreadProvider, provideNewRelicToolProvider,
                                provideCrashlyticsToolProvider, providePlayerTrackingUseCaseProvider);

                        // Memoized per item-fragment subcomponent, so repeated injections through
                        // it get the same presenter.
                        this.provideBrowseItemPresenterProvider = DoubleCheck.provider(BrowseItemModule_ProvideBrowseItemPresenterFactory.create(builder.browseItemModule, browseItemPresenterProvider));
                    }

                    @Override
                    public void inject(BrowseItemFragment browseItemFragment) {

                        injectBrowseItemFragment(browseItemFragment);
                    }

                    @CanIgnoreReturnValue
                    private BrowseItemFragment injectBrowseItemFragment(BrowseItemFragment instance) {

                        // Uses the enclosing browse subcomponent's child injector rather than one
                        // of its own. Fragments nested below this one therefore resolve against
                        // the browse scope.
                        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BrowseFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());

                        BrowseItemFragment_MembersInjector.injectAdapter(instance, getBrowseItemAdapter());

                        BrowseItemFragment_MembersInjector.injectHomeTitleUseCase(instance, providesHomeTitleUseCaseProvider.get());

                        BrowseItemFragment_MembersInjector.injectHomeView(instance, providesHomeViewProvider.get());

                        BrowseItemFragment_MembersInjector.injectPresenter(instance, provideBrowseItemPresenterProvider.get());

                        return instance;
                    }
                }

                private final class BIFBM_BVIF_VideosItemFragmentSubcomponentBuilder
                        extends BrowseItemFragmentBuilderModule_BindVideosItemFragment.VideosItemFragmentSubcomponent.Builder {

                    private BrowseVideosItemModule browseVideosItemModule;

                    private VideosItemFragment seedInstance;

                    /**
                     * Records the fragment that build requires.
                     */
                    @Override
                    public void seedInstance(VideosItemFragment instance) {

                        // A null fragment throws NullPointerException here rather than failing
                        // later during injection.
                        this.seedInstance = Preconditions.checkNotNull(instance);
                    }

                    @Override
                    public BrowseItemFragmentBuilderModule_BindVideosItemFragment.VideosItemFragmentSubcomponent build() {

                        // An unset module is replaced with a default instance. A module set
                        // beforehand is kept as is.
                        if (browseVideosItemModule == null) {

                            this.browseVideosItemModule = new BrowseVideosItemModule();
                        }

                        // Throws IllegalStateException naming VideosItemFragment if seedInstance
                        // was never called.
                        Preconditions.checkBuilderRequirement(seedInstance, VideosItemFragment.class);

                        return new BIFBM_BVIF_VideosItemFragmentSubcomponentImpl(this);
                    }
                }

                private final class BIFBM_BVIF_VideosItemFragmentSubcomponentImpl
                            implements BrowseItemFragmentBuilderModule_BindVideosItemFragment.VideosItemFragmentSubcomponent {

                    private Provider<SearchMyEnglishVideoUseCase> provideMyEnglishSearchDialogUseCaseProvider;

                    private Provider<ClassVisitNotifierUseCase> provideClassVisitNotifierUseCaseProvider;

                    private Provider<VideosItemContract.ActionListener> providesMyVideosItemPresenterProvider;

                    private BIFBM_BVIF_VideosItemFragmentSubcomponentImpl(BIFBM_BVIF_VideosItemFragmentSubcomponentBuilder builder) {

                        initialize(builder);
                    }

                    /**
                     * A fresh adapter per call, the same as the browse item adapter.
                     */
                    private VideosItemAdapter getVideosItemAdapter() {

                        return new VideosItemAdapter((Activity) provideHomeActivityProvider.get(), provideImageLoaderProvider.get(),
                                provideThreadExecutorProvider2.get(),  providePostExecutionThreadProvider.get());
                    }

                    /**
                     * These are plain factories and cache nothing themselves. Only the
                     * DoubleCheck-wrapped providers built from them in initialize are memoized.
                     */
                    private SearchMyEnglishVideos_Factory searchMyEnglishVideosProvider;

                    private ClassVisitNotifier_Factory classVisitNotifierProvider;

                    private VideosItemPresenter_Factory videosItemPresenterProvider;

                    /**
                     * Same order rule as the browse initialize: each factory must be created
                     * before the DoubleCheck line that wraps it.
                     */
                    private void initialize(BIFBM_BVIF_VideosItemFragmentSubcomponentBuilder builder) {

                        this.searchMyEnglishVideosProvider = SearchMyEnglishVideos_Factory.create(
                                providePreferenceRepositoryProvider, provideProgressRepositoryProvider, provideContentRepositoryProvider, provideThreadExecutorProvider2,  providePostExecutionThreadProvider);

                        this.provideMyEnglishSearchDialogUseCaseProvider = DoubleCheck.provider(
                                BrowseVideosItemModule_ProvideMyEnglishSearchDialogUseCaseFactory.create(builder.browseVideosItemModule, searchMyEnglishVideosProvider));

                        this.classVisitNotifierProvider = ClassVisitNotifier_Factory.create(provideProgressRepositoryProvider, provideThreadExecutorProvider2,  providePostExecutionThreadProvider);

                        this.provideClassVisitNotifierUseCaseProvider = DoubleCheck.provider(
                                BrowseVideosItemModule_ProvideClassVisitNotifierUseCaseFactory.create(builder.browseVideosItemModule, classVisitNotifierProvider));

                        // Takes the memoized search and class-visit providers assigned just above,
                        // so those lines must stay ahead of this one. The remaining providers come
                        // from the activity and root scopes.
                        this.videosItemPresenterProvider = VideosItemPresenter_Factory.create(
                                    provideMyEnglishSearchDialogUseCaseProvider, provideGetDialogListProgressProvider,
                                    providesBrowseProgressObservableUseCaseProvider, providesHomeViewProvider,
                                    provideClassVisitNotifierUseCaseProvider, providesTopicListGeneratorUseCaseProvider,
                                    provideAnalyticsEventSenderProvider, provideNewRelicToolProvider, provideBrowseVideosPageUseCaseProvider,
                                    provideThreadExecutorProvider2,  providePostExecutionThreadProvider, providePlayerTrackingUseCaseProvider,
                                    provideFeatureKnobUseCaseProvider);

                        // One presenter per videos-item subcomponent, shared across repeated
                        // injections through it.
                        this.providesMyVideosItemPresenterProvider = DoubleCheck.provider(
                                    BrowseVideosItemModule_ProvidesMyVideosItemPresenterFactory.create(builder.browseVideosItemModule, videosItemPresenterProvider));
                    }

                    @Override
                    public void inject(VideosItemFragment videosItemFragment) {

                        injectVideosItemFragment(videosItemFragment);
                    }

                    /**
                     * The instance is returned only for chaining; the caller here ignores it.
                     */
                    @CanIgnoreReturnValue
                    private VideosItemFragment injectVideosItemFragment(VideosItemFragment instance) {

                        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, BrowseFragmentSubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());

                        VideosItemFragment_MembersInjector.injectPresenter(instance, providesMyVideosItemPresenterProvider.get());

                        VideosItemFragment_MembersInjector.injectHomeView(instance, providesHomeViewProvider.get());

                        VideosItemFragment_MembersInjector.injectAdapter(instance, getVideosItemAdapter());

                        return instance;
                    }
                }
            }
        }
    }
}
