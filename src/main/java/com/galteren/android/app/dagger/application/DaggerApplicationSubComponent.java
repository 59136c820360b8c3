/*
 * Builds the object graph that gives the application object its ApplicationConfig. The Builder
 * collects an AppMainSubComponent and the GalteRenApplication, and build() rejects a missing one.
 * The implementation then wires three small providers that fetch a login repository, an auth
 * provider and a thread executor provider from AppMainSubComponent. It feeds them into the
 * EcApplicationConfig factory, whose result is cached so that every inject call hands out one
 * shared config.
 */
package com.galteren.android.app.dagger.application;

import com.galteren.android.app.domain.config.ApplicationConfig;
import com.galteren.android.app.domain.config.EcApplicationConfig;
import com.galteren.android.app.domain.config.EcApplicationConfig_Factory;
import com.galteren.android.app.presentation.GalteRenApplication;
import com.galteren.android.app.presentation.GalteRenApplication_MembersInjector;
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;
import com.galteren.android.root.injection.dagger.component.subcomponents.ecmodules.AppMainSubComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationSubComponent {
    private DaggerApplicationSubComponent() {

    }

    // Returns a new Builder on each call, so a built component shares no state with builders made
    // later.
    public static ApplicationSubComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements ApplicationSubComponent.Builder {
        private AppMainSubComponent appMainSubComponent;

        private GalteRenApplication galteRenApplication;

        @Override
        public Builder appMainSubComponent(AppMainSubComponent appMainSubComponent) {
            // A null argument fails here, at the setter, rather than later inside build().
            this.appMainSubComponent = Preconditions.checkNotNull(appMainSubComponent);
            return this;
        }

        @Override
        public Builder galteRenApplication(GalteRenApplication galteRenApplication) {
            this.galteRenApplication = Preconditions.checkNotNull(galteRenApplication);
            return this;
        }

        @Override
        public ApplicationSubComponent build() {
            // Throws if the matching setter was never called, naming the missing type; both checks
            // must pass before any provider is wired.
            Preconditions.checkBuilderRequirement(appMainSubComponent, AppMainSubComponent.class);
            Preconditions.checkBuilderRequirement(galteRenApplication, GalteRenApplication.class);
            return new ApplicationSubComponentImpl(appMainSubComponent, galteRenApplication);
        }
    }

    private static final class ApplicationSubComponentImpl implements ApplicationSubComponent {
        private final ApplicationSubComponentImpl applicationSubComponentImpl = this;

        Provider<EcApplicationConfig> ecApplicationConfigProvider;

        Provider<LoginRepository> provideLoginRepositoryProvider;

        Provider<AuthProvider> provideAuthProvider;

        Provider<ThreadExecutorProvider> provideThreadExecutorProvider;

        Provider<ApplicationConfig> bindApplicationConfigProvider;

        ApplicationSubComponentImpl(AppMainSubComponent appMainSubComponent, GalteRenApplication galteRenApplicationParam) {

            initialize(appMainSubComponent, galteRenApplicationParam);
        }

        private void initialize(final AppMainSubComponent appMainSubComponent, final GalteRenApplication galteRenApplicationParam){
            // The three upstream providers must be assigned before
            // EcApplicationConfig_Factory.create receives them. They only keep the
            // AppMainSubComponent reference, so nothing is fetched from it during initialize.
            this.provideLoginRepositoryProvider = new ProvideLoginRepositoryProvider(appMainSubComponent);
            this.provideAuthProvider = new ProvideAuthProviderProvider(appMainSubComponent);
            this.provideThreadExecutorProvider = new ProvideThreadExecutorProviderProvider(appMainSubComponent);
            this.ecApplicationConfigProvider = EcApplicationConfig_Factory.create(provideLoginRepositoryProvider, provideAuthProvider, provideThreadExecutorProvider);
            // DoubleCheck memoizes the factory: the first get() builds one EcApplicationConfig and
            // every later get() returns that same instance. The raw Provider cast lets the
            // Provider<EcApplicationConfig> be stored as a Provider<ApplicationConfig>.
            this.bindApplicationConfigProvider = DoubleCheck.provider((Provider) ecApplicationConfigProvider);
        }

        @Override
        public void inject(GalteRenApplication app) {
            injectGalteRenApplication(app);
        }

        private GalteRenApplication injectGalteRenApplication(GalteRenApplication instance) {
            // This get() is where the config is first resolved, which pulls its dependencies from
            // AppMainSubComponent on the first injection only.
            GalteRenApplication_MembersInjector.injectAppConfig(instance, bindApplicationConfigProvider.get());
            return instance;
        }

        private static final class ProvideLoginRepositoryProvider implements Provider<LoginRepository> {
            private final AppMainSubComponent appMainSubComponent;

            ProvideLoginRepositoryProvider(AppMainSubComponent appMainSubComponent) {
                this.appMainSubComponent = appMainSubComponent;
            }

            @Override
            public LoginRepository get() {
                // Calls the parent's provision method anew on every get() with no caching here,
                // and throws a NullPointerException if that method returns null.
                return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideLoginRepository());
            }
        }

        private static final class ProvideAuthProviderProvider implements Provider<AuthProvider> {
            private final AppMainSubComponent appMainSubComponent;

            ProvideAuthProviderProvider(AppMainSubComponent appMainSubComponent) {
                this.appMainSubComponent = appMainSubComponent;
            }

            @Override
            public AuthProvider get() {
                // Same pattern as the login repository wrapper: a fresh call to the parent on each
                // get(), with a null result rejected.
                return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideAuthProvider());
            }
        }

        private static final class ProvideThreadExecutorProviderProvider implements Provider<ThreadExecutorProvider> {
            private final AppMainSubComponent appMainSubComponent;
            ProvideThreadExecutorProviderProvider(AppMainSubComponent appMainSubComponent) {
                this.appMainSubComponent = appMainSubComponent;
            }

            @Override
            public ThreadExecutorProvider get() {
                // Delegates to the parent each time, with the same non-null check as the other two
                // wrappers.
                return Preconditions.checkNotNullFromComponent(appMainSubComponent.provideThreadExecutorProvider());
            }
        }
    }
}
