/*
 * Supplies ContentRepository from RepositoryModule.provideContentRepository, feeding it a
 * ContentDataRepository taken from contentDataRepositoryProvider. The chain is get(), then
 * provideInstance, which pulls from the provider, then the proxy, which calls the module and turns
 * a null return into a NullPointerException. The module returns its argument, so the resulting
 * ContentRepository is the very object the provider handed over.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.data.repository.ContentDataRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideContentRepositoryFactory implements Factory<ContentRepository> {
  private final RepositoryModule module;

  private final Provider<ContentDataRepository> contentDataRepositoryProvider;

  public RepositoryModule_ProvideContentRepositoryFactory(RepositoryModule module,
      Provider<ContentDataRepository> contentDataRepositoryProvider) {
    this.module = module;
    this.contentDataRepositoryProvider = contentDataRepositoryProvider;
  }

  @Override
  public ContentRepository get() {
    return provideInstance(module, contentDataRepositoryProvider);
  }

  public static ContentRepository provideInstance(RepositoryModule module,
      Provider<ContentDataRepository> contentDataRepositoryProvider) {
    return proxyProvideContentRepository(module, contentDataRepositoryProvider.get());
  }

  /**
   * create and the constructor only capture references, so a null module or provider is not
   * noticed until get() dereferences it.
   */
  public static RepositoryModule_ProvideContentRepositoryFactory create(RepositoryModule module,
      Provider<ContentDataRepository> contentDataRepositoryProvider) {
    return new RepositoryModule_ProvideContentRepositoryFactory(module, contentDataRepositoryProvider);
  }

  public static ContentRepository proxyProvideContentRepository(RepositoryModule instance,
      ContentDataRepository repository) {
    return Preconditions.checkNotNull(instance.provideContentRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
