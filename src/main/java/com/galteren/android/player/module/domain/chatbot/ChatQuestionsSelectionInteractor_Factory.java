/*
 * Builds ChatQuestionsSelectionInteractor objects from a single DialogDataProviderUseCase:
 * create() stores its provider, get() requests the use case at call time, and newInstance passes
 * it to the constructor, so each get() yields a new interactor.
 */
package com.galteren.android.player.module.domain.chatbot;

import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatQuestionsSelectionInteractor_Factory
    implements Factory<ChatQuestionsSelectionInteractor> {
  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private ChatQuestionsSelectionInteractor_Factory(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider) {
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
  }

  @Override
  public ChatQuestionsSelectionInteractor get() {
    // The provider is asked on every call, not once when the factory is created.
    return newInstance(dialogDataProviderUseCaseProvider.get());
  }

  public static ChatQuestionsSelectionInteractor_Factory create(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider) {
    return new ChatQuestionsSelectionInteractor_Factory(dialogDataProviderUseCaseProvider);
  }

  public static ChatQuestionsSelectionInteractor newInstance(
      DialogDataProviderUseCase dialogDataProviderUseCase) {
    return new ChatQuestionsSelectionInteractor(dialogDataProviderUseCase);
  }
}
