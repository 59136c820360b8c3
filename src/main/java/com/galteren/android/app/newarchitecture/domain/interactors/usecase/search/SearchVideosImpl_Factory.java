/*
 * Builds SearchVideosImpl instances from a stored ContentRepository provider. get and
 * provideInstance fetch a repository from the provider on each call and construct a new
 * SearchVideosImpl. newSearchVideosImpl does the same from a repository passed in directly.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.search;

import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchVideosImpl_Factory implements Factory<SearchVideosImpl> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  public SearchVideosImpl_Factory(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public SearchVideosImpl get() {
    return provideInstance(contentRepositoryProvider);
  }

  public static SearchVideosImpl provideInstance(
      Provider<ContentRepository> contentRepositoryProvider) {
    return new SearchVideosImpl(contentRepositoryProvider.get());
  }

  /**
   * Only keeps the provider; no repository is requested until get runs.
   */
  public static SearchVideosImpl_Factory create(
      Provider<ContentRepository> contentRepositoryProvider) {
    return new SearchVideosImpl_Factory(contentRepositoryProvider);
  }

  public static SearchVideosImpl newSearchVideosImpl(ContentRepository contentRepository) {
    return new SearchVideosImpl(contentRepository);
  }
}
