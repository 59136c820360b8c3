/*
 * Supplies a UserPreferenceSource by taking an EcUserPreferenceSource from sourceProvider and
 * handing it to DataStoreModule.provideUserPreferenceSource. get() calls provideInstance, which
 * resolves the provider and calls the proxy method, and that method calls the module and rejects a
 * null result. Unlike the store factories here, it deals with a preference source, but the wiring
 * is the same.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.source.preference.EcUserPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.UserPreferenceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUserPreferenceSourceFactory implements Factory<UserPreferenceSource> {
  private final DataStoreModule module;

  private final Provider<EcUserPreferenceSource> sourceProvider;

  public DataStoreModule_ProvideUserPreferenceSourceFactory(DataStoreModule module, Provider<EcUserPreferenceSource> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  /**
   * No caching: each call obtains a source and calls the module again.
   */
  @Override
  public UserPreferenceSource get() {
    return provideInstance(module, sourceProvider);
  }

  public static UserPreferenceSource provideInstance(DataStoreModule module, Provider<EcUserPreferenceSource> sourceProvider) {
    return proxyProvideUserPreferenceSource(module, sourceProvider.get());
  }

  public static DataStoreModule_ProvideUserPreferenceSourceFactory create(DataStoreModule module, Provider<EcUserPreferenceSource> sourceProvider) {
    return new DataStoreModule_ProvideUserPreferenceSourceFactory(module, sourceProvider);
  }

  /**
   * Can be called with a ready EcUserPreferenceSource; a null from the module raises
   * NullPointerException.
   */
  public static UserPreferenceSource proxyProvideUserPreferenceSource(DataStoreModule instance, EcUserPreferenceSource source) {
    return Preconditions.checkNotNull(instance.provideUserPreferenceSource(source), "Cannot return null from a non-@Nullable @Provides method");
  }
}
