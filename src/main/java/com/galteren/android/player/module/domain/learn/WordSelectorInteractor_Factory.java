/*
 * Builds WordSelectorInteractor objects from four dependencies: two repositories and two dialog
 * use cases. create wraps the four providers in a factory. Each get call asks every provider for a
 * value and passes the four values through newInstance to the interactor's constructor. Callers
 * that already hold the dependencies can call newInstance directly and skip the providers.
 */
package com.galteren.android.player.module.domain.learn;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;
import com.galteren.android.player.module.domain.learn.dynamic.DialogLearnWordsProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WordSelectorInteractor_Factory implements Factory<WordSelectorInteractor> {
  /**
   * The four provider fields are set once in the constructor and never reassigned, so one factory
   * keeps resolving through the same providers for its whole life.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<DialogLearnWordsProviderUseCase> dialogLearnWordsProviderUseCaseProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private WordSelectorInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogLearnWordsProviderUseCase> dialogLearnWordsProviderUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.dialogLearnWordsProviderUseCaseProvider = dialogLearnWordsProviderUseCaseProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
  }

  /**
   * Each call runs the constructor again, so two calls give two distinct interactors; whether
   * those share dependencies depends only on what the providers return.
   */
  @Override
  public WordSelectorInteractor get() {
    // Arguments are evaluated left to right, so the account provider is asked first and the dialog
    // data provider last; if one of them throws, the later ones are not called and nothing is
    // built.
    return newInstance(
        accountRepositoryProvider.get(),
        wordRepositoryProvider.get(),
        dialogLearnWordsProviderUseCaseProvider.get(),
        dialogDataProviderUseCaseProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory, and each call returns a
   * new one.
   */
  public static WordSelectorInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogLearnWordsProviderUseCase> dialogLearnWordsProviderUseCaseProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider) {
    return new WordSelectorInteractor_Factory(
        accountRepositoryProvider,
        wordRepositoryProvider,
        dialogLearnWordsProviderUseCaseProvider,
        dialogDataProviderUseCaseProvider);
  }

  /**
   * Forwards its four arguments unchanged and in the same order; no value is checked here.
   */
  public static WordSelectorInteractor newInstance(
      AccountRepository accountRepository,
      WordRepository wordRepository,
      DialogLearnWordsProviderUseCase dialogLearnWordsProviderUseCase,
      DialogDataProviderUseCase dialogDataProviderUseCase) {
    return new WordSelectorInteractor(
        accountRepository, wordRepository, dialogLearnWordsProviderUseCase, dialogDataProviderUseCase);
  }
}
