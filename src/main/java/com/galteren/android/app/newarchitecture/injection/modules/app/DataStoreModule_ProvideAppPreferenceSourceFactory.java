/*
 * Supplies AppPreferenceSource by obtaining an EcAppPreferenceSource from its provider and passing
 * it through DataStoreModule.provideAppPreferenceSource. get() forwards to the static
 * provideInstance, which resolves the dependency and hands it to proxyProvideAppPreferenceSource.
 * There the module method runs and a null result is rejected.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.source.preference.AppPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.EcAppPreferenceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideAppPreferenceSourceFactory implements Factory<AppPreferenceSource> {
  private final DataStoreModule module;

  /**
   * Resolved lazily: the provider is asked for its object only when get() runs, not at
   * construction.
   */
  private final Provider<EcAppPreferenceSource> ecAppPreferenceSourceProvider;

  public DataStoreModule_ProvideAppPreferenceSourceFactory(
      DataStoreModule module,
      Provider<EcAppPreferenceSource> ecAppPreferenceSourceProvider) {
    this.module = module;
    this.ecAppPreferenceSourceProvider = ecAppPreferenceSourceProvider;
  }

  @Override
  public AppPreferenceSource get() {
    // Keeps no instance between calls; each get() asks the provider again and reruns the module
    // method.
    return provideInstance(module, ecAppPreferenceSourceProvider);
  }

  public static AppPreferenceSource provideInstance(
      DataStoreModule module,
      Provider<EcAppPreferenceSource> ecAppPreferenceSourceProvider) {
    return proxyProvideAppPreferenceSource(module, ecAppPreferenceSourceProvider.get());
  }

  public static DataStoreModule_ProvideAppPreferenceSourceFactory create(
      DataStoreModule module,
      Provider<EcAppPreferenceSource> ecAppPreferenceSourceProvider) {
    return new DataStoreModule_ProvideAppPreferenceSourceFactory(module, ecAppPreferenceSourceProvider);
  }

  public static AppPreferenceSource proxyProvideAppPreferenceSource(
      DataStoreModule instance,
      EcAppPreferenceSource ecAppPreferenceSource) {
    // Throws NullPointerException with this message when the module returns null, so a null never
    // reaches an injection site.
    return Preconditions.checkNotNull(
        instance.provideAppPreferenceSource(ecAppPreferenceSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
