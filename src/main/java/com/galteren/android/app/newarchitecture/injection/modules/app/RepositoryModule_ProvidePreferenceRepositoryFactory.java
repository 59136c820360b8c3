/*
 * Turns a PreferenceDataRepository into the PreferenceRepository binding through
 * RepositoryModule.providePreferenceRepository. The static provideInstance and proxy methods let
 * callers skip the factory object: provideInstance takes the provider, while the proxy takes an
 * already resolved PreferenceDataRepository.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.repository.PreferenceDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePreferenceRepositoryFactory implements Factory<PreferenceRepository> {
  private final RepositoryModule module;

  /**
   * Asked once per get() call; the factory keeps no resolved value of its own.
   */
  private final Provider<PreferenceDataRepository> preferenceDataRepositoryProvider;

  public RepositoryModule_ProvidePreferenceRepositoryFactory(RepositoryModule module,
      Provider<PreferenceDataRepository> preferenceDataRepositoryProvider) {
    this.module = module;
    this.preferenceDataRepositoryProvider = preferenceDataRepositoryProvider;
  }

  @Override
  public PreferenceRepository get() {
    // Delegates to the static path, so instance and static callers get the same behaviour.
    return provideInstance(module, preferenceDataRepositoryProvider);
  }

  public static PreferenceRepository provideInstance(RepositoryModule module,
      Provider<PreferenceDataRepository> preferenceDataRepositoryProvider) {
    return proxyProvidePreferenceRepository(module, preferenceDataRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidePreferenceRepositoryFactory create(RepositoryModule module,
      Provider<PreferenceDataRepository> preferenceDataRepositoryProvider) {
    return new RepositoryModule_ProvidePreferenceRepositoryFactory(module, preferenceDataRepositoryProvider);
  }

  public static PreferenceRepository proxyProvidePreferenceRepository(RepositoryModule instance,
      PreferenceDataRepository preferenceDataRepository) {
    // A null from providePreferenceRepository is turned into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providePreferenceRepository(preferenceDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
