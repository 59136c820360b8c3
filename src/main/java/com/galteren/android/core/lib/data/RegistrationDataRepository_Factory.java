/*
 * Assembles RegistrationDataRepository objects from four providers: the cloud registration store,
 * the login repository, the auth provider and the local database. Dagger holds one factory made by
 * create and calls get whenever a repository is needed, while newInstance serves callers that
 * already hold the four dependencies. The providers are stored, not resolved, until get runs.
 */
package com.galteren.android.core.lib.data;

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase;
import com.galteren.android.core.lib.data.source.remote.authorizer.AuthProvider;
import com.galteren.android.core.lib.data.source.remote.store.registration.CloudRegistrationDataStore;
import com.galteren.android.core.lib.domain.repositories.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationDataRepository_Factory implements Factory<RegistrationDataRepository> {
    private final Provider<CloudRegistrationDataStore> registrationDataStoreProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    private final Provider<AuthProvider> authProvider;

    private final Provider<GalteRenDatabase> localProvider;

    private RegistrationDataRepository_Factory(Provider<CloudRegistrationDataStore> registrationDataStoreProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<AuthProvider> authProvider, Provider<GalteRenDatabase> localProvider) {
        this.registrationDataStoreProvider = registrationDataStoreProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.authProvider = authProvider;
        this.localProvider = localProvider;
    }

    @Override
    public RegistrationDataRepository get() {
        // Java evaluates arguments left to right, so the providers are resolved in constructor
        // order. A new repository is built on each call, and whether its dependencies are shared
        // depends on what each provider returns.
        return new RegistrationDataRepository(registrationDataStoreProvider.get(), loginRepositoryProvider.get(), authProvider.get(), localProvider.get());
    }

    public static RegistrationDataRepository_Factory create(Provider<CloudRegistrationDataStore> registrationDataStoreProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<AuthProvider> authProvider, Provider<GalteRenDatabase> localProvider) {
        return new RegistrationDataRepository_Factory(registrationDataStoreProvider, loginRepositoryProvider, authProvider, localProvider);
    }

    /**
     * Skips the providers entirely, so it does no lookups and passes its arguments straight
     * through.
     */
    public static RegistrationDataRepository newInstance(CloudRegistrationDataStore registrationDataStore, LoginRepository loginRepository, AuthProvider authProvider, GalteRenDatabase local) {
        return new RegistrationDataRepository(registrationDataStore, loginRepository, authProvider, local);
    }
}
