/*
 * Builds a PreferenceRepository from a PreferenceDataRepository via
 * RepositoryModule.providePreferenceRepository. create wires the module and provider into a
 * factory. Each get resolves the provider through provideInstance, then passes the result to
 * proxyProvidePreferenceRepository, which invokes the module. The static methods work without a
 * factory object.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.PreferenceDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePreferenceRepositoryFactory implements Factory<PreferenceRepository> {
  private final RepositoryModule module;

  /**
   * Queried once per get; the factory keeps no reference to any instance it has produced.
   */
  private final Provider<PreferenceDataRepository> preferenceDataRepositoryProvider;

  public RepositoryModule_ProvidePreferenceRepositoryFactory(RepositoryModule module,
      Provider<PreferenceDataRepository> preferenceDataRepositoryProvider) {
    this.module = module;
    this.preferenceDataRepositoryProvider = preferenceDataRepositoryProvider;
  }

  @Override
  public PreferenceRepository get() {
    return provideInstance(module, preferenceDataRepositoryProvider);
  }

  public static PreferenceRepository provideInstance(RepositoryModule module,
      Provider<PreferenceDataRepository> preferenceDataRepositoryProvider) {
    // The dependency is obtained first, so the module method always receives an already built
    // PreferenceDataRepository.
    return proxyProvidePreferenceRepository(module, preferenceDataRepositoryProvider.get());
  }

  public static RepositoryModule_ProvidePreferenceRepositoryFactory create(RepositoryModule module,
      Provider<PreferenceDataRepository> preferenceDataRepositoryProvider) {
    return new RepositoryModule_ProvidePreferenceRepositoryFactory(module, preferenceDataRepositoryProvider);
  }

  public static PreferenceRepository proxyProvidePreferenceRepository(RepositoryModule instance,
      PreferenceDataRepository preferenceDataRepository) {
    // Null from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNull(instance.providePreferenceRepository(preferenceDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
