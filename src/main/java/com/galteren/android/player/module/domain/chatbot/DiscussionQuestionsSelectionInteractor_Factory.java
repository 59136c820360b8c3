/*
 * Supplies DiscussionQuestionsSelectionInteractor instances to Dagger: the two stored providers,
 * for dialog data and the chat repository, are queried on every get call and their results passed
 * to newInstance, so each call builds a new interactor.
 */
package com.galteren.android.player.module.domain.chatbot;

import com.galteren.android.core.lib.domain.repositories.ChatRepository;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscussionQuestionsSelectionInteractor_Factory implements Factory<DiscussionQuestionsSelectionInteractor> {
  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<ChatRepository> chatRepositoryProvider;

  public DiscussionQuestionsSelectionInteractor_Factory(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.chatRepositoryProvider = chatRepositoryProvider;
  }

  @Override
  public DiscussionQuestionsSelectionInteractor get() {
    // The dialog data provider is read before the chat repository, matching the interactor's
    // constructor order.
    return newInstance(dialogDataProviderUseCaseProvider.get(), chatRepositoryProvider.get());
  }

  public static DiscussionQuestionsSelectionInteractor_Factory create(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<ChatRepository> chatRepositoryProvider) {
    // Static alternative to the public constructor with the same two providers.
    return new DiscussionQuestionsSelectionInteractor_Factory(dialogDataProviderUseCaseProvider, chatRepositoryProvider);
  }

  public static DiscussionQuestionsSelectionInteractor newInstance(
      DialogDataProviderUseCase dialogDataProviderUseCase, ChatRepository chatRepository) {
    return new DiscussionQuestionsSelectionInteractor(dialogDataProviderUseCase, chatRepository);
  }
}
