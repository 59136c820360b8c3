/*
 * Resolves ConfigRepository by taking a ConfigDataRepository from its provider and passing it to
 * RepositoryModule.provideConfigRepository, which returns it unchanged. get() runs
 * provideInstance, which calls the provider, and then the proxy method. The proxy invokes the
 * module and throws a NullPointerException on a null result.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.ConfigDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideConfigRepositoryFactory implements Factory<ConfigRepository> {
  private final RepositoryModule module;

  /**
   * Queried on every get(), and this class stores nothing, so whether repeated calls yield one
   * ConfigDataRepository depends on that binding.
   */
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
    return proxyProvideConfigRepository(module, configDataRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideConfigRepositoryFactory create(RepositoryModule module,
      Provider<ConfigDataRepository> configDataRepositoryProvider) {
    return new RepositoryModule_ProvideConfigRepositoryFactory(module, configDataRepositoryProvider);
  }

  /**
   * The module method is package-private, so this call compiles only because the factory shares
   * RepositoryModule's package.
   */
  public static ConfigRepository proxyProvideConfigRepository(RepositoryModule instance,
      ConfigDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideConfigRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
