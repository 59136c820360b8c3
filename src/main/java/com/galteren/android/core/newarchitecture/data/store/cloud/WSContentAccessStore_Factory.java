/*
 * Supplies WSContentAccessStore instances from a Context provider. get() uses provideInstance,
 * which reads a Context and constructs a new store on every call. newWSContentAccessStore builds
 * one from a Context already in hand.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSContentAccessStore_Factory implements Factory<WSContentAccessStore> {
  private final Provider<Context> contextProvider;

  public WSContentAccessStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WSContentAccessStore get() {
    return provideInstance(contextProvider);
  }

  /**
   * Each call asks the provider afresh and returns a distinct store.
   */
  public static WSContentAccessStore provideInstance(Provider<Context> contextProvider) {
    return new WSContentAccessStore(contextProvider.get());
  }

  public static WSContentAccessStore_Factory create(Provider<Context> contextProvider) {
    return new WSContentAccessStore_Factory(contextProvider);
  }

  public static WSContentAccessStore newWSContentAccessStore(Context context) {
    return new WSContentAccessStore(context);
  }
}
