/*
 * Builds PreferenceDataRepository instances for dependency injection. The factory holds two
 * Providers, and each get call pulls one AppPreferenceSource and one UserPreferenceSource from
 * them and passes both to the repository constructor. Static helpers either wrap providers in a
 * new factory or build the repository directly from sources that are already resolved.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import com.galteren.android.core.newarchitecture.data.source.preference.AppPreferenceSource;
import com.galteren.android.core.newarchitecture.data.source.preference.UserPreferenceSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceDataRepository_Factory implements Factory<PreferenceDataRepository> {
  private final Provider<AppPreferenceSource> appPreferenceSourceProvider;

  private final Provider<UserPreferenceSource> userPreferenceSourceProvider;

  public PreferenceDataRepository_Factory(Provider<AppPreferenceSource> appPreferenceSourceProvider,
      Provider<UserPreferenceSource> userPreferenceSourceProvider) {
    this.appPreferenceSourceProvider = appPreferenceSourceProvider;
    this.userPreferenceSourceProvider = userPreferenceSourceProvider;
  }

  @Override
  public PreferenceDataRepository get() {
    // Each call asks both providers again, so get builds a new repository every time and never
    // reuses an earlier one.
    return provideInstance(appPreferenceSourceProvider, userPreferenceSourceProvider);
  }

  public static PreferenceDataRepository provideInstance(
      Provider<AppPreferenceSource> appPreferenceSourceProvider,
      Provider<UserPreferenceSource> userPreferenceSourceProvider) {
    // The app source is fetched before the user source, and the two are passed in that order to
    // the constructor.
    return new PreferenceDataRepository(appPreferenceSourceProvider.get(), userPreferenceSourceProvider.get());
  }

  public static PreferenceDataRepository_Factory create(
      Provider<AppPreferenceSource> appPreferenceSourceProvider,
      Provider<UserPreferenceSource> userPreferenceSourceProvider) {
    return new PreferenceDataRepository_Factory(appPreferenceSourceProvider, userPreferenceSourceProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both sources.
   */
  public static PreferenceDataRepository newPreferenceDataRepository(
      AppPreferenceSource appPreferenceSource, UserPreferenceSource userPreferenceSource) {
    return new PreferenceDataRepository(appPreferenceSource, userPreferenceSource);
  }
}
