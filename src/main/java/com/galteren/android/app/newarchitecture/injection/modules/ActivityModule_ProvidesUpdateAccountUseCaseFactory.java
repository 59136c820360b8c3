/*
 * Supplies the activity module's UpdateAccountUseCase binding by resolving an UpdateAccount and
 * passing it through ActivityModule.providesUpdateAccountUseCase. That method returns its argument
 * unchanged, so the result is the UpdateAccount instance the provider produced. Requests flow from
 * get() to provideInstance to the proxy method, which rejects a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.UpdateAccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.generic.UpdateAccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesUpdateAccountUseCaseFactory implements Factory<UpdateAccountUseCase> {
  private final ActivityModule module;
  private final Provider<UpdateAccount> updateAccountProvider;

  public ActivityModule_ProvidesUpdateAccountUseCaseFactory(ActivityModule module, Provider<UpdateAccount> updateAccountProvider) {
    this.module = module;
    this.updateAccountProvider = updateAccountProvider;
  }

  @Override
  public UpdateAccountUseCase get() {
    return provideInstance(module, updateAccountProvider);
  }

  public static UpdateAccountUseCase provideInstance(ActivityModule module, Provider<UpdateAccount> updateAccountProvider) {
    // Performs the provider lookup on each call and caches nothing, so any sharing of
    // UpdateAccount instances comes from the provider.
    return proxyProvidesUpdateAccountUseCase(module, updateAccountProvider.get());
  }

  public static ActivityModule_ProvidesUpdateAccountUseCaseFactory create(ActivityModule module, Provider<UpdateAccount> updateAccountProvider) {
    return new ActivityModule_ProvidesUpdateAccountUseCaseFactory(module, updateAccountProvider);
  }

  public static UpdateAccountUseCase proxyProvidesUpdateAccountUseCase(ActivityModule instance, UpdateAccount updateAccount) {
    // A NullPointerException with this message is thrown if the module returns null, which can
    // only happen when the provider yields null.
    return Preconditions.checkNotNull(instance.providesUpdateAccountUseCase(updateAccount), "Cannot return null from a non-@Nullable @Provides method");
  }
}
