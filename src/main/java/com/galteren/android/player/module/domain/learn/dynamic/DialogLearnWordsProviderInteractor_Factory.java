/*
 * Builds DialogLearnWordsProviderInteractor objects from five dependencies. create wraps the
 * providers in a factory, and get resolves one value from each provider on every call. newInstance
 * then forwards those values to the interactor's constructor in the same order. The account
 * repository, dialog data use case and word repository also feed the word selector factory, but in
 * a different order, so each factory's argument order has to be read on its own.
 */
package com.galteren.android.player.module.domain.learn.dynamic;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.WordRepository;
import com.galteren.android.player.module.domain.dialog.DialogActivityProgressProviderUseCase;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DialogLearnWordsProviderInteractor_Factory implements Factory<DialogLearnWordsProviderInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<WordRepository> wordRepositoryProvider;

  private final Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * Private, so instances come only from create; it stores each provider without calling it, so no
   * dependency is resolved until get runs.
   */
  private DialogLearnWordsProviderInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.wordRepositoryProvider = wordRepositoryProvider;
    this.dialogActivityProgressProviderUseCaseProvider = dialogActivityProgressProviderUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public DialogLearnWordsProviderInteractor get() {
    // All five providers are queried on every call, in the order listed, and a new interactor is
    // returned each time; a provider that throws stops the build before the later providers are
    // reached.
    return newInstance(
        accountRepositoryProvider.get(),
        dialogDataProviderUseCaseProvider.get(),
        wordRepositoryProvider.get(),
        dialogActivityProgressProviderUseCaseProvider.get(),
        featureKnobUseCaseProvider.get());
  }

  /**
   * Returns a new factory per call, holding the providers exactly as given.
   */
  public static DialogLearnWordsProviderInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<WordRepository> wordRepositoryProvider,
      Provider<DialogActivityProgressProviderUseCase> dialogActivityProgressProviderUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new DialogLearnWordsProviderInteractor_Factory(
        accountRepositoryProvider,
        dialogDataProviderUseCaseProvider,
        wordRepositoryProvider,
        dialogActivityProgressProviderUseCaseProvider,
        featureKnobUseCaseProvider);
  }

  /**
   * Parameter order here must match the interactor constructor; the five types are all distinct,
   * so a reordering mismatch fails to compile rather than sending a value to the wrong parameter.
   */
  public static DialogLearnWordsProviderInteractor newInstance(
      AccountRepository accountRepository,
      DialogDataProviderUseCase dialogDataProviderUseCase,
      WordRepository wordRepository,
      DialogActivityProgressProviderUseCase dialogActivityProgressProviderUseCase,
      FeatureKnobUseCase featureKnobUseCase) {
    return new DialogLearnWordsProviderInteractor(
        accountRepository,
        dialogDataProviderUseCase,
        wordRepository,
        dialogActivityProgressProviderUseCase,
        featureKnobUseCase);
  }
}
