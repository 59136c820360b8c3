/*
 * Dagger factory for WSDialogStore. get and the static provideInstance pull a Context from the
 * provider and construct a new store on each call. create wraps a provider in a factory, and
 * newWSDialogStore builds a store directly from a Context.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSDialogStore_Factory implements Factory<WSDialogStore> {
  private final Provider<Context> contextProvider;

  public WSDialogStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WSDialogStore get() {
    return provideInstance(contextProvider);
  }

  public static WSDialogStore provideInstance(Provider<Context> contextProvider) {
    return new WSDialogStore(contextProvider.get());
  }

  public static WSDialogStore_Factory create(Provider<Context> contextProvider) {
    return new WSDialogStore_Factory(contextProvider);
  }

  public static WSDialogStore newWSDialogStore(Context context) {
    return new WSDialogStore(context);
  }
}
