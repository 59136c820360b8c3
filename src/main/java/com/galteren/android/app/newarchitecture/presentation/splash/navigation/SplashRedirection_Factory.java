/*
 * Builds SplashRedirection instances for Dagger from six providers, one for each constructor
 * argument. create wraps the providers in a factory without resolving them. Each get() passes them
 * to provideInstance, which resolves every provider and constructs a new instance.
 * newSplashRedirection skips providers and builds an instance from dependencies the caller already
 * holds.
 */
package com.galteren.android.app.newarchitecture.presentation.splash.navigation;

import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PostOfficeRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashRedirection_Factory implements Factory<SplashRedirection> {
  /**
   * Providers are stored unresolved, and nothing is fetched from them until get() runs.
   */
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<PostOfficeRepository> postOfficeRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  public SplashRedirection_Factory(Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider, Provider<Tracking> trackingProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.postOfficeRepositoryProvider = postOfficeRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public SplashRedirection get() {
    // Every call returns a new SplashRedirection. Any reuse has to come from whatever holds this
    // factory.
    return provideInstance(preferenceRepositoryProvider, configRepositoryProvider, postOfficeRepositoryProvider, accountRepositoryProvider, tutorRepositoryProvider, trackingProvider);
  }

  public static SplashRedirection provideInstance(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider, Provider<Tracking> trackingProvider) {
    // Providers are resolved in constructor order: preference, config, post office, account,
    // tutor, tracking. The instance still needs setActivity before use.
    return new SplashRedirection(preferenceRepositoryProvider.get(), configRepositoryProvider.get(), postOfficeRepositoryProvider.get(), accountRepositoryProvider.get(), tutorRepositoryProvider.get(), trackingProvider.get());
  }

  public static SplashRedirection_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<PostOfficeRepository> postOfficeRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TutorRepository> tutorRepositoryProvider, Provider<Tracking> trackingProvider) {
    // Keeps the given providers without calling them, so creating the factory costs no dependency
    // lookups.
    return new SplashRedirection_Factory(preferenceRepositoryProvider, configRepositoryProvider, postOfficeRepositoryProvider, accountRepositoryProvider, tutorRepositoryProvider, trackingProvider);
  }

  public static SplashRedirection newSplashRedirection(
      PreferenceRepository preferenceRepository, ConfigRepository configRepository,
      PostOfficeRepository postOfficeRepository, AccountRepository accountRepository,
      TutorRepository tutorRepository, Tracking tracking) {
    // Takes already-resolved dependencies and calls the constructor directly. Like every other
    // path here, the result needs setActivity before execute or the intent queries.
    return new SplashRedirection(preferenceRepository, configRepository, postOfficeRepository, accountRepository, tutorRepository, tracking);
  }
}
