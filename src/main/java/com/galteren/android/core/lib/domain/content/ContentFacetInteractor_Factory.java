/*
 * Supplies ContentFacetInteractor to Dagger. The factory keeps a provider for AccountRepository
 * and one for AccountContentRepository. On get() it asks each provider for an instance and passes
 * both to the interactor's constructor. create() builds the factory from the providers, while
 * newInstance() skips the providers and builds an interactor from objects the caller already has.
 */
package com.galteren.android.core.lib.domain.content;

import com.galteren.android.core.lib.domain.repositories.AccountContentRepository;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentFacetInteractor_Factory implements Factory<ContentFacetInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AccountContentRepository> accountContentRepositoryProvider;

  public ContentFacetInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountContentRepository> accountContentRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.accountContentRepositoryProvider = accountContentRepositoryProvider;
  }

  @Override
  public ContentFacetInteractor get() {
    // Both providers are asked fresh and a new interactor is built on each call, so this factory
    // caches nothing. The arguments must stay in the constructor's parameter order.
    return newInstance(accountRepositoryProvider.get(), accountContentRepositoryProvider.get());
  }

  public static ContentFacetInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AccountContentRepository> accountContentRepositoryProvider) {
    return new ContentFacetInteractor_Factory(accountRepositoryProvider, accountContentRepositoryProvider);
  }

  public static ContentFacetInteractor newInstance(AccountRepository accountRepository,
      AccountContentRepository accountContentRepository) {
    return new ContentFacetInteractor(accountRepository, accountContentRepository);
  }
}
