/*
 * Dagger factory for the ContentRepository binding, holding the module and a Provider of
 * ContentDataRepository. get() delegates to provideInstance. That method resolves a
 * ContentDataRepository from the provider and passes it to the static proxy. The proxy calls the
 * module's provideContentRepository and null-checks the result. No instance is stored in this
 * class.
 */
package com.galteren.android.app.newarchitecture.injection.modules.app;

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
    // Resolving the dependency before calling the module lets the static proxy take a plain
    // ContentDataRepository. That way it can be called directly with an already built repository.
    return proxyProvideContentRepository(module, contentDataRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideContentRepositoryFactory create(RepositoryModule module,
      Provider<ContentDataRepository> contentDataRepositoryProvider) {
    return new RepositoryModule_ProvideContentRepositoryFactory(module, contentDataRepositoryProvider);
  }

  public static ContentRepository proxyProvideContentRepository(RepositoryModule instance,
      ContentDataRepository contentDataRepository) {
    // Since the module returns its argument unchanged, this check fails, throwing a
    // NullPointerException with the message, only when contentDataRepository itself was null.
    return Preconditions.checkNotNull(instance.provideContentRepository(contentDataRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
