/*
 * Supplies the PostArrivalUseCase binding: get() goes through provideInstance, which asks the
 * PostArrival provider for a value, and then through proxyProvidePostArrivalUseCase, which calls
 * the module method and rejects null. No value is kept between calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.PostArrival;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.PostArrivalUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvidePostArrivalUseCaseFactory implements Factory<PostArrivalUseCase> {
    private final AccountModule module;
    private final Provider<PostArrival> useCaseProvider;

    public AccountModule_ProvidePostArrivalUseCaseFactory(AccountModule module, Provider<PostArrival> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    /**
     * Nothing is cached in this class; every call queries the provider and invokes the module
     * method again.
     */
    @Override
    public PostArrivalUseCase get() {
        return provideInstance(module, useCaseProvider);
    }

    public static PostArrivalUseCase provideInstance(AccountModule module, Provider<PostArrival> useCaseProvider) {
        return proxyProvidePostArrivalUseCase(module, useCaseProvider.get());
    }

    public static AccountModule_ProvidePostArrivalUseCaseFactory create(AccountModule module,
            Provider<PostArrival> useCaseProvider) {
        return new AccountModule_ProvidePostArrivalUseCaseFactory(module, useCaseProvider);
    }

    /**
     * The module returns its argument, so for a non-null PostArrival this check passes; a null one
     * would make checkNotNull throw with the message shown.
     */
    public static PostArrivalUseCase proxyProvidePostArrivalUseCase(AccountModule instance, PostArrival arrival) {
        return Preconditions.checkNotNull(instance.providePostArrivalUseCase(arrival),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
