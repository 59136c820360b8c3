/*
 * Creates an RxWebSocketFactory from a Context that Dagger supplies. create() stores the provider,
 * and each get() resolves it and builds a new factory through newInstance, which callers can also
 * use directly.
 */
package com.galteren.android.player.module.data.source.remote.util;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RxWebSocketFactory_Factory implements Factory<RxWebSocketFactory> {
  private final Provider<Context> contextProvider;

  private RxWebSocketFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxWebSocketFactory get() {
    return newInstance(contextProvider.get());
  }

  public static RxWebSocketFactory_Factory create(Provider<Context> contextProvider) {
    return new RxWebSocketFactory_Factory(contextProvider);
  }

  public static RxWebSocketFactory newInstance(Context context) {
    return new RxWebSocketFactory(context);
  }
}
