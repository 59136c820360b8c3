/*
 * Builds BrowseDefaultPage instances through Dagger's Factory interface by pulling a
 * UserLevelUseCase and a PreferenceRepository from their providers on each get call. The static
 * helpers either create the factory from providers or build an instance from providers or from
 * already resolved objects.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse;

import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseDefaultPage_Factory implements Factory<BrowseDefaultPage> {

    /**
     * Providers are held rather than instances, so every get call resolves the dependencies again
     * according to the providers' own behaviour.
     */
    private final Provider<UserLevelUseCase> userLevelUseCaseProvider;
    private final Provider<PreferenceRepository> preferenceRepositoryProvider;

    public BrowseDefaultPage_Factory(Provider<UserLevelUseCase> userLevelUseCaseProvider,
                                     Provider<PreferenceRepository> preferenceRepositoryProvider) {
        this.userLevelUseCaseProvider = userLevelUseCaseProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    }

    @Override
    public BrowseDefaultPage get() {
        return provideInstance(userLevelUseCaseProvider, preferenceRepositoryProvider);
    }

    public static BrowseDefaultPage provideInstance(Provider<UserLevelUseCase> userLevelUseCaseProvider, Provider<PreferenceRepository> preferenceRepositoryProvider) {
        // Resolves the user level provider first and the preference provider second, matching the
        // constructor's parameter order.
        return new BrowseDefaultPage(userLevelUseCaseProvider.get(), preferenceRepositoryProvider.get());
    }

    public static BrowseDefaultPage_Factory create(Provider<UserLevelUseCase> userLevelUseCaseProvider, Provider<PreferenceRepository> preferenceRepositoryProvider) {
        return new BrowseDefaultPage_Factory(userLevelUseCaseProvider, preferenceRepositoryProvider);
    }

    public static BrowseDefaultPage newBrowseDefaultPage(UserLevelUseCase userLevelUseCase, PreferenceRepository preferenceRepository) {
        // Skips providers entirely; the caller passes dependencies it has already resolved.
        return new BrowseDefaultPage(userLevelUseCase, preferenceRepository);
    }
}
