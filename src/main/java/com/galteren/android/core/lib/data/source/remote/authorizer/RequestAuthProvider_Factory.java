/*
 * Dagger factory for RequestAuthProvider, which needs no dependencies, so one shared factory
 * serves every caller.
 */
package com.galteren.android.core.lib.data.source.remote.authorizer;

import dagger.internal.Factory;

public final class RequestAuthProvider_Factory implements Factory<RequestAuthProvider> {
  @Override
  public RequestAuthProvider get() {
    return newInstance();
  }

  public static RequestAuthProvider_Factory create() {
    // The JVM initializes the holder class on first access, so the single factory is made lazily
    // and once, while get() still builds a new provider each call.
    return InstanceHolder.INSTANCE;
  }

  public static RequestAuthProvider newInstance() {
    return new RequestAuthProvider();
  }

  private static final class InstanceHolder {
    static final RequestAuthProvider_Factory INSTANCE = new RequestAuthProvider_Factory();
  }
}
