/*
 * Fills the vocab builder and user session repository fields of an existing SpeakRecallUseCaseImpl
 * from two providers. injectMembers resolves each provider and passes the value to a static
 * setter. SpeakRecallUseCaseImpl_Factory also calls these static setters after it constructs an
 * instance.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakRecallUseCaseImpl_MembersInjector implements MembersInjector<SpeakRecallUseCaseImpl> {
  private final Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public SpeakRecallUseCaseImpl_MembersInjector(
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.vocabBuilderRepositoryProvider = vocabBuilderRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  public static MembersInjector<SpeakRecallUseCaseImpl> create(
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new SpeakRecallUseCaseImpl_MembersInjector(vocabBuilderRepositoryProvider, userSessionRepositoryProvider);
  }

  @Override
  public void injectMembers(SpeakRecallUseCaseImpl instance) {
    // Both providers are resolved again on every call, so repeated injection can replace earlier
    // values.
    injectVocabBuilderRepository(instance, vocabBuilderRepositoryProvider.get());
    injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
  }

  public static void injectVocabBuilderRepository(SpeakRecallUseCaseImpl instance,
      VocabBuilderRepository vocabBuilderRepository) {
    // Direct assignment means the field cannot be private; any value, including null, is stored as
    // given.
    instance.vocabBuilderRepository = vocabBuilderRepository;
  }

  public static void injectUserSessionRepository(SpeakRecallUseCaseImpl instance,
      UserSessionRepository userSessionRepository) {
    // The user session repository is written the same direct way.
    instance.userSessionRepository = userSessionRepository;
  }
}
