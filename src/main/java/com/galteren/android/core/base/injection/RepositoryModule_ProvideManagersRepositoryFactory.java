/*
 * Supplies the ManagersRepository binding by handing an OldEcManagerRepository to
 * RepositoryModule.provideManagersRepository. Dagger builds the factory through create, and each
 * get call then runs provideInstance and proxyProvideManagersRepository in turn. Nothing is cached
 * here, so every get asks the provider again.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.OldEcManagerRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ManagersRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideManagersRepositoryFactory implements Factory<ManagersRepository> {
  private final RepositoryModule module;

  /**
   * Resolved lazily on each get, not at construction, so building the factory never builds the
   * repository.
   */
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
    // The provider is resolved before the module method runs, so a failure building the
    // OldEcManagerRepository surfaces here first.
    return proxyProvideManagersRepository(module, oldEcManagerRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideManagersRepositoryFactory create(RepositoryModule module,
      Provider<OldEcManagerRepository> oldEcManagerRepositoryProvider) {
    return new RepositoryModule_ProvideManagersRepositoryFactory(module, oldEcManagerRepositoryProvider);
  }

  public static ManagersRepository proxyProvideManagersRepository(RepositoryModule instance,
      OldEcManagerRepository oldEcManagerRepository) {
    // A null from the module method raises a NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(instance.provideManagersRepository(oldEcManagerRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
