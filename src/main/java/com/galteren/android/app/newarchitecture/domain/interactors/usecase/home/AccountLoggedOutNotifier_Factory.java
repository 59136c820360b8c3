/*
 * Dagger factory for AccountLoggedOutNotifier, which needs no dependencies. create() returns one
 * shared factory from a holder class, but get() still builds a new notifier on every call.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import dagger.internal.Factory;

public final class AccountLoggedOutNotifier_Factory implements Factory<AccountLoggedOutNotifier> {
  @Override
  public AccountLoggedOutNotifier get() {
    return provideInstance();
  }

  public static AccountLoggedOutNotifier provideInstance() {
    return new AccountLoggedOutNotifier();
  }

  public static AccountLoggedOutNotifier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountLoggedOutNotifier newAccountLoggedOutNotifier() {
    return new AccountLoggedOutNotifier();
  }

  /**
   * The JVM initialises this holder only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final AccountLoggedOutNotifier_Factory INSTANCE = new AccountLoggedOutNotifier_Factory();
  }
}
