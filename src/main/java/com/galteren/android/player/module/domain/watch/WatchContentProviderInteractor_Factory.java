/*
 * Produces WatchContentProviderInteractor instances for Dagger from six dependencies: the dialog
 * data and dialog activity progress use cases, comprehension quiz settings, and the dialog
 * progress, word and account repositories. create captures the six providers in a new factory.
 * get() then asks each provider for a value and forwards the six values to newInstance, which
 * invokes the interactor's constructor. No interactor is cached here, so two get() calls build two
 * separate interactors, even if the providers behind them hand back shared dependencies.
 */
package com.galteren.android.player.module.domain.watch;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.player.module.domain.cq.ComprehensionQuizSettingsUseCase;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WatchContentProviderInteractor_Factory implements Factory<WatchContentProviderInteractor> {
  /**
   * One Provider per constructor parameter. The six fields are final and set once in the
   * constructor, so a factory never changes which sources it draws from.
   */
  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider;

  private final Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider;

  private final Provider<DialogProgressRepository> dialogProgressRepositoryProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Reachable only through create, which keeps construction of the factory in one place.
   */
  private WatchContentProviderInteractor_Factory(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.dialogActivityProgressProviderUseCaseProvider = dialogActivityProgressProviderUseCaseProvider;
    this.comprehensionQuizSettingsUseCaseProvider = comprehensionQuizSettingsUseCaseProvider;
    this.dialogProgressRepositoryProvider = dialogProgressRepositoryProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public WatchContentProviderInteractor get() {
    // Providers are resolved in the order listed, left to right. An exception from one stops the
    // call before later providers are touched and before any interactor exists.
    return newInstance(
        dialogDataProviderUseCaseProvider.get(),
        dialogActivityProgressProviderUseCaseProvider.get(),
        comprehensionQuizSettingsUseCaseProvider.get(),
        dialogProgressRepositoryProvider.get(),
        wordRepositoryProvider.get(),
        accountRepositoryProvider.get());
  }

  /**
   * Returns a fresh factory on each call; there is no shared factory instance, since every factory
   * is tied to its own providers.
   */
  public static WatchContentProviderInteractor_Factory create(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<ComprehensionQuizSettingsUseCase> comprehensionQuizSettingsUseCaseProvider,
      Provider<DialogProgressRepository> dialogProgressRepositoryProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new WatchContentProviderInteractor_Factory(
        dialogDataProviderUseCaseProvider,
        dialogActivityProgressProviderUseCaseProvider,
        comprehensionQuizSettingsUseCaseProvider,
        dialogProgressRepositoryProvider,
        wordRepositoryProvider,
        accountRepositoryProvider);
  }

  /**
   * Builds the interactor directly from ready values, bypassing providers entirely; get()
   * delegates here so both paths run the same constructor call.
   */
  public static WatchContentProviderInteractor newInstance(
      DialogDataProviderUseCase dialogDataProviderUseCase,
      DialogActivityProgressProviderUseCase dialogActivityProgressProviderUseCase,
      ComprehensionQuizSettingsUseCase comprehensionQuizSettingsUseCase,
      DialogProgressRepository dialogProgressRepository,
      WordRepository wordRepository, AccountRepository accountRepository) {
    return new WatchContentProviderInteractor(
        dialogDataProviderUseCase,
        dialogActivityProgressProviderUseCase,
        comprehensionQuizSettingsUseCase,
        dialogProgressRepository,
        wordRepository,
        accountRepository);
  }
}
