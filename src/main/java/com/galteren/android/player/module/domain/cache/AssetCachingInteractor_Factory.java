/*
 * Builds AssetCachingInteractor objects from an Android Context: create() stores the Context
 * provider, and each get() asks it for a Context and hands that to newInstance, so each call
 * yields a new interactor.
 */
package com.galteren.android.player.module.domain.cache;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssetCachingInteractor_Factory implements Factory<AssetCachingInteractor> {
  private final Provider<Context> contextProvider;

  private AssetCachingInteractor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetCachingInteractor get() {
    return newInstance(contextProvider.get());
  }

  public static AssetCachingInteractor_Factory create(Provider<Context> contextProvider) {
    return new AssetCachingInteractor_Factory(contextProvider);
  }

  /**
   * Usable without a provider when a Context is already at hand.
   */
  public static AssetCachingInteractor newInstance(Context context) {
    return new AssetCachingInteractor(context);
  }
}
