/*
 * Builds the AtomicUseCase<Login> that AccountModule provides under the RefreshLogin name: each
 * get() pulls a RefreshLogin from its provider, passes it to provideRefreshLoginUseCase and
 * returns the result after a null check. Only the module and provider are stored, both fixed at
 * construction.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.RefreshLogin;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideRefreshLoginUseCaseFactory implements Factory<AtomicUseCase<Login>> {
    private final AccountModule module;
    private final Provider<RefreshLogin> useCaseProvider;

    public AccountModule_ProvideRefreshLoginUseCaseFactory(AccountModule module,
            Provider<RefreshLogin> useCaseProvider) {
        this.module = module;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public AtomicUseCase<Login> get() {
        return provideInstance(module, useCaseProvider);
    }

    /**
     * For example, two get() calls lead to two provider requests and two module calls, since this
     * class reuses nothing between them.
     */
    public static AtomicUseCase<Login> provideInstance(AccountModule module,
            Provider<RefreshLogin> useCaseProvider) {
        return proxyProvideRefreshLoginUseCase(module, useCaseProvider.get());
    }

    public static AccountModule_ProvideRefreshLoginUseCaseFactory create(AccountModule module,
            Provider<RefreshLogin> useCaseProvider) {
        return new AccountModule_ProvideRefreshLoginUseCaseFactory(module, useCaseProvider);
    }

    /**
     * A null result from the module method throws a NullPointerException with this message rather
     * than being returned.
     */
    public static AtomicUseCase<Login> proxyProvideRefreshLoginUseCase(AccountModule instance, RefreshLogin login) {
        return Preconditions.checkNotNull(instance.provideRefreshLoginUseCase(login),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
