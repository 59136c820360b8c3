/*
 * Builds AccountSentenceInteractor objects from a feature knob use case and the account and
 * sentence repositories. create stores the three providers, and get resolves each one per call and
 * passes the results through newInstance to the constructor.
 */
package com.galteren.android.player.module.domain.sentence;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.SentenceRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountSentenceInteractor_Factory implements Factory<AccountSentenceInteractor> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<SentenceRepository> sentenceRepositoryProvider;

  /**
   * Only reachable through create; the providers are kept as given and not called here.
   */
  private AccountSentenceInteractor_Factory(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SentenceRepository> sentenceRepositoryProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.sentenceRepositoryProvider = sentenceRepositoryProvider;
  }

  @Override
  public AccountSentenceInteractor get() {
    // Each call builds a new interactor; the feature knob provider is asked first, then the
    // account and sentence repositories, and an exception from one skips those after it.
    return newInstance(
        featureKnobUseCaseProvider.get(),
        accountRepositoryProvider.get(),
        sentenceRepositoryProvider.get());
  }

  public static AccountSentenceInteractor_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<SentenceRepository> sentenceRepositoryProvider) {
    return new AccountSentenceInteractor_Factory(
        featureKnobUseCaseProvider, accountRepositoryProvider, sentenceRepositoryProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand; it performs no check
   * of its own on the values passed in.
   */
  public static AccountSentenceInteractor newInstance(
      FeatureKnobUseCase featureKnobUseCase,
      AccountRepository accountRepository,
      SentenceRepository sentenceRepository) {
    return new AccountSentenceInteractor(featureKnobUseCase, accountRepository, sentenceRepository);
  }
}
