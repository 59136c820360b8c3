/*
 * Supplies the plain Android Activity binding by fetching a SearchResultActivity from the provider
 * and returning it through SearchResultsModule.provideSearchResultActivity. get() goes to
 * provideInstance and then to the proxy method, which calls the module and fails with
 * NullPointerException on a null result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import android.app.Activity;

import com.galteren.android.app.newarchitecture.presentation.search.SearchResultActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultsModule_ProvideSearchResultActivityFactory implements Factory<Activity> {
  private final SearchResultsModule module;

  /**
   * The same kind of provider feeds SearchResultsModule_ProvideSearchResultViewFactory, so the
   * View and Activity bindings draw on one source type.
   */
  private final Provider<SearchResultActivity> searchResultActivityProvider;

  public SearchResultsModule_ProvideSearchResultActivityFactory(SearchResultsModule module,
      Provider<SearchResultActivity> searchResultActivityProvider) {
    this.module = module;
    this.searchResultActivityProvider = searchResultActivityProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, searchResultActivityProvider);
  }

  public static Activity provideInstance(SearchResultsModule module,
      Provider<SearchResultActivity> searchResultActivityProvider) {
    return proxyProvideSearchResultActivity(module, searchResultActivityProvider.get());
  }

  /**
   * Static alternative to the constructor; it only stores its arguments.
   */
  public static SearchResultsModule_ProvideSearchResultActivityFactory create(
      SearchResultsModule module,
      Provider<SearchResultActivity> searchResultActivityProvider) {
    return new SearchResultsModule_ProvideSearchResultActivityFactory(module, searchResultActivityProvider);
  }

  public static Activity proxyProvideSearchResultActivity(SearchResultsModule instance,
      SearchResultActivity searchResultActivity) {
    return Preconditions.checkNotNull(
        instance.provideSearchResultActivity(searchResultActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
