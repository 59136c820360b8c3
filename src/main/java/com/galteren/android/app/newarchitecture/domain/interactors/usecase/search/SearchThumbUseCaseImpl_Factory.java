/*
 * Builds SearchThumbUseCaseImpl instances from two stored providers, one for preferences and one
 * for the user session. get delegates to provideInstance, which pulls a fresh value from each
 * provider and passes them to the constructor in the order preferences, then session. create only
 * wraps the providers, and newSearchThumbUseCaseImpl skips providers and takes ready repositories.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.search;

import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchThumbUseCaseImpl_Factory implements Factory<SearchThumbUseCaseImpl> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  public SearchThumbUseCaseImpl_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public SearchThumbUseCaseImpl get() {
    return provideInstance(preferenceRepositoryProvider, userSessionRepositoryProvider);
  }

  public static SearchThumbUseCaseImpl provideInstance(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    // Each call asks both providers again, so whether the same repositories are reused depends on
    // what the providers return.
    return new SearchThumbUseCaseImpl(
        preferenceRepositoryProvider.get(), userSessionRepositoryProvider.get());
  }

  public static SearchThumbUseCaseImpl_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new SearchThumbUseCaseImpl_Factory(
        preferenceRepositoryProvider, userSessionRepositoryProvider);
  }

  /**
   * Its arguments go straight to the constructor in the same order, with no provider lookups
   * involved.
   */
  public static SearchThumbUseCaseImpl newSearchThumbUseCaseImpl(
      PreferenceRepository preferenceRepository,
      UserSessionRepository userSessionRepository) {
    return new SearchThumbUseCaseImpl(preferenceRepository, userSessionRepository);
  }
}
