/*
 * Dagger factory for QuestionRetriever: get resolves the ContentRepository Provider on every call
 * and returns a new QuestionRetriever. create wraps a Provider, and newQuestionRetriever builds
 * one from a repository already in hand.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor;

import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionRetriever_Factory implements Factory<QuestionRetriever> {
  /**
   * Resolved only inside provideInstance, so the repository is fetched for each instance built,
   * not when the factory is made.
   */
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

  public static QuestionRetriever_Factory create(
      Provider<ContentRepository> contentRepositoryProvider) {
    return new QuestionRetriever_Factory(contentRepositoryProvider);
  }

  public static QuestionRetriever newQuestionRetriever(ContentRepository contentRepository) {
    return new QuestionRetriever(contentRepository);
  }
}
