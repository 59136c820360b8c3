/*
 * Supplies FeatureKnobValueRetriever instances from a single AccountRepository provider. create
 * stores the provider, and get() resolves it on each call and passes the repository to
 * newInstance, which runs the constructor.
 */
package com.galteren.android.core.lib.domain.feature;

import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeatureKnobValueRetriever_Factory implements Factory<FeatureKnobValueRetriever> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private FeatureKnobValueRetriever_Factory(Provider<AccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public FeatureKnobValueRetriever get() {
    // The repository is looked up here rather than when the factory is made, and a new retriever
    // is returned each time.
    return newInstance(accountRepositoryProvider.get());
  }

  public static FeatureKnobValueRetriever_Factory create(Provider<AccountRepository> accountRepositoryProvider) {
    return new FeatureKnobValueRetriever_Factory(accountRepositoryProvider);
  }

  public static FeatureKnobValueRetriever newInstance(AccountRepository accountRepository) {
    return new FeatureKnobValueRetriever(accountRepository);
  }
}
