/*
 * Dagger factory that builds a WSPostOfficeStore from a provided Context, creating a new instance
 * on each get() call.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSPostOfficeStore_Factory implements Factory<WSPostOfficeStore> {
  private final Provider<Context> contextProvider;

  public WSPostOfficeStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WSPostOfficeStore get() {
    return provideInstance(contextProvider);
  }

  public static WSPostOfficeStore provideInstance(Provider<Context> contextProvider) {
    // The Context comes from its provider at build time; the constructor then fetches the post
    // office manager singleton itself.
    return new WSPostOfficeStore(contextProvider.get());
  }

  public static WSPostOfficeStore_Factory create(Provider<Context> contextProvider) {
    return new WSPostOfficeStore_Factory(contextProvider);
  }

  public static WSPostOfficeStore newWSPostOfficeStore(Context context) {
    return new WSPostOfficeStore(context);
  }
}
