/*
 * Builds DBAccountStore instances for dependency injection from providers of the context and the
 * affiliation class mapper.
 */
package com.galteren.android.core.newarchitecture.data.store.cache;

import android.content.Context;

import com.galteren.android.core.newarchitecture.data.source.mapper.AffiliationClassMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DBAccountStore_Factory implements Factory<DBAccountStore> {
  private final Provider<Context> contextProvider;

  private final Provider<AffiliationClassMapper> affiliationClassMapperProvider;

  public DBAccountStore_Factory(Provider<Context> contextProvider,
      Provider<AffiliationClassMapper> affiliationClassMapperProvider) {
    this.contextProvider = contextProvider;
    this.affiliationClassMapperProvider = affiliationClassMapperProvider;
  }

  /**
   * Asks each provider for its value on every call and constructs a new DBAccountStore, so this
   * factory keeps no instance between calls.
   */
  @Override
  public DBAccountStore get() {
    return provideInstance(contextProvider, affiliationClassMapperProvider);
  }

  public static DBAccountStore provideInstance(Provider<Context> contextProvider,
      Provider<AffiliationClassMapper> affiliationClassMapperProvider) {
    return new DBAccountStore(contextProvider.get(), affiliationClassMapperProvider.get());
  }

  /**
   * Wraps the two providers in a factory without resolving them; they are resolved only when get
   * is called.
   */
  public static DBAccountStore_Factory create(Provider<Context> contextProvider,
      Provider<AffiliationClassMapper> affiliationClassMapperProvider) {
    return new DBAccountStore_Factory(contextProvider, affiliationClassMapperProvider);
  }

  /**
   * Builds a store directly from arguments that are already resolved, bypassing the providers.
   */
  public static DBAccountStore newDBAccountStore(Context context,
      AffiliationClassMapper affiliationClassMapper) {
    return new DBAccountStore(context, affiliationClassMapper);
  }
}
