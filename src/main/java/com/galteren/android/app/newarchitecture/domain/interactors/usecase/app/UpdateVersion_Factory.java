/*
 * Supplies UpdateVersion instances through Dagger's Factory interface from an account repository
 * provider and a preference repository provider. get() resolves both providers and constructs a
 * separate UpdateVersion on each call. create() wraps the providers in a factory,
 * provideInstance() resolves and constructs without a factory object, and newUpdateVersion()
 * accepts repositories that are already resolved.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateVersion_Factory implements Factory<UpdateVersion> {

  /**
   * Both providers are held unresolved until get() or provideInstance() asks for a value.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public UpdateVersion_Factory(
          Provider<AccountRepository> accountRepositoryProvider,
          Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  /**
   * Each call builds a new UpdateVersion. Any reuse comes from whatever wraps this factory.
   */
  @Override
  public UpdateVersion get() {
    return provideInstance(accountRepositoryProvider, preferenceRepositoryProvider);
  }

  public static UpdateVersion provideInstance(
          Provider<AccountRepository> accountRepositoryProvider,
          Provider<PreferenceRepository> preferenceRepositoryProvider) {
    // The account repository is resolved before the preference repository. An exception from
    // either provider stops construction.
    return new UpdateVersion(accountRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }

  public static UpdateVersion_Factory create(
          Provider<AccountRepository> accountRepositoryProvider,
          Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new UpdateVersion_Factory(accountRepositoryProvider, preferenceRepositoryProvider);
  }

  /**
   * For callers that already hold both repositories, skipping the providers.
   */
  public static UpdateVersion newUpdateVersion(
          AccountRepository accountRepository,
          PreferenceRepository preferenceRepository) {
    return new UpdateVersion(accountRepository, preferenceRepository);
  }
}
