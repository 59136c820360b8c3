/*
 * Builds FeatureKnobValueRetriever instances for Dagger: get and provideInstance take an
 * AccountRepository from the held provider on each call and pass it to the constructor, while
 * newFeatureKnobValueRetriever takes the repository directly.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureKnobValueRetriever_Factory implements Factory<FeatureKnobValueRetriever> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  public FeatureKnobValueRetriever_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FeatureKnobValueRetriever get() {
    // The provider is asked again on every call, so whether repositories are shared depends on how
    // that provider is scoped.
    return provideInstance(accountRepositoryProvider);
  }

  public static FeatureKnobValueRetriever provideInstance(
      Provider<AccountRepository> accountRepositoryProvider) {
    return new FeatureKnobValueRetriever(accountRepositoryProvider.get());
  }

  public static FeatureKnobValueRetriever_Factory create(
      Provider<AccountRepository> accountRepositoryProvider) {
    // Only stores the provider; no repository is fetched until get runs.
    return new FeatureKnobValueRetriever_Factory(accountRepositoryProvider);
  }

  public static FeatureKnobValueRetriever newFeatureKnobValueRetriever(
      AccountRepository accountRepository) {
    // Uses no provider, for callers already holding a repository.
    return new FeatureKnobValueRetriever(accountRepository);
  }
}
