/*
 * Supplies AppRatingUseCaseImpl instances through Dagger's Factory interface. It keeps one
 * provider per repository, and get() passes them to provideInstance, which resolves all three and
 * calls the constructor in progress, preference, config order. No member injection follows,
 * because the use case takes all its dependencies through its constructor. create builds the
 * factory from providers, while newAppRatingUseCaseImpl constructs the use case straight from
 * resolved repositories.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppRatingUseCaseImpl_Factory implements Factory<AppRatingUseCaseImpl> {
  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  public AppRatingUseCaseImpl_Factory(Provider<ProgressRepository> progressRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  @Override
  public AppRatingUseCaseImpl get() {
    // Nothing is cached, so each get() resolves the providers again and returns a new use case.
    return provideInstance(progressRepositoryProvider, preferenceRepositoryProvider, configRepositoryProvider);
  }

  public static AppRatingUseCaseImpl provideInstance(
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    // The three repository types are distinct, so passing them in the wrong order would fail to
    // compile.
    return new AppRatingUseCaseImpl(progressRepositoryProvider.get(), preferenceRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static AppRatingUseCaseImpl_Factory create(
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new AppRatingUseCaseImpl_Factory(progressRepositoryProvider, preferenceRepositoryProvider, configRepositoryProvider);
  }

  /**
   * For callers that already hold the repositories and need no providers.
   */
  public static AppRatingUseCaseImpl newAppRatingUseCaseImpl(
      ProgressRepository progressRepository, PreferenceRepository preferenceRepository,
      ConfigRepository configRepository) {
    return new AppRatingUseCaseImpl(progressRepository, preferenceRepository, configRepository);
  }
}
