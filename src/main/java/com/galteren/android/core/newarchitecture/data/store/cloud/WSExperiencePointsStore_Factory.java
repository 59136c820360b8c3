/*
 * Dagger factory for WSExperiencePointsStore. get and provideInstance ask the provider for a
 * Context and construct a new store every time they are called. create wraps a given provider in a
 * factory, and newWSExperiencePointsStore constructs a store directly from a Context.
 */
package com.galteren.android.core.newarchitecture.data.store.cloud;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WSExperiencePointsStore_Factory implements Factory<WSExperiencePointsStore> {
  private final Provider<Context> contextProvider;

  public WSExperiencePointsStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WSExperiencePointsStore get() {
    return provideInstance(contextProvider);
  }

  public static WSExperiencePointsStore provideInstance(Provider<Context> contextProvider) {
    return new WSExperiencePointsStore(contextProvider.get());
  }

  public static WSExperiencePointsStore_Factory create(Provider<Context> contextProvider) {
    return new WSExperiencePointsStore_Factory(contextProvider);
  }

  public static WSExperiencePointsStore newWSExperiencePointsStore(Context context) {
    return new WSExperiencePointsStore(context);
  }
}
