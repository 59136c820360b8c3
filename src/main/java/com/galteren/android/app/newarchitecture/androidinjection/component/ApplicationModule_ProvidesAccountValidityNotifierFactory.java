/*
 * Exposes an AccountLoggedOutNotifier as the AccountValidityNotifier contract for Dagger. get()
 * resolves the notifier from its provider on each call, passes it to
 * ApplicationModule.providesAccountValidityNotifier and returns the result only if it is non-null.
 * The module and provider are the only state, both final and set by the constructor or create().
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AccountValidityNotifier;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.home.AccountLoggedOutNotifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesAccountValidityNotifierFactory implements Factory<AccountValidityNotifier> {
  private final ApplicationModule module;

  private final Provider<AccountLoggedOutNotifier> accountLoggedOutNotifierProvider;

  public ApplicationModule_ProvidesAccountValidityNotifierFactory(ApplicationModule module,
      Provider<AccountLoggedOutNotifier> accountLoggedOutNotifierProvider) {
    this.module = module;
    this.accountLoggedOutNotifierProvider = accountLoggedOutNotifierProvider;
  }

  @Override
  public AccountValidityNotifier get() {
    return provideInstance(module, accountLoggedOutNotifierProvider);
  }

  public static AccountValidityNotifier provideInstance(ApplicationModule module,
      Provider<AccountLoggedOutNotifier> accountLoggedOutNotifierProvider) {
    // The provider is resolved before the module method runs, so a failure while building
    // AccountLoggedOutNotifier propagates from this line and the module method is never called.
    return proxyProvidesAccountValidityNotifier(module, accountLoggedOutNotifierProvider.get());
  }

  public static ApplicationModule_ProvidesAccountValidityNotifierFactory create(
      ApplicationModule module,
      Provider<AccountLoggedOutNotifier> accountLoggedOutNotifierProvider) {
    return new ApplicationModule_ProvidesAccountValidityNotifierFactory(module, accountLoggedOutNotifierProvider);
  }

  public static AccountValidityNotifier proxyProvidesAccountValidityNotifier(
      ApplicationModule instance, AccountLoggedOutNotifier accountLoggedOutNotifier) {
    // A null result throws NullPointerException carrying the fixed message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providesAccountValidityNotifier(accountLoggedOutNotifier), "Cannot return null from a non-@Nullable @Provides method");
  }
}
