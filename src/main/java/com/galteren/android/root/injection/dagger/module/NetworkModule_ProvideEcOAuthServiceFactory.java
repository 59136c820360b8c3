/*
 * Supplies EcOAuthService from NetworkModule.INSTANCE.provideEcOAuthService, which takes no
 * arguments. The factory therefore holds no state, and create always returns the one shared
 * instance.
 */
package com.galteren.android.root.injection.dagger.module;

import com.galteren.android.core.lib.data.source.remote.EcOAuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideEcOAuthServiceFactory implements Factory<EcOAuthService> {
  @Override
  public EcOAuthService get() {
    return provideEcOAuthService();
  }

  public static NetworkModule_ProvideEcOAuthServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EcOAuthService provideEcOAuthService() {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.INSTANCE.provideEcOAuthService());
  }

  /**
   * Defers building the shared factory until create first touches it; JVM class initialization
   * runs that step once, even if several threads call create together.
   */
  private static final class InstanceHolder {
    static final NetworkModule_ProvideEcOAuthServiceFactory INSTANCE = new NetworkModule_ProvideEcOAuthServiceFactory();
  }
}
