/*
 * Supplies the ConfigPreferenceSource type by passing an EcConfigPreferenceSource from its
 * provider through DataStoreModule.provideConfigPreferenceSource. Callers that ask for the
 * ConfigPreferenceSource type go through here. Each get() runs the whole chain again: it resolves
 * the provider, calls the module, then checks the result for null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.source.preference.ConfigPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.EcConfigPreferenceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideConfigPreferenceSourceFactory implements Factory<ConfigPreferenceSource> {
  private final DataStoreModule module;

  private final Provider<EcConfigPreferenceSource> ecConfigPreferenceSourceProvider;

  public DataStoreModule_ProvideConfigPreferenceSourceFactory(DataStoreModule module,
      Provider<EcConfigPreferenceSource> ecConfigPreferenceSourceProvider) {
    this.module = module;
    this.ecConfigPreferenceSourceProvider = ecConfigPreferenceSourceProvider;
  }

  @Override
  public ConfigPreferenceSource get() {
    return provideInstance(module, ecConfigPreferenceSourceProvider);
  }

  public static ConfigPreferenceSource provideInstance(DataStoreModule module,
      Provider<EcConfigPreferenceSource> ecConfigPreferenceSourceProvider) {
    // provideInstance serves callers holding only a provider, while
    // proxyProvideConfigPreferenceSource serves those that already have the
    // EcConfigPreferenceSource; both end in the same module call.
    return proxyProvideConfigPreferenceSource(module, ecConfigPreferenceSourceProvider.get());
  }

  public static DataStoreModule_ProvideConfigPreferenceSourceFactory create(DataStoreModule module,
      Provider<EcConfigPreferenceSource> ecConfigPreferenceSourceProvider) {
    // Only stores the module and provider; no source is built until get() runs.
    return new DataStoreModule_ProvideConfigPreferenceSourceFactory(module, ecConfigPreferenceSourceProvider);
  }

  public static ConfigPreferenceSource proxyProvideConfigPreferenceSource(DataStoreModule instance,
      EcConfigPreferenceSource ecConfigPreferenceSource) {
    // If the module returns null, NullPointerException is thrown with this message, so a
    // ConfigPreferenceSource obtained here is never null.
    return Preconditions.checkNotNull(instance.provideConfigPreferenceSource(ecConfigPreferenceSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
