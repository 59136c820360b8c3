/*
 * Supplies SearchResultContract.ActionListener. provideInstance asks the stored provider for a
 * SearchResultPresenter and hands it to the proxy, which calls
 * SearchResultsModule.provideSearchResultPresenter and rejects null. get() is the instance entry
 * point into that chain, while create and the constructor only store the module and provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import com.galteren.android.app.newarchitecture.presentation.search.SearchResultContract;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultsModule_ProvideSearchResultPresenterFactory implements Factory<SearchResultContract.ActionListener> {
  private final SearchResultsModule module;

  /**
   * Asked afresh on each get(); any reuse of one presenter comes from this provider.
   */
  private final Provider<SearchResultPresenter> presenterProvider;

  public SearchResultsModule_ProvideSearchResultPresenterFactory(SearchResultsModule module,
      Provider<SearchResultPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchResultContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static SearchResultContract.ActionListener provideInstance(
      SearchResultsModule module,
      Provider<SearchResultPresenter> presenterProvider) {
    return proxyProvideSearchResultPresenter(module, presenterProvider.get());
  }

  public static SearchResultsModule_ProvideSearchResultPresenterFactory create(
      SearchResultsModule module, Provider<SearchResultPresenter> presenterProvider) {
    return new SearchResultsModule_ProvideSearchResultPresenterFactory(module, presenterProvider);
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with the message below
   * instead of returning.
   */
  public static SearchResultContract.ActionListener proxyProvideSearchResultPresenter(SearchResultsModule instance,
      SearchResultPresenter searchResultsPresenter) {
    return Preconditions.checkNotNull(
        instance.provideSearchResultPresenter(searchResultsPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
