/*
 * Supplies the shared Gson by calling NetworkModule.provideGson on the module fixed at
 * construction. get() runs provideInstance and then the proxy method, with no provider to resolve
 * because provideGson takes no arguments.
 */
package com.galteren.android.core.base.injection;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(NetworkModule module) {
    return proxyProvideGson(module);
  }

  public static NetworkModule_ProvideGsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonFactory(module);
  }

  /**
   * Throws NullPointerException if provideGson ever returns null; this class caches nothing, so
   * single-instance behaviour depends on how the factory is wrapped.
   */
  public static Gson proxyProvideGson(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
