/*
 * Builds VocabPlacementTestDataHelperImpl instances for Dagger from a QuizRepository provider and
 * a UserSessionRepository provider held in final fields. get() delegates to the static
 * provideInstance, which resolves both providers and calls the constructor, so each call yields a
 * new helper. create() wraps the providers without resolving them, and
 * newVocabPlacementTestDataHelperImpl builds from already-resolved dependencies.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress;

import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VocabPlacementTestDataHelperImpl_Factory implements Factory<VocabPlacementTestDataHelperImpl> {
  /**
   * Kept as a provider so the repository is resolved only when an instance is requested.
   */
  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public VocabPlacementTestDataHelperImpl_Factory(
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public VocabPlacementTestDataHelperImpl get() {
    return provideInstance(quizRepositoryProvider, userSessionRepositoryProvider);
  }

  /**
   * Quiz repository comes first and session repository second, matching the constructor's
   * parameter order.
   */
  public static VocabPlacementTestDataHelperImpl provideInstance(
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new VocabPlacementTestDataHelperImpl(quizRepositoryProvider.get(), userSessionRepositoryProvider.get());
  }

  public static VocabPlacementTestDataHelperImpl_Factory create(
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new VocabPlacementTestDataHelperImpl_Factory(quizRepositoryProvider, userSessionRepositoryProvider);
  }

  /**
   * A freshly built helper has no group id until setGroupId is called on it.
   */
  public static VocabPlacementTestDataHelperImpl newVocabPlacementTestDataHelperImpl(
      QuizRepository quizRepository, UserSessionRepository userSessionRepository) {
    return new VocabPlacementTestDataHelperImpl(quizRepository, userSessionRepository);
  }
}
