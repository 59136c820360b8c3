package com.galteren.android.app.newarchitecture.androidinjection.component;
import android.content.Context;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindNativeLanguageListDialog;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindWelcomeEmailLoginFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindWelcomeEmailRegisterFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindWelcomeForgotPasswordFragment;
import com.galteren.android.app.newarchitecture.androidinjection.module.welcome.WelcomeFragmentBuilderModule_BindWelcomeInitialFragment;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ClassiUtil_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.LevelSelectorLauncher;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.LevelSelectorLauncher_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.SendEnglishLevel_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AnalyticsDimensionsSetupUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.LevelSelectorLauncherUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.NetworkHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SendEnglishLevelUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeInputValidatorUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomeNotificationClientRegistrationUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.WelcomePostAuthUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.ClassiUtilUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.NetworkHelper_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.AnalyticsDimensionsSetup_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.WelcomeGcmNotificationClientRegistration_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.WelcomeInputValidator;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.WelcomeInputValidator_Factory;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome.WelcomePostAuth_Factory;
import com.galteren.android.app.newarchitecture.injection.modules.AccountModule_ProvideUserLevelUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeModule_ProvideClassiUtilUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeModule_ProvidePlayerTrackingUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeModule_ProvideSendEnglishLevelUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeModule_ProvidesAnalyticsDimensionsSetupUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeModule_ProvidesDeepLinkFactoryFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeModule_ProvidesNativeSelectorLauncherUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeModule_ProvidesNetworkHelperUsecaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeModule_ProvidesWelcomeInputValidatorFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeModule_ProvidesWelcomeNotificationClientRegistrationUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeModule_ProvidesWelcomePostAuthUseCaseFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeModule_ProvidesWelcomePresenterFactory;
import com.galteren.android.app.newarchitecture.injection.modules.welcome.WelcomeModule_ProvidesWelcomeViewFactory;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeActivity;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomePresenter_Factory;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactory;
import com.galteren.android.core.newarchitecture.data.entity.factory.DeepLinkFactoryImpl_Factory;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingInteractor_Factory;
import com.galteren.android.core.newarchitecture.domain.tracking.player.PlayerTrackingUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel_Factory;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;
import com.galteren.android.core.newarchitecture.tools.contracts.CrashReport;
import com.galteren.android.core.newarchitecture.tools.contracts.EventLogger;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;
import com.galteren.android.core.newarchitecture.tools.perftracking.TrackingEventDataHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Root graph whose Provider fields hold the application-wide bindings. The welcome subcomponent
 * reads these fields directly when it initializes, so they must all be assigned before any
 * subcomponent is built.
 */
public final class DaggerAppComponent implements AppComponent {
    private Provider<Context> contextProvider;

    private Provider<TrackingEventDataHolder> trackingEventDataHolderProvider;

    private Provider<PerformanceTracker> providePerformanceTrackerProvider;

    private Provider<CrashReport> provideCrashlyticsToolProvider;

    private Provider<EventLogger> provideFacebookToolProvider;

    private Provider<ThreadExecutorProvider> provideThreadExecutorProvider2;

    private Provider<UserSessionRepository> provideUserSessionRepositoryProvider;

    private Provider<AnalyticsEventSender> provideAnalyticsEventSenderProvider;

    private Provider<ConfigRepository> provideConfigRepositoryProvider;

    private Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

    private Provider<PostExecutionThread> providePostExecutionThreadProvider;

    private Provider<ProgressEventSenderInteractor> provideProgressEventSenderProvider;

    private Provider<PreferenceRepository> providePreferenceRepositoryProvider;

    private Provider<TutorRepository> provideTutorRepositoryProvider;

    private Provider<ProgressRepository> provideProgressRepositoryProvider;

    private Provider<AccountRepository> provideSessionRepositoryProvider;

    private Provider<ContentRepository> provideContentRepositoryProvider;

    private Provider<WebRTCFeature> provideClassroomLauncherProvider;


    /**
     * Inner, non-static class, so it can reach the outer component's providers. Each instance
     * keeps its own set of memoized providers, which means "single instance" here means one per
     * subcomponent (per WelcomeActivity injection), not one per app.
     */
    private final class WelcomeActivitySubcomponentImpl
            implements BuilderModule_BindWelcomeActivity.WelcomeActivitySubcomponent {

        private Provider<WelcomeFragmentBuilderModule_BindWelcomeInitialFragment.WelcomeInitialFragmentSubcomponent.Builder> welcomeInitialFragmentSubcomponentBuilderProvider;

        private Provider<WelcomeFragmentBuilderModule_BindWelcomeEmailRegisterFragment.WelcomeEmailRegisterFragmentSubcomponent.Builder> welcomeEmailRegisterFragmentSubcomponentBuilderProvider;

        private Provider<WelcomeFragmentBuilderModule_BindWelcomeEmailLoginFragment.WelcomeEmailLoginFragmentSubcomponent.Builder> welcomeEmailLoginFragmentSubcomponentBuilderProvider;

        private Provider<WelcomeFragmentBuilderModule_BindWelcomeForgotPasswordFragment.WelcomeForgotPasswordFragmentSubcomponent.Builder> welcomeForgotPasswordFragmentSubcomponentBuilderProvider;

        private Provider<WelcomeFragmentBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder> nativeLanguageListDialogSubcomponentBuilderProvider;

        private Provider<WelcomeActivity> seedInstanceProvider;

        private Provider<DeepLinkFactory> providesDeepLinkFactoryProvider;

        private AnalyticsDimensionsSetup_Factory analyticsDimensionsSetupProvider;

        private Provider<AnalyticsDimensionsSetupUseCase> providesAnalyticsDimensionsSetupUseCaseProvider;

        private Provider<WelcomeNotificationClientRegistrationUseCase> providesWelcomeNotificationClientRegistrationUseCaseProvider;

        private PlayerTrackingInteractor_Factory playerTrackingInteractorProvider;

        private Provider<PlayerTrackingUseCase> providePlayerTrackingUseCaseProvider;

        private WelcomePresenter_Factory welcomePresenterProvider;

        private Provider<WelcomeInputValidator> welcomeInputValidatorProvider;

        private Provider<WelcomeInputValidatorUseCase> providesWelcomeInputValidatorProvider;

        private WelcomePostAuth_Factory welcomePostAuthProvider;

        private Provider<WelcomePostAuthUseCase> providesWelcomePostAuthUseCaseProvider;

        private NetworkHelper_Factory networkHelperProvider;

        private Provider<NetworkHelperUseCase> providesNetworkHelperUsecaseProvider;

        private Provider<LevelSelectorLauncher> levelSelectorLauncherProvider;

        private UserLevel_Factory userLevelProvider;

        private Provider<UserLevelUseCase> provideUserLevelUseCaseProvider;

        private Provider<SendEnglishLevel> sendEnglishLevelProvider;

        private Provider<SendEnglishLevelUseCase> provideSendEnglishLevelUseCaseProvider;

        private Provider<LevelSelectorLauncherUseCase> providesNativeSelectorLauncherUseCaseProvider;

        private ClassiUtil_Factory classiUtilProvider;

        private Provider<ClassiUtilUseCase> provideClassiUtilUseCaseProvider;

        private Provider<WelcomeContract.UserActionListener> providesWelcomePresenterProvider;

        private Provider<WelcomeContract.View> providesWelcomeViewProvider;


        // Wires the welcome screen's fragment builders and use case providers.
        private void initialize(final WelcomeActivitySubcomponentBuilder builder) {
            // Each get() returns a new builder rather than a cached one. Every fragment injection
            // therefore gets a fresh child subcomponent, and the builders keep no state between
            // fragments.
            this.welcomeInitialFragmentSubcomponentBuilderProvider = new Provider<WelcomeFragmentBuilderModule_BindWelcomeInitialFragment.WelcomeInitialFragmentSubcomponent.Builder>() {
                @Override
                public WelcomeFragmentBuilderModule_BindWelcomeInitialFragment.WelcomeInitialFragmentSubcomponent.Builder get() {
                    return new WelcomeInitialFragmentSubcomponentBuilder();
                }
            };
            this.welcomeEmailRegisterFragmentSubcomponentBuilderProvider = new Provider<WelcomeFragmentBuilderModule_BindWelcomeEmailRegisterFragment.WelcomeEmailRegisterFragmentSubcomponent.Builder>() {
                @Override
                public WelcomeFragmentBuilderModule_BindWelcomeEmailRegisterFragment.WelcomeEmailRegisterFragmentSubcomponent.Builder get() {
                    return new WelcomeEmailRegisterFragmentSubcomponentBuilder();
                }
            };
            this.welcomeEmailLoginFragmentSubcomponentBuilderProvider = new Provider<WelcomeFragmentBuilderModule_BindWelcomeEmailLoginFragment.WelcomeEmailLoginFragmentSubcomponent.Builder>() {
                @Override
                public WelcomeFragmentBuilderModule_BindWelcomeEmailLoginFragment.WelcomeEmailLoginFragmentSubcomponent.Builder get() {
                    return new WelcomeEmailLoginFragmentSubcomponentBuilder();
                }
            };
            this.welcomeForgotPasswordFragmentSubcomponentBuilderProvider = new Provider<WelcomeFragmentBuilderModule_BindWelcomeForgotPasswordFragment.WelcomeForgotPasswordFragmentSubcomponent.Builder>() {
                @Override
                public WelcomeFragmentBuilderModule_BindWelcomeForgotPasswordFragment.WelcomeForgotPasswordFragmentSubcomponent.Builder get() {
                    return new WelcomeForgotPasswordFragmentSubcomponentBuilder();
                }
            };
            this.nativeLanguageListDialogSubcomponentBuilderProvider = new Provider<WelcomeFragmentBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder>() {
                @Override
                public WelcomeFragmentBuilderModule_BindNativeLanguageListDialog.NativeLanguageListDialogSubcomponent.Builder get() {
                    return new WFBM_BNLLD_NativeLanguageListDialogSubcomponentBuilder();
                }
            };
            // Java copies each provider reference at the moment a factory is created. A field
            // passed to create() before it is assigned stays null inside that factory for good.
            // Keep each assignment above every line that passes its field along.
            this.providesWelcomeNotificationClientRegistrationUseCaseProvider = DoubleCheck.provider(WelcomeModule_ProvidesWelcomeNotificationClientRegistrationUseCaseFactory.create(builder.welcomeModule, WelcomeGcmNotificationClientRegistration_Factory.create()));
            // This factory is not cached on its own and builds a new object on every get(). Only
            // the DoubleCheck wrapper on the next line turns it into one shared instance.
            this.analyticsDimensionsSetupProvider = AnalyticsDimensionsSetup_Factory.create(provideUserSessionRepositoryProvider, provideAnalyticsEventSenderProvider);
            // The presenter and post-auth use case both take this memoized provider, so they share
            // a single analytics-dimensions object within this subcomponent.
            this.providesAnalyticsDimensionsSetupUseCaseProvider = DoubleCheck.provider(WelcomeModule_ProvidesAnalyticsDimensionsSetupUseCaseFactory.create(builder.welcomeModule, analyticsDimensionsSetupProvider));
            this.providesDeepLinkFactoryProvider = DoubleCheck.provider(WelcomeModule_ProvidesDeepLinkFactoryFactory.create(builder.welcomeModule, DeepLinkFactoryImpl_Factory.create()));
            // Both inputs come from the outer component. They are read now, so those outer fields
            // must already be set.
            this.playerTrackingInteractorProvider = PlayerTrackingInteractor_Factory.create(providePerformanceTrackerProvider, trackingEventDataHolderProvider);
            this.providePlayerTrackingUseCaseProvider = DoubleCheck.provider(WelcomeModule_ProvidePlayerTrackingUseCaseFactory.create(builder.welcomeModule, playerTrackingInteractorProvider));
            // The presenter factory takes 18 providers, in the order its constructor expects. It
            // relies on providers 204, 206, 207 and 209 already being assigned above. Reordering
            // the arguments or moving those lines below this one would break wiring. Because the
            // types repeat, that break may not show at compile time.
            this.welcomePresenterProvider = WelcomePresenter_Factory.create(provideSessionRepositoryProvider, provideUserSessionRepositoryProvider, providesWelcomeNotificationClientRegistrationUseCaseProvider, providesAnalyticsDimensionsSetupUseCaseProvider, provideAnalyticsEventSenderProvider, provideConfigRepositoryProvider, providesDeepLinkFactoryProvider, provideThreadExecutorProvider2, provideFeatureKnobUseCaseProvider, providePostExecutionThreadProvider, provideProgressEventSenderProvider, providePreferenceRepositoryProvider, provideTutorRepositoryProvider, provideProgressRepositoryProvider, provideClassroomLauncherProvider, provideCrashlyticsToolProvider, provideFacebookToolProvider, providePlayerTrackingUseCaseProvider);
            // The presenter is memoized here, so every request for UserActionListener within this
            // subcomponent returns the same presenter.
            this.providesWelcomePresenterProvider = DoubleCheck.provider(WelcomeModule_ProvidesWelcomePresenterFactory.create(builder.welcomeModule, welcomePresenterProvider));
            // The validator is memoized twice, here and again by the module wrapper on the next
            // line. Both layers hand back the same single instance.
            this.welcomeInputValidatorProvider = DoubleCheck.provider(WelcomeInputValidator_Factory.create());
            this.providesWelcomeInputValidatorProvider = DoubleCheck.provider(WelcomeModule_ProvidesWelcomeInputValidatorFactory.create(builder.welcomeModule, welcomeInputValidatorProvider));
            // The post-auth use case receives the same memoized notification-registration,
            // analytics-dimensions and deep-link providers as the presenter. The two therefore see
            // shared instances of those collaborators, not separate copies.
            this.welcomePostAuthProvider = WelcomePostAuth_Factory.create(contextProvider, provideSessionRepositoryProvider, provideUserSessionRepositoryProvider, providePreferenceRepositoryProvider, providesWelcomeNotificationClientRegistrationUseCaseProvider, providesAnalyticsDimensionsSetupUseCaseProvider, providesDeepLinkFactoryProvider, provideAnalyticsEventSenderProvider, provideThreadExecutorProvider2, provideContentRepositoryProvider, provideProgressRepositoryProvider, provideFacebookToolProvider);
            this.providesWelcomePostAuthUseCaseProvider = DoubleCheck.provider(WelcomeModule_ProvidesWelcomePostAuthUseCaseFactory.create(builder.welcomeModule, welcomePostAuthProvider));
            // The network helper factory is unscoped. The wrapper on the next line is what limits
            // it to one instance per subcomponent.
            this.networkHelperProvider = NetworkHelper_Factory.create(contextProvider);
            this.providesNetworkHelperUsecaseProvider = DoubleCheck.provider(WelcomeModule_ProvidesNetworkHelperUsecaseFactory.create(builder.welcomeModule, networkHelperProvider));
            this.levelSelectorLauncherProvider = DoubleCheck.provider(LevelSelectorLauncher_Factory.create(provideThreadExecutorProvider2, providePostExecutionThreadProvider, provideTutorRepositoryProvider));
            this.providesNativeSelectorLauncherUseCaseProvider = DoubleCheck.provider(WelcomeModule_ProvidesNativeSelectorLauncherUseCaseFactory.create(builder.welcomeModule, levelSelectorLauncherProvider));
            this.userLevelProvider = UserLevel_Factory.create(providePreferenceRepositoryProvider, provideSessionRepositoryProvider);
            this.provideUserLevelUseCaseProvider = DoubleCheck.provider(AccountModule_ProvideUserLevelUseCaseFactory.create(builder.accountModule, userLevelProvider));
            this.sendEnglishLevelProvider = DoubleCheck.provider(SendEnglishLevel_Factory.create(provideSessionRepositoryProvider, provideUserLevelUseCaseProvider, provideThreadExecutorProvider2, providePostExecutionThreadProvider));
            this.provideSendEnglishLevelUseCaseProvider = DoubleCheck.provider(WelcomeModule_ProvideSendEnglishLevelUseCaseFactory.create(builder.welcomeModule, sendEnglishLevelProvider));
            this.classiUtilProvider = ClassiUtil_Factory.create(contextProvider, provideConfigRepositoryProvider, provideSessionRepositoryProvider);
            this.provideClassiUtilUseCaseProvider = DoubleCheck.provider(WelcomeModule_ProvideClassiUtilUseCaseFactory.create(builder.welcomeModule, classiUtilProvider));
            // Wraps the WelcomeActivity passed to the builder as a fixed provider. Every get()
            // returns that same activity. Dagger's InstanceFactory rejects a null instance, so
            // seedInstance must be set before initialize runs.
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.providesWelcomeViewProvider = DoubleCheck.provider(WelcomeModule_ProvidesWelcomeViewFactory.create(builder.welcomeModule, seedInstanceProvider));
        }


        /**
         * Entry point for injecting the activity this subcomponent was built for. It delegates to
         * injectWelcomeActivity, so any member wiring changes belong there.
         */
        @Override
        public void inject(final WelcomeActivity welcomeActivity) {
            injectWelcomeActivity(welcomeActivity);
        }
    }
}
