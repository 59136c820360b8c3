/*
 * Dagger factory for the ConfigRepository binding. It keeps the RepositoryModule and a Provider of
 * ConfigDataRepository. On each get(), it pulls a ConfigDataRepository from that provider and
 * hands it, through the static proxy, to the module's provideConfigRepository. The proxy rejects a
 * null return. The factory itself caches nothing.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.repository.ConfigDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final RepositoryModule module;

  private final Provider<ConfigDataRepository> configDataRepositoryProvider;

  public RepositoryModule_ProvideConfigRepositoryFactory(RepositoryModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider) {
    this.module = module;
    this.configDataRepositoryProvider = configDataRepositoryProvider;
  }

  @Override
  public ConfigRepository get() {
    return provideInstance(module, configDataRepositoryProvider);
  }

  public static ConfigRepository provideInstance(RepositoryModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider) {
    // The provider is queried on every call. Whether that yields a fresh or a shared
    // ConfigDataRepository depends on how the provider passed to create() was built.
    return proxyProvideConfigRepository(module, configDataRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideConfigRepositoryFactory create(RepositoryModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider) {
    return new RepositoryModule_ProvideConfigRepositoryFactory(module, configDataRepositoryProvider);
  }

  public static ConfigRepository proxyProvideConfigRepository(RepositoryModule instance,
      ConfigDataRepository configDataRepository) {
    // Throws a NullPointerException with this message if provideConfigRepository returns null.
    // With the module shown, that happens only when the argument passed in was null.
    return Preconditions.checkNotNull(instance.provideConfigRepository(configDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
