/*
 * Factory behind AccountModule's AtomicUseCase<Void> binding: a call to get() resolves a
 * PartnerSsoUseCase from its provider and runs it through providePartnerSsoUseCase, returning the
 * checked result. The factory keeps only the module and the provider, so repeated calls return
 * whatever those two produce each time.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.PartnerSsoUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvidePartnerSsoUseCaseFactory implements Factory<AtomicUseCase<Void>> {
    private final AccountModule module;
    private final Provider<PartnerSsoUseCase> useCaseProvider;

    public AccountModule_ProvidePartnerSsoUseCaseFactory(AccountModule module,
            Provider<PartnerSsoUseCase> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public AtomicUseCase<Void> get() {
        return provideInstance(module, useCaseProvider);
    }

    public static AtomicUseCase<Void> provideInstance(AccountModule module, Provider<PartnerSsoUseCase> useCaseProvider) {
        return proxyProvidePartnerSsoUseCase(module, useCaseProvider.get());
    }

    /**
     * create and the constructor are interchangeable; both only store the two references without
     * calling either of them.
     */
    public static AccountModule_ProvidePartnerSsoUseCaseFactory create(AccountModule module,
            Provider<PartnerSsoUseCase> useCaseProvider) {
        return new AccountModule_ProvidePartnerSsoUseCaseFactory(module, useCaseProvider);
    }

    /**
     * A null from providePartnerSsoUseCase ends in a NullPointerException carrying the message
     * below instead of an injected null.
     */
    public static AtomicUseCase<Void> proxyProvidePartnerSsoUseCase(AccountModule instance, PartnerSsoUseCase psuc) {
        return Preconditions.checkNotNull(instance.providePartnerSsoUseCase(psuc),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
