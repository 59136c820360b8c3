/*
 * Dagger factory that builds CQActivityContext from a Context provider.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.implementations;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CQActivityContext_Factory implements Factory<CQActivityContext> {
  private final Provider<Context> contextProvider;

  public CQActivityContext_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CQActivityContext get() {
    return provideInstance(contextProvider);
  }

  public static CQActivityContext provideInstance(Provider<Context> contextProvider) {
    // Each call resolves the provider and constructs a fresh instance; this factory keeps no
    // cache.
    return new CQActivityContext(contextProvider.get());
  }

  public static CQActivityContext_Factory create(Provider<Context> contextProvider) {
    return new CQActivityContext_Factory(contextProvider);
  }

  public static CQActivityContext newCQActivityContext(Context context) {
    // Builds directly from a supplied Context, without a provider.
    return new CQActivityContext(context);
  }
}
