/*
 * Produces the UpdateAccountUseCase binding by taking an UpdateAccount from its provider and
 * passing it to the account module's providesUpdateAccountUseCase method. get() delegates to the
 * static provideInstance, which resolves the dependency and passes it to
 * proxyProvidesUpdateAccountUseCase, where a null result is rejected.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateAccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.UpdateAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvidesUpdateAccountUseCaseFactory implements Factory<UpdateAccountUseCase> {
  private final AccountModule module;
  private final Provider<UpdateAccount> updateAccountProvider;

  public AccountModule_ProvidesUpdateAccountUseCaseFactory(AccountModule module, Provider<UpdateAccount> updateAccountProvider) {
    this.module = module;
    this.updateAccountProvider = updateAccountProvider;
  }

  @Override
  public UpdateAccountUseCase get() {
    return provideInstance(module, updateAccountProvider);
  }

  /**
   * Resolves the UpdateAccount anew on each call and keeps nothing, so how often instances are
   * shared depends on the provider given to create.
   */
  public static UpdateAccountUseCase provideInstance(AccountModule module, Provider<UpdateAccount> updateAccountProvider) {
    return proxyProvidesUpdateAccountUseCase(module, updateAccountProvider.get());
  }

  public static AccountModule_ProvidesUpdateAccountUseCaseFactory create(AccountModule module, Provider<UpdateAccount> updateAccountProvider) {
    return new AccountModule_ProvidesUpdateAccountUseCaseFactory(module, updateAccountProvider);
  }

  public static UpdateAccountUseCase proxyProvidesUpdateAccountUseCase(AccountModule instance, UpdateAccount updateAccount) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providesUpdateAccountUseCase(updateAccount), "Cannot return null from a non-@Nullable @Provides method");
  }
}
