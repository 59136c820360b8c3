/*
 * Binds ManagersRepository by handing the OldEcManagerRepository obtained from its provider to
 * RepositoryModule.provideManagersRepository. Callers can use get() on an instance made with
 * create(). When they already hold the module or the dependency, they can call provideInstance or
 * the proxy method statically instead.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

import com.galteren.android.core.newarchitecture.data.repository.OldEcManagerRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ManagersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideManagersRepositoryFactory implements Factory<ManagersRepository> {
  private final RepositoryModule module;

  private final Provider<OldEcManagerRepository> oldEcManagerRepositoryProvider;

  public RepositoryModule_ProvideManagersRepositoryFactory(RepositoryModule module,
      Provider<OldEcManagerRepository> oldEcManagerRepositoryProvider) {
    this.module = module;
    this.oldEcManagerRepositoryProvider = oldEcManagerRepositoryProvider;
  }

  @Override
  public ManagersRepository get() {
    return provideInstance(module, oldEcManagerRepositoryProvider);
  }

  public static ManagersRepository provideInstance(RepositoryModule module,
      Provider<OldEcManagerRepository> oldEcManagerRepositoryProvider) {
    // Each call asks the provider again, so whether the same OldEcManagerRepository is reused
    // depends on that provider.
    return proxyProvideManagersRepository(module, oldEcManagerRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideManagersRepositoryFactory create(RepositoryModule module,
      Provider<OldEcManagerRepository> oldEcManagerRepositoryProvider) {
    return new RepositoryModule_ProvideManagersRepositoryFactory(module, oldEcManagerRepositoryProvider);
  }

  public static ManagersRepository proxyProvideManagersRepository(RepositoryModule instance,
      OldEcManagerRepository oldEcManagerRepository) {
    // A null from the module method raises a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideManagersRepository(oldEcManagerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
