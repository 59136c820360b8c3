/*
 * Factory for AccountModule's AccountInfoUseCase binding: get() asks the AccountUseCase provider
 * for an instance, passes it to the module method and returns the result. It holds no instance of
 * its own, so each get() call repeats both steps.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountInfoUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountInfoUseCaseFactory implements Factory<AccountInfoUseCase> {
    private final AccountModule module;
    private final Provider<AccountUseCase> useCaseProvider;

    public AccountModule_ProvideAccountInfoUseCaseFactory(AccountModule module,
            Provider<AccountUseCase> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public AccountInfoUseCase get() {
        return provideInstance(module, useCaseProvider);
    }

    /**
     * Being static, it can run without a factory instance; the provider is queried before the
     * module method is invoked.
     */
    public static AccountInfoUseCase provideInstance(AccountModule module, Provider<AccountUseCase> useCaseProvider) {
        return proxyProvideAccountInfoUseCase(module, useCaseProvider.get());
    }

    public static AccountModule_ProvideAccountInfoUseCaseFactory create(AccountModule module,
            Provider<AccountUseCase> useCaseProvider) {
        return new AccountModule_ProvideAccountInfoUseCaseFactory(module, useCaseProvider);
    }

    public static AccountInfoUseCase proxyProvideAccountInfoUseCase(AccountModule instance, AccountUseCase auc) {
        return Preconditions.checkNotNull(instance.provideAccountInfoUseCase(auc),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
