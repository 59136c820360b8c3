/*
 * Supplies SearchResultContract.View by taking a SearchResultActivity from the provider and
 * passing it through SearchResultsModule.provideSearchResultView, which returns the activity as
 * the view. get(), provideInstance and the proxy run in that order. Only the proxy touches the
 * module and checks for null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import com.galteren.android.app.newarchitecture.presentation.search.SearchResultActivity;
import com.galteren.android.app.newarchitecture.presentation.search.SearchResultContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultsModule_ProvideSearchResultViewFactory implements Factory<SearchResultContract.View> {
  private final SearchResultsModule module;

  /**
   * The Activity factory uses the same source type, so the view handed to the presenter and the
   * injected Activity both come from the SearchResultActivity binding.
   */
  private final Provider<SearchResultActivity> searchResultActivityProvider;

  public SearchResultsModule_ProvideSearchResultViewFactory(SearchResultsModule module,
      Provider<SearchResultActivity> searchResultActivityProvider) {
    this.module = module;
    this.searchResultActivityProvider = searchResultActivityProvider;
  }

  @Override
  public SearchResultContract.View get() {
    return provideInstance(module, searchResultActivityProvider);
  }

  public static SearchResultContract.View provideInstance(SearchResultsModule module,
      Provider<SearchResultActivity> searchResultActivityProvider) {
    return proxyProvideSearchResultView(module, searchResultActivityProvider.get());
  }

  public static SearchResultsModule_ProvideSearchResultViewFactory create(
      SearchResultsModule module,
      Provider<SearchResultActivity> searchResultActivityProvider) {
    return new SearchResultsModule_ProvideSearchResultViewFactory(module, searchResultActivityProvider);
  }

  /**
   * A null from the module raises NullPointerException with the message below.
   */
  public static SearchResultContract.View proxyProvideSearchResultView(SearchResultsModule instance,
      SearchResultActivity searchResultActivity) {
    return Preconditions.checkNotNull(
        instance.provideSearchResultView(searchResultActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
