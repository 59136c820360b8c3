/*
 * Builds BrowseVideosPage through Dagger's Factory interface, resolving a UserLevelUseCase from
 * its provider on every get call and passing it to the constructor. create wraps a provider in a
 * new factory, and newBrowseVideosPage builds an instance from an already resolved dependency.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.browse;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseVideosPage_Factory implements Factory<BrowseVideosPage> {

    private final Provider<UserLevelUseCase> userLevelUseCaseProvider;

    public BrowseVideosPage_Factory(Provider<UserLevelUseCase> userLevelUseCaseProvider) {
        this.userLevelUseCaseProvider = userLevelUseCaseProvider;
    }

    @Override
    public BrowseVideosPage get() {
        // Delegates to the static provideInstance so the instance path and the static path share
        // one construction.
        return provideInstance(userLevelUseCaseProvider);
    }

    public static BrowseVideosPage provideInstance(Provider<UserLevelUseCase> userLevelUseCaseProvider) {
        return new BrowseVideosPage(userLevelUseCaseProvider.get());
    }

    public static BrowseVideosPage_Factory create(Provider<UserLevelUseCase> userLevelUseCaseProvider) {
        return new BrowseVideosPage_Factory(userLevelUseCaseProvider);
    }

    public static BrowseVideosPage newBrowseVideosPage(UserLevelUseCase userLevelUseCase) {
        return new BrowseVideosPage(userLevelUseCase);
    }
}
