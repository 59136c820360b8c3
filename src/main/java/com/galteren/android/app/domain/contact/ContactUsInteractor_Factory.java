/*
 * Supplies ContactUsInteractor objects through Dagger's Factory interface: create wraps providers
 * for a FeatureKnobUseCase and an AccountRepository. On each call, get() resolves the feature knob
 * use case first, then the account repository, and hands both to newInstance, which calls the
 * constructor.
 */
package com.galteren.android.app.domain.contact;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContactUsInteractor_Factory implements Factory<ContactUsInteractor> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private ContactUsInteractor_Factory(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public ContactUsInteractor get() {
    // Every call builds a new ContactUsInteractor, because the providers are queried afresh each
    // time and nothing is cached in the factory.
    return newInstance(featureKnobUseCaseProvider.get(), accountRepositoryProvider.get());
  }

  public static ContactUsInteractor_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new ContactUsInteractor_Factory(featureKnobUseCaseProvider, accountRepositoryProvider);
  }

  /**
   * Can be called directly with existing objects, skipping the providers altogether.
   */
  public static ContactUsInteractor newInstance(FeatureKnobUseCase featureKnobUseCase,
      AccountRepository accountRepository) {
    return new ContactUsInteractor(featureKnobUseCase, accountRepository);
  }
}
