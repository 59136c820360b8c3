package com.galteren.android.app.newarchitecture.androidinjection.component;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.StartScreenBuilderModule_BindWordLineSelectionFragment;
import com.galteren.android.core.newarchitecture.androidinjection.module.startscreen.WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.DialogLineRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.LessonCountdownUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DialogLineUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.LineWordsUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.WordLineSelectionNotifier;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.DialogLineUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.LineWordsUseCaseImpl_Factory;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.injection.modules.PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModuleTablet_ProvideDialogLineUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModuleTablet_ProvideWordLineSelectionUseCaseFactory;
import com.galteren.android.core.newarchitecture.injection.modules.StartScreenModuleTablet_ProvidesStartScreenFactory;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.WordLineSelectionPresenter_Factory;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.StartScreenSelectionContract;
import com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts.WordLineSelectionContract;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder;
import com.galteren.android.core.newdesign.activity.EcBaseActivity_MembersInjector;
import com.galteren.android.core.newdesign.activity.EcBasePlayerActivity_MembersInjector;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Root component object graph. Its provider fields are read by the nested activity subcomponent
 * when that subcomponent initializes, so they must be assigned before any subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;
    private Provider<ContentRepository> provideContentRepositoryProvider;
    private Provider<ProgressRepository> provideProgressRepositoryProvider;
    private Provider<DialogLineRepository> provideDialogLineRepositoryProvider;
    private Provider<WordsRepository> providesWordsRepositoryProvider;
    private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;
    private Provider<PostExecutionThread> providePostExecutionThreadProvider;
    private Provider<PerformanceTracker> providePerformanceTrackerProvider;
    private Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;
    private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;
    private Provider<ProgressEventSenderInteractor> provideProgressEventSenderProvider;
    private Provider<LessonCountdownUseCase> provideLessonCountdownUseCaseProvider;
    private Provider<WebRTCFeature> provideClassroomLauncherProvider;

    /**
     * Graph for one tablet video player activity. The scoped providers below are cached per
     * subcomponent instance, so each activity built through its own subcomponent gets its own use
     * cases.
     */
    private final class EcVideoPlayerActivityTablet_SubcomponentImpl
            implements BuilderModule_BindEcVideoPlayerActivityTablet.EcVideoPlayerActivityTablet_Subcomponent {
        private Provider<EcVideoPlayerActivityTablet_> seedInstanceProvider;

        private Provider<StartScreenSelectionContract.View> providesStartScreenProvider;

        private Provider<StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent.Builder>
                wordLineSelectionFragmentSubcomponentBuilderProvider;

        /**
         * Unscoped factory: every get() builds a fresh DialogLineUseCaseImpl. It is only read
         * through the DoubleCheck wrapper below, which limits it to one instance per subcomponent.
         */
        private DialogLineUseCaseImpl_Factory dialogLineUseCaseImplProvider;

        private Provider<DialogLineUseCase> provideDialogLineUseCaseProvider;

        private LineWordsUseCaseImpl_Factory lineWordsUseCaseImplProvider;

        private Provider<LineWordsUseCase> provideWordLineSelectionUseCaseProvider;

        private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

        private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

        /**
         * Order matters. Each factory receives the provider objects that exist at the moment it is
         * created, so a dependency has to be assigned before anything that wraps it.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final EcVideoPlayerActivityTablet_SubcomponentBuilder builder) {
            // Hands out a new fragment subcomponent builder on every get(), so each fragment gets
            // its own graph instead of a shared one.
            this.wordLineSelectionFragmentSubcomponentBuilderProvider =
                    new Provider<StartScreenBuilderModule_BindWordLineSelectionFragment
                            .WordLineSelectionFragmentSubcomponent.Builder>() {
                        @Override
                        public StartScreenBuilderModule_BindWordLineSelectionFragment
                                .WordLineSelectionFragmentSubcomponent.Builder get() {
                            return new WordLineSelectionFragmentSubcomponentBuilder();
                        }
                    };

            // Reads the root component's providers now. If any of them were still null here, the
            // factory would keep that null and fail on first use.
            this.dialogLineUseCaseImplProvider =
                    DialogLineUseCaseImpl_Factory.create(
                            DaggerAppComponent.this.provideContentRepositoryProvider,
                            DaggerAppComponent.this.provideProgressRepositoryProvider,
                            DaggerAppComponent.this.provideDialogLineRepositoryProvider,
                            DaggerAppComponent.this.providesWordsRepositoryProvider,
                            DaggerAppComponent.this.provideFeatureKnobUseCaseProvider,
                            DaggerAppComponent.this.provideThreadExecutorProvider2,
                            DaggerAppComponent.this.providePostExecutionThreadProvider);

            // DoubleCheck caches the first result with thread-safe lazy creation. Later get()
            // calls within this subcomponent return the same DialogLineUseCase.
            this.provideDialogLineUseCaseProvider =
                    DoubleCheck.provider(
                            StartScreenModuleTablet_ProvideDialogLineUseCaseFactory.create(
                                    builder.startScreenModuleTablet, this.dialogLineUseCaseImplProvider));

            // Same dependency set as the dialog-line factory, minus the dialog-line repository and
            // in a different argument order. Keep the order aligned with the factory's create
            // signature.
            this.lineWordsUseCaseImplProvider =
                    LineWordsUseCaseImpl_Factory.create(
                            DaggerAppComponent.this.providesWordsRepositoryProvider,
                            DaggerAppComponent.this.provideContentRepositoryProvider,
                            DaggerAppComponent.this.provideProgressRepositoryProvider,
                            DaggerAppComponent.this.provideFeatureKnobUseCaseProvider,
                            DaggerAppComponent.this.provideThreadExecutorProvider2,
                            DaggerAppComponent.this.providePostExecutionThreadProvider);

            this.provideWordLineSelectionUseCaseProvider =
                    DoubleCheck.provider(
                            StartScreenModuleTablet_ProvideWordLineSelectionUseCaseFactory.create(
                                    builder.startScreenModuleTablet, this.lineWordsUseCaseImplProvider));

            this.playerTrackingInteractorProvider =
                    PlayerTrackingInteractor_Factory.create(
                            DaggerAppComponent.this.providePerformanceTrackerProvider,
                            DaggerAppComponent.this.trackingEventDataHolderProvider);

            this.providePlayerTrackingUseCaseProvider =
                    DoubleCheck.provider(
                            PlayerTrackingModule_ProvidePlayerTrackingUseCaseFactory.create(
                                    builder.playerTrackingModule, this.playerTrackingInteractorProvider));

            // Must be assigned before providesStartScreenProvider, which wraps it. Dagger's
            // InstanceFactory rejects a null seed, so the builder must have been given the
            // activity.
            this.seedInstanceProvider =
                    InstanceFactory.create(builder.seedInstance);

            // The start-screen view is derived from the seeded activity itself and cached, so
            // repeated get() calls return one view per activity graph.
            this.providesStartScreenProvider =
                    DoubleCheck.provider(
                            StartScreenModuleTablet_ProvidesStartScreenFactory.create(
                                    builder.startScreenModuleTablet, this.seedInstanceProvider));
        }

        @Override
        public void inject(EcVideoPlayerActivityTablet_ activity) {
            injectEcVideoPlayerActivityTablet_(activity);
        }

        /**
         * Fields are filled from the top of the class hierarchy downward: the
         * DaggerAppCompatActivity base, then EcBaseActivity, EcBasePlayerActivity, and finally the
         * tablet activity's own fields. Returns the same instance it was given.
         */
        @CanIgnoreReturnValue
        private EcVideoPlayerActivityTablet_ injectEcVideoPlayerActivityTablet_(
                EcVideoPlayerActivityTablet_ instance) {
            // Feeds the base class's fragment injector field. The same dispatching injector is
            // fetched again further down for the tablet activity's own field.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());

            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment2());

            EcBaseActivity_MembersInjector.injectLessonCountdownUseCase(
                    instance, DaggerAppComponent.this.provideLessonCountdownUseCaseProvider.get());

            EcBaseActivity_MembersInjector.injectWebRTCFeature(
                    instance, DaggerAppComponent.this.provideClassroomLauncherProvider.get());

            EcBaseActivity_MembersInjector.injectPerformanceTracker(
                    instance, DaggerAppComponent.this.providePerformanceTrackerProvider.get());

            // The progress event sender is set on the player base class here and fetched again for
            // the tablet class's own field. Whether both fields hold one object depends on how the
            // root provider is scoped.
            EcBasePlayerActivity_MembersInjector.injectProgressEventSenderInteractor(
                    instance, DaggerAppComponent.this.provideProgressEventSenderProvider.get());

            EcVideoPlayerActivityTablet_MembersInjector.injectFeatureKnobUseCase(
                    instance, DaggerAppComponent.this.provideFeatureKnobUseCaseProvider.get());

            // Comes from the cached provider, so injecting the same subcomponent twice yields the
            // same DialogLineUseCase.
            EcVideoPlayerActivityTablet_MembersInjector.injectDialogLineUseCase(
                    instance, provideDialogLineUseCaseProvider.get());

            EcVideoPlayerActivityTablet_MembersInjector.injectLineWordsUseCase(
                    instance, provideWordLineSelectionUseCaseProvider.get());

            EcVideoPlayerActivityTablet_MembersInjector.injectSupportFragmentInjector(
                    instance,
                    DaggerAppComponent.this.getDispatchingAndroidInjectorOfFragment());

            EcVideoPlayerActivityTablet_MembersInjector.injectUserSessionRepository(
                    instance, DaggerAppComponent.this.provideUserSessionRepositoryProvider.get());

            EcVideoPlayerActivityTablet_MembersInjector.injectProgressEventSenderInteractor(
                    instance, DaggerAppComponent.this.provideProgressEventSenderProvider.get());

            EcVideoPlayerActivityTablet_MembersInjector.injectPlayerTrackingUseCase(
                    instance, providePlayerTrackingUseCaseProvider.get());

            return instance;
        }

        /**
         * Nested inside the activity subcomponent so that a fragment graph can also reach the
         * activity-level providers, such as the cached use cases and the start-screen view.
         */
        private final class WordLineSelectionFragmentSubcomponentImpl
                implements StartScreenBuilderModule_BindWordLineSelectionFragment.WordLineSelectionFragmentSubcomponent {
            private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;
            private Provider<WordLineSelectionNotifier> provideWordLineSelectionNotifierProvider;
            private Provider<WordLineSelectionContract.ActionListener> provideWordLineSelectionPresenterProvider;
            private Provider<WordLineSelectionFragmentBuilderModule_BindWordLineSelectionItemFragment.WordLineSelectionItemFragmentSubcomponent.Builder> wordLineSelectionItemFragmentSubcomponentBuilderProvider;
            private UserLevel_Factory userLevelProvider;
            private WordLineSelectionPresenter_Factory wordLineSelectionPresenterProvider;

            private WordLineSelectionFragmentSubcomponentImpl(WordLineSelectionFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }
        }
    }
}
