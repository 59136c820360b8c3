/*
 * Builds DBExperiencePointStore instances for dependency injection. get and provideInstance
 * resolve the Context provider and call the constructor, create wraps a provider in a new factory,
 * and newDBExperiencePointStore builds a store from a Context the caller already has.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBExperiencePointStore_Factory implements Factory<DBExperiencePointStore> {
  private final Provider<Context> contextProvider;

  public DBExperiencePointStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DBExperiencePointStore get() {
    // This factory keeps no cache, so each get call resolves the provider again and returns a new
    // store.
    return provideInstance(contextProvider);
  }

  public static DBExperiencePointStore provideInstance(Provider<Context> contextProvider) {
    return new DBExperiencePointStore(contextProvider.get());
  }

  public static DBExperiencePointStore_Factory create(Provider<Context> contextProvider) {
    return new DBExperiencePointStore_Factory(contextProvider);
  }

  public static DBExperiencePointStore newDBExperiencePointStore(Context context) {
    return new DBExperiencePointStore(context);
  }
}
