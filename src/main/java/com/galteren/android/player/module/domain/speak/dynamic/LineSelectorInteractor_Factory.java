/*
 * Builds LineSelectorInteractor objects from three providers: create keeps them, and each get()
 * draws a dialog-data use case, a dialog-line repository and an account repository, then passes
 * them through newInstance to the constructor. Only the three provider references are stored, so
 * the factory can be reused freely.
 */
package com.galteren.android.player.module.domain.speak.dynamic;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LineSelectorInteractor_Factory implements Factory<LineSelectorInteractor> {
  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<DialogLineRepository> dialogLineRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private LineSelectorInteractor_Factory(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogLineRepository> dialogLineRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.dialogLineRepositoryProvider = dialogLineRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public LineSelectorInteractor get() {
    // Draws afresh on each call, so two get() calls give two interactors that share dependencies
    // only if the providers return the same objects.
    return newInstance(dialogDataProviderUseCaseProvider.get(), dialogLineRepositoryProvider.get(), accountRepositoryProvider.get());
  }

  public static LineSelectorInteractor_Factory create(
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<DialogLineRepository> dialogLineRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new LineSelectorInteractor_Factory(dialogDataProviderUseCaseProvider, dialogLineRepositoryProvider, accountRepositoryProvider);
  }

  /**
   * Order must match the constructor, ddpuc then repository then accountRepository; the three
   * types differ, so a reordering fails to compile.
   */
  public static LineSelectorInteractor newInstance(DialogDataProviderUseCase ddpuc,
      DialogLineRepository repository, AccountRepository accountRepository) {
    return new LineSelectorInteractor(ddpuc, repository, accountRepository);
  }
}
