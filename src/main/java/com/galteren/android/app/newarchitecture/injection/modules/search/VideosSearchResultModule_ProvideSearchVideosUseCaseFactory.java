/*
 * Supplies SearchVideosUseCase by taking a SearchVideosImpl from the provider and returning it
 * through VideosSearchResultModule.provideSearchVideosUseCase. The chain from get, to
 * provideInstance, to the proxy mirrors the other factories in this package. The null check in the
 * proxy turns a null from the module into a NullPointerException.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchVideosImpl;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchVideosUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideosSearchResultModule_ProvideSearchVideosUseCaseFactory implements Factory<SearchVideosUseCase> {
  private final VideosSearchResultModule module;

  /**
   * Asked again on every get(), since the factory holds no instance of its own.
   */
  private final Provider<SearchVideosImpl> implProvider;

  public VideosSearchResultModule_ProvideSearchVideosUseCaseFactory(
      VideosSearchResultModule module, Provider<SearchVideosImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SearchVideosUseCase get() {
    return provideInstance(module, implProvider);
  }

  public static SearchVideosUseCase provideInstance(VideosSearchResultModule module,
      Provider<SearchVideosImpl> implProvider) {
    return proxyProvideSearchVideosUseCase(module, implProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the module and provider without calling
   * either.
   */
  public static VideosSearchResultModule_ProvideSearchVideosUseCaseFactory create(
      VideosSearchResultModule module, Provider<SearchVideosImpl> implProvider) {
    return new VideosSearchResultModule_ProvideSearchVideosUseCaseFactory(module, implProvider);
  }

  public static SearchVideosUseCase proxyProvideSearchVideosUseCase(
      VideosSearchResultModule instance, SearchVideosImpl impl) {
    return Preconditions.checkNotNull(
        instance.provideSearchVideosUseCase(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
