/*
 * Dagger factory that builds a WSLineStore from a provided Context, with a new instance on each
 * get() call.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSLineStore_Factory implements Factory<WSLineStore> {
  private final Provider<Context> contextProvider;

  public WSLineStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WSLineStore get() {
    return provideInstance(contextProvider);
  }

  public static WSLineStore provideInstance(Provider<Context> contextProvider) {
    // The Context is read from its provider at build time, not when the factory is created.
    return new WSLineStore(contextProvider.get());
  }

  public static WSLineStore_Factory create(Provider<Context> contextProvider) {
    return new WSLineStore_Factory(contextProvider);
  }

  public static WSLineStore newWSLineStore(Context context) {
    return new WSLineStore(context);
  }
}
