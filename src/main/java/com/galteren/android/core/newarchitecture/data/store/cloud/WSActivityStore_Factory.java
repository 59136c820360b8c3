/*
 * Produces WSActivityStore from a Context provider. get() calls provideInstance, which fetches a
 * Context and constructs a new store each time. newWSActivityStore takes a Context directly.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSActivityStore_Factory implements Factory<WSActivityStore> {
  private final Provider<Context> contextProvider;

  public WSActivityStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WSActivityStore get() {
    return provideInstance(contextProvider);
  }

  /**
   * The provider is queried on every call, and nothing is cached.
   */
  public static WSActivityStore provideInstance(Provider<Context> contextProvider) {
    return new WSActivityStore(contextProvider.get());
  }

  public static WSActivityStore_Factory create(Provider<Context> contextProvider) {
    return new WSActivityStore_Factory(contextProvider);
  }

  public static WSActivityStore newWSActivityStore(Context context) {
    return new WSActivityStore(context);
  }
}
