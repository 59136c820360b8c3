/*
 * Supplies the HttpLoggingInterceptor.Level chosen by NetworkModule.INSTANCE.setLogLevel, after a
 * null check. The method takes no inputs, so create always returns one shared factory instance.
 */
package com.galteren.android.root.injection.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_SetLogLevelFactory implements Factory<HttpLoggingInterceptor.Level> {
  @Override
  public HttpLoggingInterceptor.Level get() {
    // The module method runs on every get, so the level is not cached here.
    return setLogLevel();
  }

  public static NetworkModule_SetLogLevelFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor.Level setLogLevel() {
    return Preconditions.checkNotNullFromProvides(
        NetworkModule.INSTANCE.setLogLevel());
  }

  /**
   * Lazy holder: the shared factory is built when create first loads this class, and only once.
   */
  private static final class InstanceHolder {
    static final NetworkModule_SetLogLevelFactory INSTANCE = new NetworkModule_SetLogLevelFactory();
  }
}
