/*
 * Supplies WSWordStore instances from a Context provider; get and provideInstance construct a new
 * store on each call, while create and newWSWordStore are the static entry points with and without
 * a provider.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSWordStore_Factory implements Factory<WSWordStore> {
  private final Provider<Context> contextProvider;

  public WSWordStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WSWordStore get() {
    return provideInstance(contextProvider);
  }

  /**
   * The Context is resolved here, when a store is built, not when the factory is created.
   */
  public static WSWordStore provideInstance(Provider<Context> contextProvider) {
    return new WSWordStore(contextProvider.get());
  }

  public static WSWordStore_Factory create(Provider<Context> contextProvider) {
    return new WSWordStore_Factory(contextProvider);
  }

  public static WSWordStore newWSWordStore(Context context) {
    return new WSWordStore(context);
  }
}
