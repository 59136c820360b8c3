/*
 * Dagger factory for ClassiUtil, holding providers for the context, the config repository and the
 * account repository. get() resolves all three providers anew and builds a fresh instance each
 * time, while the static helpers build an instance from providers or from ready objects.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import android.content.Context;

import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassiUtil_Factory implements Factory<ClassiUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public ClassiUtil_Factory(Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ClassiUtil get() {
    // Each call builds a new ClassiUtil, with no caching at this level.
    return provideInstance(contextProvider, configRepositoryProvider, accountRepositoryProvider);
  }

  public static ClassiUtil provideInstance(Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // Providers are resolved in the constructor's parameter order: context, then config
    // repository, then account repository.
    return new ClassiUtil(contextProvider.get(), configRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static ClassiUtil_Factory create(Provider<Context> contextProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    // This stores the providers only, and resolution waits until get().
    return new ClassiUtil_Factory(contextProvider, configRepositoryProvider, accountRepositoryProvider);
  }

  public static ClassiUtil newClassiUtil(Context context, ConfigRepository configRepository,
      AccountRepository accountRepository) {
    // The dependencies are passed straight through, with no providers.
    return new ClassiUtil(context, configRepository, accountRepository);
  }
}
