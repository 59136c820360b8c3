/*
 * Supplies a UserPreferenceSource to Dagger by asking DataStoreModule to build one from an
 * EcUserPreferenceSource. A call to get() passes to provideInstance, which pulls the dependency
 * from its provider. That then passes to proxyProvideUserPreferenceSource, which runs the module
 * method and rejects a null result. The factory holds no built instance of its own, so every get()
 * repeats the whole chain.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.source.preference.EcUserPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.UserPreferenceSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataStoreModule_ProvideUserPreferenceSourceFactory implements Factory<UserPreferenceSource> {
  private final DataStoreModule module;

  /**
   * Nothing is pulled from this provider when the factory is built; it is asked only inside get(),
   * and again on every call.
   */
  private final Provider<EcUserPreferenceSource> ecUserPreferenceSourceProvider;

  public DataStoreModule_ProvideUserPreferenceSourceFactory(DataStoreModule module,
      Provider<EcUserPreferenceSource> ecUserPreferenceSourceProvider) {
    this.module = module;
    this.ecUserPreferenceSourceProvider = ecUserPreferenceSourceProvider;
  }

  @Override
  public UserPreferenceSource get() {
    return provideInstance(module, ecUserPreferenceSourceProvider);
  }

  public static UserPreferenceSource provideInstance(DataStoreModule module,
      Provider<EcUserPreferenceSource> ecUserPreferenceSourceProvider) {
    return proxyProvideUserPreferenceSource(module, ecUserPreferenceSourceProvider.get());
  }

  public static DataStoreModule_ProvideUserPreferenceSourceFactory create(DataStoreModule module,
      Provider<EcUserPreferenceSource> ecUserPreferenceSourceProvider) {
    return new DataStoreModule_ProvideUserPreferenceSourceFactory(module, ecUserPreferenceSourceProvider);
  }

  /**
   * A null from the module method makes checkNotNull throw NullPointerException with the given
   * message, so a null never reaches an injection site.
   */
  public static UserPreferenceSource proxyProvideUserPreferenceSource(DataStoreModule instance,
      EcUserPreferenceSource ecUserPreferenceSource) {
    return Preconditions.checkNotNull(instance.provideUserPreferenceSource(ecUserPreferenceSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
