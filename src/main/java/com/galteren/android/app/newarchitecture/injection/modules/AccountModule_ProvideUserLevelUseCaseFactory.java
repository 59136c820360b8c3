/*
 * Supplies the UserLevelUseCase binding by taking a UserLevel from the injected provider and
 * passing it to the account module's provideUserLevelUseCase method. A call to get() goes through
 * the static provideInstance, which resolves the UserLevel, and then to
 * proxyProvideUserLevelUseCase, which calls the module and rejects a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.UserLevel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideUserLevelUseCaseFactory implements Factory<UserLevelUseCase> {
  private final AccountModule module;
  private final Provider<UserLevel> userLevelProvider;

  public AccountModule_ProvideUserLevelUseCaseFactory(AccountModule module, Provider<UserLevel> userLevelProvider) {
    this.module = module;
    this.userLevelProvider = userLevelProvider;
  }

  @Override
  public UserLevelUseCase get() {
    return provideInstance(module, userLevelProvider);
  }

  /**
   * Calls userLevelProvider.get() on every invocation and caches nothing, so whether instances are
   * reused depends only on the provider passed in.
   */
  public static UserLevelUseCase provideInstance(AccountModule module, Provider<UserLevel> userLevelProvider) {
    return proxyProvideUserLevelUseCase(module, userLevelProvider.get());
  }

  public static AccountModule_ProvideUserLevelUseCaseFactory create(AccountModule module, Provider<UserLevel> userLevelProvider) {
    return new AccountModule_ProvideUserLevelUseCaseFactory(module, userLevelProvider);
  }

  public static UserLevelUseCase proxyProvideUserLevelUseCase(AccountModule instance, UserLevel userLevel) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the dependent.
    return Preconditions.checkNotNull(instance.provideUserLevelUseCase(userLevel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
