/*
 * Builds QuestionRetriever instances for dependency injection from a ContentRepository provider.
 * get and provideInstance read the provider on every call, so each request yields a new
 * QuestionRetriever. newQuestionRetriever bypasses the provider and takes a repository directly.
 */
package com.galteren.android.core.newarchitecture.interactors.usecase.implementations;

import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionRetriever_Factory implements Factory<QuestionRetriever> {
  private final Provider<ContentRepository> contentRepositoryProvider;

  public QuestionRetriever_Factory(Provider<ContentRepository> contentRepositoryProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
  }

  @Override
  public QuestionRetriever get() {
    return provideInstance(contentRepositoryProvider);
  }

  public static QuestionRetriever provideInstance(
      Provider<ContentRepository> contentRepositoryProvider) {
    return new QuestionRetriever(contentRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the provider without reading it.
   */
  public static QuestionRetriever_Factory create(
      Provider<ContentRepository> contentRepositoryProvider) {
    return new QuestionRetriever_Factory(contentRepositoryProvider);
  }

  public static QuestionRetriever newQuestionRetriever(ContentRepository contentRepository) {
    return new QuestionRetriever(contentRepository);
  }
}
