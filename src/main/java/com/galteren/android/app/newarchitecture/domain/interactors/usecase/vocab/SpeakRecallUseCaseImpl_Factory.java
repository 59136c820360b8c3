/*
 * Builds SpeakRecallUseCaseImpl with its no-argument constructor, then fills two fields through
 * the static methods of SpeakRecallUseCaseImpl_MembersInjector. get() resolves both providers on
 * each call and returns a new, fully injected instance. newSpeakRecallUseCaseImpl returns an
 * instance with neither field set.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab;

import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabBuilderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeakRecallUseCaseImpl_Factory implements Factory<SpeakRecallUseCaseImpl> {
  private final Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public SpeakRecallUseCaseImpl_Factory(Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.vocabBuilderRepositoryProvider = vocabBuilderRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public SpeakRecallUseCaseImpl get() {
    return provideInstance(vocabBuilderRepositoryProvider, userSessionRepositoryProvider);
  }

  public static SpeakRecallUseCaseImpl provideInstance(
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    // Construction comes first and field injection second, so the constructor cannot rely on
    // either repository.
    SpeakRecallUseCaseImpl instance = new SpeakRecallUseCaseImpl();
    // The vocab builder repository is set before the user session repository, the same order
    // injectMembers uses.
    SpeakRecallUseCaseImpl_MembersInjector.injectVocabBuilderRepository(instance, vocabBuilderRepositoryProvider.get());
    SpeakRecallUseCaseImpl_MembersInjector.injectUserSessionRepository(instance, userSessionRepositoryProvider.get());
    return instance;
  }

  public static SpeakRecallUseCaseImpl_Factory create(
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new SpeakRecallUseCaseImpl_Factory(vocabBuilderRepositoryProvider, userSessionRepositoryProvider);
  }

  /**
   * Callers of this method must set both repositories themselves before the instance is used.
   */
  public static SpeakRecallUseCaseImpl newSpeakRecallUseCaseImpl() {
    return new SpeakRecallUseCaseImpl();
  }
}
