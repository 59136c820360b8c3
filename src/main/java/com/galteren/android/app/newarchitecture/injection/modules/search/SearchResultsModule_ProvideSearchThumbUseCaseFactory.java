/*
 * Supplies SearchThumbUseCase by pulling a SearchThumbUseCaseImpl from the stored provider and
 * returning it through SearchResultsModule.provideSearchThumbUseCase. The call path runs from get,
 * to provideInstance, to the proxy. The proxy is where the module runs and where a null answer is
 * turned into a NullPointerException.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchThumbUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.search.SearchThumbUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultsModule_ProvideSearchThumbUseCaseFactory implements Factory<SearchThumbUseCase> {
  private final SearchResultsModule module;

  private final Provider<SearchThumbUseCaseImpl> searchThumbUseCaseProvider;

  public SearchResultsModule_ProvideSearchThumbUseCaseFactory(SearchResultsModule module,
      Provider<SearchThumbUseCaseImpl> searchThumbUseCaseProvider) {
    this.module = module;
    this.searchThumbUseCaseProvider = searchThumbUseCaseProvider;
  }

  @Override
  public SearchThumbUseCase get() {
    return provideInstance(module, searchThumbUseCaseProvider);
  }

  public static SearchThumbUseCase provideInstance(SearchResultsModule module,
      Provider<SearchThumbUseCaseImpl> searchThumbUseCaseProvider) {
    // The provider is consulted before the module, so an error while building
    // SearchThumbUseCaseImpl comes out of this line.
    return proxyProvideSearchThumbUseCase(module, searchThumbUseCaseProvider.get());
  }

  public static SearchResultsModule_ProvideSearchThumbUseCaseFactory create(
      SearchResultsModule module,
      Provider<SearchThumbUseCaseImpl> searchThumbUseCaseProvider) {
    return new SearchResultsModule_ProvideSearchThumbUseCaseFactory(module, searchThumbUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds an impl can bind it without going through the provider.
   */
  public static SearchThumbUseCase proxyProvideSearchThumbUseCase(SearchResultsModule instance,
      SearchThumbUseCaseImpl searchThumb) {
    return Preconditions.checkNotNull(
        instance.provideSearchThumbUseCase(searchThumb), "Cannot return null from a non-@Nullable @Provides method");
  }
}
