/*
 * Makes dependency-free ThirdPartyLogoutInteractor objects. create hands out one shared factory,
 * and each get() still constructs a new interactor.
 */
package com.galteren.android.identity.module.domain.thirdpartylogin;

import dagger.internal.Factory;

public final class ThirdPartyLogoutInteractor_Factory
    implements Factory<ThirdPartyLogoutInteractor> {
  @Override
  public ThirdPartyLogoutInteractor get() {
    return newInstance();
  }

  public static ThirdPartyLogoutInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThirdPartyLogoutInteractor newInstance() {
    return new ThirdPartyLogoutInteractor();
  }

  /**
   * This class is loaded on first access from create, so the single factory is built lazily and
   * only once, under the JVM's class-initialization lock.
   */
  private static final class InstanceHolder {
    static final ThirdPartyLogoutInteractor_Factory INSTANCE =
        new ThirdPartyLogoutInteractor_Factory();
  }
}
