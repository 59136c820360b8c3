/*
 * Builds MimiAudioSpeedInteractor objects from feature knobs, account preferences, the account
 * repository and a thread-executor source. create() stores four providers, and each get() resolves
 * them in that order. newInstance passes the values to the constructor, so every get() returns a
 * new interactor and nothing is resolved while the factory is only being created.
 */
package com.galteren.android.player.module.domain.chatbot;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MimiAudioSpeedInteractor_Factory implements Factory<MimiAudioSpeedInteractor> {
  /**
   * Provider of FeatureKnobUseCase; the value reaches newInstance as featureKnobs.
   */
  private final Provider<FeatureKnobUseCase> featureKnobsProvider;

  /**
   * Provider of AccountPreferenceUseCase, passed on as accountPreferences.
   */
  private final Provider<AccountPreferenceUseCase> accountPreferencesProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Its get() returns a ThreadExecutorProvider object, which is what the constructor receives.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private MimiAudioSpeedInteractor_Factory(
      Provider<FeatureKnobUseCase> featureKnobsProvider,
      Provider<AccountPreferenceUseCase> accountPreferencesProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.featureKnobsProvider = featureKnobsProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public MimiAudioSpeedInteractor get() {
    // A provider that throws stops the later ones from being asked, and no interactor is returned.
    return newInstance(
        featureKnobsProvider.get(),
        accountPreferencesProvider.get(),
        accountRepositoryProvider.get(),
        threadExecutorProvider.get());
  }

  public static MimiAudioSpeedInteractor_Factory create(
      Provider<FeatureKnobUseCase> featureKnobsProvider,
      Provider<AccountPreferenceUseCase> accountPreferencesProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new MimiAudioSpeedInteractor_Factory(
        featureKnobsProvider,
        accountPreferencesProvider,
        accountRepositoryProvider,
        threadExecutorProvider);
  }

  /**
   * The order must stay feature knobs, preferences, repository, executor source to match the
   * constructor.
   */
  public static MimiAudioSpeedInteractor newInstance(
      FeatureKnobUseCase featureKnobs,
      AccountPreferenceUseCase accountPreferences,
      AccountRepository accountRepository,
      ThreadExecutorProvider threadExecutorProvider) {
    return new MimiAudioSpeedInteractor(
        featureKnobs, accountPreferences, accountRepository, threadExecutorProvider);
  }
}
