/*
 * Builds SearchCourseImpl instances from a stored ContentRepository provider. get and
 * provideInstance ask the provider for a repository on every call and construct a new
 * SearchCourseImpl. newSearchCourseImpl does the same from a ready repository.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.search;

import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCourseImpl_Factory implements Factory<SearchCourseImpl> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  public SearchCourseImpl_Factory(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public SearchCourseImpl get() {
    return provideInstance(contentRepositoryProvider);
  }

  public static SearchCourseImpl provideInstance(
      Provider<ContentRepository> contentRepositoryProvider) {
    return new SearchCourseImpl(contentRepositoryProvider.get());
  }

  /**
   * Only stores the provider; nothing is fetched until get is called.
   */
  public static SearchCourseImpl_Factory create(
      Provider<ContentRepository> contentRepositoryProvider) {
    return new SearchCourseImpl_Factory(contentRepositoryProvider);
  }

  public static SearchCourseImpl newSearchCourseImpl(ContentRepository contentRepository) {
    return new SearchCourseImpl(contentRepository);
  }
}
