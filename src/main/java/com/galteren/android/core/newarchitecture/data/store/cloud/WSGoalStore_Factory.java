/*
 * Dagger factory for WSGoalStore. get and provideInstance pull a Context from the provider and
 * construct a new store on each call. create wraps a provider in a factory, and newWSGoalStore
 * builds a store directly from a Context.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSGoalStore_Factory implements Factory<WSGoalStore> {
  private final Provider<Context> contextProvider;

  public WSGoalStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WSGoalStore get() {
    return provideInstance(contextProvider);
  }

  public static WSGoalStore provideInstance(Provider<Context> contextProvider) {
    return new WSGoalStore(contextProvider.get());
  }

  public static WSGoalStore_Factory create(Provider<Context> contextProvider) {
    return new WSGoalStore_Factory(contextProvider);
  }

  public static WSGoalStore newWSGoalStore(Context context) {
    return new WSGoalStore(context);
  }
}
