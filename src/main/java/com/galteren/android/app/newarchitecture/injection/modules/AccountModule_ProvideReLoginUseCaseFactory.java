/*
 * Produces the AtomicUseCase<Boolean> that AccountModule binds under the ReLogin name, by
 * resolving a ReLoginUseCase through the stored provider and handing it to provideReLoginUseCase,
 * with a null check on the result. Both fields are final and set once in the constructor.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.ReLoginUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideReLoginUseCaseFactory implements Factory<AtomicUseCase<Boolean>> {
    private final AccountModule module;
    private final Provider<ReLoginUseCase> useCaseProvider;

    public AccountModule_ProvideReLoginUseCaseFactory(AccountModule module,
            Provider<ReLoginUseCase> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public AtomicUseCase<Boolean> get() {
        return provideInstance(module, useCaseProvider);
    }

    /**
     * useCaseProvider.get() runs first, so if it throws, the module method is never reached.
     */
    public static AtomicUseCase<Boolean> provideInstance(AccountModule module, Provider<ReLoginUseCase> useCaseProvider) {
        return proxyProvideReLoginUseCase(module, useCaseProvider.get());
    }

    /**
     * Static factory method equal to calling the constructor; it does not touch the provider, so
     * nothing is resolved until get() is called.
     */
    public static AccountModule_ProvideReLoginUseCaseFactory create(AccountModule module,
            Provider<ReLoginUseCase> useCaseProvider) {
        return new AccountModule_ProvideReLoginUseCaseFactory(module, useCaseProvider);
    }

    public static AtomicUseCase<Boolean> proxyProvideReLoginUseCase(AccountModule instance, ReLoginUseCase rluc) {
        return Preconditions.checkNotNull(instance.provideReLoginUseCase(rluc),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
