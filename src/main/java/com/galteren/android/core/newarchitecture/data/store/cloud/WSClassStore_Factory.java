/*
 * Creates WSClassStore from a Context provider. get() defers to provideInstance, which pulls a
 * Context and builds a new store on each call. newWSClassStore builds one from a given Context.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSClassStore_Factory implements Factory<WSClassStore> {
  private final Provider<Context> contextProvider;

  public WSClassStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * No instance is retained between calls, so the provider is asked again every time.
   */
  @Override
  public WSClassStore get() {
    return provideInstance(contextProvider);
  }

  public static WSClassStore provideInstance(Provider<Context> contextProvider) {
    return new WSClassStore(contextProvider.get());
  }

  public static WSClassStore_Factory create(Provider<Context> contextProvider) {
    return new WSClassStore_Factory(contextProvider);
  }

  public static WSClassStore newWSClassStore(Context context) {
    return new WSClassStore(context);
  }
}
