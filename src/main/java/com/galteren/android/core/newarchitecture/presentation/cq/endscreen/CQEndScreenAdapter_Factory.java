/*
 * Supplies CQEndScreenAdapter instances to Dagger. get builds a new adapter from the Context the
 * provider currently returns. create wraps a provider, and newCQEndScreenAdapter builds an adapter
 * straight from a context.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.endscreen;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CQEndScreenAdapter_Factory implements Factory<CQEndScreenAdapter> {
  private final Provider<Context> contextProvider;

  public CQEndScreenAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CQEndScreenAdapter get() {
    // Each call builds a new adapter; nothing is cached in this factory.
    return provideInstance(contextProvider);
  }

  public static CQEndScreenAdapter provideInstance(Provider<Context> contextProvider) {
    return new CQEndScreenAdapter(contextProvider.get());
  }

  public static CQEndScreenAdapter_Factory create(Provider<Context> contextProvider) {
    return new CQEndScreenAdapter_Factory(contextProvider);
  }

  public static CQEndScreenAdapter newCQEndScreenAdapter(Context context) {
    return new CQEndScreenAdapter(context);
  }
}
