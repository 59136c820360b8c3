/*
 * Builds ChatSettingsInteractor objects from an account repository and account preferences:
 * create() holds both providers, and each get() resolves them and hands them to newInstance, which
 * calls the constructor and returns a new interactor each time.
 */
package com.galteren.android.player.module.domain.chatbot;

import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChatSettingsInteractor_Factory implements Factory<ChatSettingsInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider;

  /**
   * Private; reached through create(), which passes both providers unchanged.
   */
  private ChatSettingsInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountPreferenceUseCaseProvider = accountPreferenceUseCaseProvider;
  }

  @Override
  public ChatSettingsInteractor get() {
    // The repository is resolved before the preferences, matching the constructor's parameter
    // order.
    return newInstance(accountRepositoryProvider.get(), accountPreferenceUseCaseProvider.get());
  }

  public static ChatSettingsInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider) {
    return new ChatSettingsInteractor_Factory(
        accountRepositoryProvider, accountPreferenceUseCaseProvider);
  }

  /**
   * Lets callers that already hold both values build the interactor without providers.
   */
  public static ChatSettingsInteractor newInstance(
      AccountRepository accountRepository, AccountPreferenceUseCase accountPreferenceUseCase) {
    return new ChatSettingsInteractor(accountRepository, accountPreferenceUseCase);
  }
}
