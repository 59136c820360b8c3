/*
 * Assembles the object graph for the splash screen: a builder collects the parent
 * AppMainSubComponent and the SplashActivity, and building it wires providers that construct
 * interactors, use cases and presenters on demand. Wiring happens in two passes, initialize then
 * initialize2, and the second pass reads providers created by the first. Parent-owned dependencies
 * such as repositories, executors and the application are fetched through small adapter providers
 * that call the parent each time. Calling inject on the finished component hands the activity its
 * base presenter and its splash presenter, and it is that call that first triggers object
 * construction.
 */
package com.galteren.android.app.dagger.splash;

import android.app.Application;
import android.content.Context;

import com.galteren.android.app.domain.config.AppTrackingConfig;
import com.galteren.android.app.domain.config.DataDogTrackingConfig;
import com.galteren.android.app.domain.config.DataDogTrackingConfig_Factory;
import com.galteren.android.app.domain.crash.CrashTrackingConfig;
import com.galteren.android.app.domain.crash.CrashlyticsTrackingConfig;
import com.galteren.android.app.domain.crash.CrashlyticsTrackingConfig_Factory;
import com.galteren.android.app.domain.deeplink.DeepLinkInteractor;
import com.galteren.android.app.domain.deeplink.DeepLinkInteractor_Factory;
import com.galteren.android.app.domain.deeplink.DeepLinkUseCase;
import com.galteren.android.app.domain.settings.AppSettingsInteractor;
import com.galteren.android.app.domain.settings.AppSettingsInteractor_Factory;
import com.galteren.android.app.domain.settings.AppSettingsUseCase;
import com.galteren.android.app.domain.splash.SplashInteractor;
import com.galteren.android.app.domain.splash.SplashInteractor_Factory;
import com.galteren.android.app.domain.splash.SplashUseCase;
import com.galteren.android.app.presentation.splash.SplashActivity;
import com.galteren.android.app.presentation.splash.SplashActivity_MembersInjector;
import com.galteren.android.app.presentation.splash.SplashContract;
import com.galteren.android.app.presentation.splash.SplashPresenter;
import com.galteren.android.app.presentation.splash.SplashPresenter_Factory;
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.feature.FeatureKnobValueRetriever;
import com.galteren.android.core.lib.domain.feature.FeatureKnobValueRetriever_Factory;
import com.galteren.android.core.lib.domain.language.NativeLanguageUseCase;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceInteractor;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceInteractor_Factory;
import com.galteren.android.core.lib.domain.preference.shared.AppPreferenceUseCase;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.identity.module.domain.arrival.ArrivalInteractor;
import com.galteren.android.identity.module.domain.arrival.ArrivalInteractor_Factory;
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase;
import com.galteren.android.monitoring.EventTracker;
import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter;
import com.galteren.android.root.injection.base.activity.BaseActivityPresenter_Factory;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unused", "WeakerAccess", "RedundantSuppression"})
public final class DaggerSplashComponent {
    // Private, so callers can only reach the component through builder().
    private DaggerSplashComponent() {
    }

    // Each call returns a new, empty builder, so separate activities never share builder state.
    public static SplashComponent.Builder builder() {
        return new Builder();
    }

    // Both inputs are required; a builder missing either one cannot produce a component.
    private static final class Builder implements SplashComponent.Builder {
        /**
         * Stays null until its setter is called; build() checks for that.
         */
        private com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent;

        private SplashActivity splashActivity;

        /**
         * Rejects null right away with a NullPointerException, so a bad argument fails here and
         * not later during injection; calling it twice keeps only the last value.
         */
        @Override
        public Builder appMainSubComponent(
                com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent) {
            this.appMainSubComponent = Preconditions.checkNotNull(appMainSubComponent);
            return this;
        }

        /**
         * The activity passed here becomes both an injection target and the Context used by the
         * interactors that need one.
         */
        @Override
        public Builder splashActivity(SplashActivity splashActivity) {
            this.splashActivity = Preconditions.checkNotNull(splashActivity);
            return this;
        }

        /**
         * Fails with an IllegalStateException naming the missing type if either setter was never
         * called; the appMainSubComponent check comes first, so it is the one reported when both
         * are missing.
         */
        @Override
        public SplashComponent build() {
            Preconditions.checkBuilderRequirement(appMainSubComponent, com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent.class);
            Preconditions.checkBuilderRequirement(splashActivity, SplashActivity.class);
            return new SplashComponentImpl(appMainSubComponent, splashActivity);
        }
    }

    // Holds one provider per binding. Providers wrapped in DoubleCheck return the same instance on
    // every get for the life of this component, while plain factory providers build a new object
    // on each get.
    private static final class SplashComponentImpl implements SplashComponent {
        private final SplashComponentImpl splashComponentImpl = this;

        Provider<Application> provideApplicationProvider;

        Provider<FeatureKnobUseCase> provideFeatureKnobUseCaseProvider;

        Provider<LoginRepository> provideLoginRepositoryProvider;

        Provider<AccountRepository> provideAccountRepositoryProvider;

        Provider<PostExecutionThread> providePostExecutionThreadProvider;

        Provider<EventTracker> provideEventTrackerProvider;

        Provider<DataDogTrackingConfig> dataDogTrackingConfigProvider;

        Provider<AppTrackingConfig> bindTrackingConfigProvider;

        Provider<CrashlyticsTrackingConfig> crashlyticsTrackingConfigProvider;

        Provider<CrashTrackingConfig> bindCrashTrackingConfigProvider;

        Provider<ArrivalInteractor> arrivalInteractorProvider;

        Provider<ArrivalUseCase> bindArrivalUseCaseProvider;

        Provider<DeepLinkInteractor> deepLinkInteractorProvider;

        Provider<DeepLinkUseCase> bindDeepLinkUseCaseProvider;

        /**
         * Memoized wrapper around baseActivityPresenterProvider; it is typed as the contract's
         * ActionListener, which is what the activity receives.
         */
        Provider<BaseActivityContract.ActionListener> bindBasePresenterProvider;

        Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

        Provider<InvalidAuthorizationHandlingUseCase> provideAuthorizationRecoveryProvider;

        Provider<BaseActivityPresenter> baseActivityPresenterProvider;

        Provider<AppSettingsInteractor> appSettingsInteractorProvider;

        Provider<AppSettingsUseCase> bindAppSettingsUseCaseProvider;

        Provider<NativeLanguageUseCase> provideAppLanguageUseCaseProvider;

        Provider<AuthProvider> provideAuthProvider;

        /**
         * Not memoized, so each get builds a new retriever; in practice splashInteractorProvider
         * is the only consumer, and because that one is memoized, a single retriever results.
         */
        Provider<FeatureKnobValueRetriever> featureKnobValueRetrieverProvider;

        Provider<SplashInteractor> splashInteractorProvider;

        Provider<SplashUseCase> bindSplashUseCaseProvider;

        /**
         * Memoized splash presenter exposed as its contract interface, so repeated injection into
         * the same activity hands back the same presenter.
         */
        Provider<SplashContract.ActionListener> bindSplashPresenterProvider;

        Provider<AppPreferenceInteractor> appPreferenceInteractorProvider;

        Provider<AppPreferenceUseCase> bindAppPreferenceUseCaseProvider;

        /**
         * Wraps splashActivityProvider, so every Context-dependent interactor here receives the
         * splash activity itself, not the application.
         */
        Provider<Context> bindContextProvider;

        /**
         * Always returns the exact activity given to the builder.
         */
        Provider<SplashActivity> splashActivityProvider;

        Provider<SplashPresenter> splashPresenterProvider;

        /**
         * Only stores providers; no interactor or presenter is constructed until the first get,
         * which normally happens in inject.
         */
        SplashComponentImpl(
                com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent,
                SplashActivity splashActivity) {

            // The order matters because initialize2 passes fields set by initialize into its
            // factories. Swapping the two calls would hand null providers to those factories.
            initialize(appMainSubComponent, splashActivity);
            initialize2(appMainSubComponent, splashActivity);
        }

        /**
         * The raw (Provider) casts let a provider of a concrete interactor serve as a provider of
         * the use-case interface it implements; the unchecked warning that produces is suppressed.
         */
        @SuppressWarnings("unchecked")
        private void initialize(
                final com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent,
                final SplashActivity splashActivity) {
            // These three adapters are created first because the base presenter factory on the
            // following lines takes all three.
            this.provideAuthorizationRecoveryProvider = new ProvideAuthorizationRecoveryProvider(appMainSubComponent);
            this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(appMainSubComponent);
            this.providePostExecutionThreadProvider = new ProvidePostExecutionThreadProvider(appMainSubComponent);
            this.baseActivityPresenterProvider = BaseActivityPresenter_Factory.create(provideAuthorizationRecoveryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
            // Memoizing here means every get, for example a second inject call, returns the same
            // BaseActivityPresenter.
            this.bindBasePresenterProvider = DoubleCheck.provider((Provider) baseActivityPresenterProvider);
            this.splashActivityProvider = InstanceFactory.create(splashActivity);
            this.bindContextProvider = DoubleCheck.provider((Provider) splashActivityProvider);
            this.provideLoginRepositoryProvider = new ProvideLoginRepositoryProvider(appMainSubComponent);
            // Each provider is created before the factory that consumes it. For example,
            // bindAppPreferenceUseCaseProvider must exist before the arrival factory, and the
            // arrival one before the deep link factory.
            this.appPreferenceInteractorProvider = AppPreferenceInteractor_Factory.create(bindContextProvider);
            this.bindAppPreferenceUseCaseProvider = DoubleCheck.provider((Provider) appPreferenceInteractorProvider);
            this.arrivalInteractorProvider = ArrivalInteractor_Factory.create(provideLoginRepositoryProvider, bindAppPreferenceUseCaseProvider, provideThreadExecutorProvider);
            // Because this is memoized, the deep link interactor and the splash interactor share
            // one ArrivalInteractor instance within this component, not two.
            this.bindArrivalUseCaseProvider = DoubleCheck.provider((Provider) arrivalInteractorProvider);
            this.deepLinkInteractorProvider = DeepLinkInteractor_Factory.create(bindContextProvider, bindArrivalUseCaseProvider, provideLoginRepositoryProvider);
            this.bindDeepLinkUseCaseProvider = DoubleCheck.provider((Provider) deepLinkInteractorProvider);
            this.provideAccountRepositoryProvider = new ProvideAccountRepositoryProvider(appMainSubComponent);
            this.featureKnobValueRetrieverProvider = FeatureKnobValueRetriever_Factory.create(provideAccountRepositoryProvider);
            this.provideAppLanguageUseCaseProvider = new ProvideAppLanguageUseCaseProvider(appMainSubComponent);
            this.provideAuthProvider = new ProvideAuthProviderProvider(appMainSubComponent);
            // Combines six providers; the login repository and thread executor providers here are
            // the same objects already given to the arrival and deep link factories.
            this.splashInteractorProvider = SplashInteractor_Factory.create(featureKnobValueRetrieverProvider, provideAppLanguageUseCaseProvider, provideLoginRepositoryProvider, provideAuthProvider, bindArrivalUseCaseProvider, provideThreadExecutorProvider);
            this.bindSplashUseCaseProvider = DoubleCheck.provider((Provider) splashInteractorProvider);
            this.appSettingsInteractorProvider = AppSettingsInteractor_Factory.create(bindContextProvider);
            this.bindAppSettingsUseCaseProvider = DoubleCheck.provider((Provider) appSettingsInteractorProvider);
            // These three are set in initialize but only consumed by DataDogTrackingConfig in
            // initialize2.
            this.provideApplicationProvider = new ProvideApplicationProvider(appMainSubComponent);
            this.provideFeatureKnobUseCaseProvider = new ProvideFeatureKnobUseCaseProvider(appMainSubComponent);
            this.provideEventTrackerProvider = new ProvideEventTrackerProvider(appMainSubComponent);
        }

        @SuppressWarnings("unchecked")
        private void initialize2(
                final com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent,
                final SplashActivity splashActivity) {
            // Uses seven providers, every one created in the first pass; reading any of them
            // before initialize ran would pass null into the factory.
            this.dataDogTrackingConfigProvider = DataDogTrackingConfig_Factory.create(provideApplicationProvider, provideFeatureKnobUseCaseProvider, provideLoginRepositoryProvider, provideAccountRepositoryProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider, provideEventTrackerProvider);
            this.bindTrackingConfigProvider = DoubleCheck.provider((Provider) dataDogTrackingConfigProvider);
            // Like the DataDog config, it is memoized just below, so the presenter's tracking
            // configs are built once per component.
            this.crashlyticsTrackingConfigProvider = CrashlyticsTrackingConfig_Factory.create(provideAccountRepositoryProvider, provideThreadExecutorProvider);
            this.bindCrashTrackingConfigProvider = DoubleCheck.provider((Provider) crashlyticsTrackingConfigProvider);
            // Comes last because the presenter depends on the deep link, splash and settings use
            // cases and on both tracking configs, all of which must already be assigned.
            this.splashPresenterProvider = SplashPresenter_Factory.create(bindDeepLinkUseCaseProvider, bindSplashUseCaseProvider, bindAppSettingsUseCaseProvider, bindTrackingConfigProvider, bindCrashTrackingConfigProvider, provideThreadExecutorProvider, providePostExecutionThreadProvider);
            this.bindSplashPresenterProvider = DoubleCheck.provider((Provider) splashPresenterProvider);
        }

        /**
         * The activity passed here does not have to be the one given to the builder; the
         * presenters are still the memoized ones, and any Context they hold is the builder's
         * activity.
         */
        @Override
        public void inject(SplashActivity splashActivity) {
            injectSplashActivity(splashActivity);
        }

        /**
         * Sets the base presenter before the splash presenter. On the first call, the get calls
         * construct the whole graph, including the interactors and tracking configs the splash
         * presenter pulls in; later calls reuse the memoized instances.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            BaseActivity_MembersInjector.injectBasePresenter(instance, bindBasePresenterProvider.get());
            SplashActivity_MembersInjector.injectPresenter(instance, bindSplashPresenterProvider.get());
            return instance;
        }

        /**
         * Each nested adapter below works the same way. It keeps the parent component and calls
         * its matching accessor on every get without caching here. If the parent returns null,
         * checkNotNullFromComponent throws a NullPointerException. Whether a fresh object or a
         * shared one comes back depends on the parent.
         */
        private static final class ProvideAuthorizationRecoveryProvider implements Provider<InvalidAuthorizationHandlingUseCase> {
            private final com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent;

            ProvideAuthorizationRecoveryProvider(
                    com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent) {
                this.appMainSubComponent = appMainSubComponent;
            }

            @Override
            public InvalidAuthorizationHandlingUseCase get() {
                return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideAuthorizationRecovery());
            }
        }

        /**
         * Passed to most factories here, including the base presenter, interactors, tracking
         * configs and splash presenter, so each construction asks the parent again.
         */
        private static final class ProvideThreadExecutorProviderProvider implements Provider<ThreadExecutorProvider> {
            private final com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent;

            ProvideThreadExecutorProviderProvider(
                    com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent) {
                this.appMainSubComponent = appMainSubComponent;
            }

            @Override
            public ThreadExecutorProvider get() {
                return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideThreadExecutorProvider());
            }
        }

        /**
         * Used by the base presenter, DataDog config and splash presenter; it is read from the
         * parent each time one of them is built.
         */
        private static final class ProvidePostExecutionThreadProvider implements Provider<PostExecutionThread> {
            private final com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent;

            ProvidePostExecutionThreadProvider(
                    com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent) {
                this.appMainSubComponent = appMainSubComponent;
            }

            @Override
            public PostExecutionThread get() {
                return Preconditions.checkNotNullFromComponent(appMainSubComponent.providePostExecutionThread());
            }
        }

        /**
         * Consumed only by the splash interactor factory.
         */
        private static final class ProvideAuthProviderProvider implements Provider<AuthProvider> {
            private final com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent;

            ProvideAuthProviderProvider(
                    com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent) {
                this.appMainSubComponent = appMainSubComponent;
            }

            @Override
            public AuthProvider get() {
                return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideAuthProvider());
            }
        }

        /**
         * Although the class is named after the app language, it delivers the parent's
         * NativeLanguageUseCase to the splash interactor.
         */
        private static final class ProvideAppLanguageUseCaseProvider implements Provider<NativeLanguageUseCase> {
            private final com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent;

            ProvideAppLanguageUseCaseProvider(
                    com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent) {
                this.appMainSubComponent = appMainSubComponent;
            }

            @Override
            public NativeLanguageUseCase get() {
                return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideAppLanguageUseCase());
            }
        }

        /**
         * Consumed only by the DataDog tracking config factory.
         */
        private static final class ProvideFeatureKnobUseCaseProvider implements Provider<FeatureKnobUseCase> {
            private final com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent;

            ProvideFeatureKnobUseCaseProvider(
                    com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent) {
                this.appMainSubComponent = appMainSubComponent;
            }

            @Override
            public FeatureKnobUseCase get() {
                return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideFeatureKnobUseCase());
            }
        }

        /**
         * Shared by the feature knob retriever and both tracking configs; each of them triggers
         * its own call to the parent.
         */
        private static final class ProvideAccountRepositoryProvider implements Provider<AccountRepository> {
            private final com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent;

            ProvideAccountRepositoryProvider(
                    com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent) {
                this.appMainSubComponent = appMainSubComponent;
            }

            @Override
            public AccountRepository get() {
                return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideAccountRepository());
            }
        }

        /**
         * Consumed only by the DataDog tracking config factory.
         */
        private static final class ProvideEventTrackerProvider implements Provider<EventTracker> {
            private final com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent;

            ProvideEventTrackerProvider(
                    com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent) {
                this.appMainSubComponent = appMainSubComponent;
            }

            @Override
            public EventTracker get() {
                return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideEventTracker());
            }
        }

        /**
         * Called from the arrival, deep link, splash and DataDog factories, so it is one of the
         * most heavily used parent bindings here.
         */
        private static final class ProvideLoginRepositoryProvider implements Provider<LoginRepository> {
            private final com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent;

            ProvideLoginRepositoryProvider(
                    com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent) {
                this.appMainSubComponent = appMainSubComponent;
            }

            @Override
            public LoginRepository get() {
                return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideLoginRepository());
            }
        }

        /**
         * Supplies the Application only to DataDogTrackingConfig; the other Context consumers get
         * the activity through bindContextProvider.
         */
        private static final class ProvideApplicationProvider implements Provider<Application> {
            private final com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent;

            ProvideApplicationProvider(
                    com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent appMainSubComponent) {
                this.appMainSubComponent = appMainSubComponent;
            }

            @Override
            public Application get() {
                return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideApplication());
            }
        }
    }
}
