/*
 * Supplies WSTutorSessionStore instances to Dagger: get() and provideInstance build a store from
 * the provider's current Context, create wraps a Context provider, and newWSTutorSessionStore
 * takes a Context directly. The factory caches nothing, so each get() yields a new store.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSTutorSessionStore_Factory implements Factory<WSTutorSessionStore> {
  private final Provider<Context> contextProvider;

  public WSTutorSessionStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WSTutorSessionStore get() {
    return provideInstance(contextProvider);
  }

  public static WSTutorSessionStore provideInstance(Provider<Context> contextProvider) {
    return new WSTutorSessionStore(contextProvider.get());
  }

  public static WSTutorSessionStore_Factory create(Provider<Context> contextProvider) {
    return new WSTutorSessionStore_Factory(contextProvider);
  }

  public static WSTutorSessionStore newWSTutorSessionStore(Context context) {
    return new WSTutorSessionStore(context);
  }
}
