/*
 * Supplies VideoSettingsInteractor instances to Dagger from five collaborators: feature knobs,
 * affiliated-class lookups, account preferences, the account repository and a
 * ThreadExecutorProvider. The factory holds only the five providers it was given in create and
 * keeps no interactor between calls. Each get() resolves all five providers, in field order, and
 * passes the results to newInstance, so every call yields a newly constructed interactor.
 */
package com.galteren.android.player.module.domain.video;

import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.preference.AccountPreferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.identity.lib.domain.affiliation.AffiliatedClassUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class VideoSettingsInteractor_Factory implements Factory<VideoSettingsInteractor> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider;

  private final Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Despite the name, this field is a Dagger Provider of a ThreadExecutorProvider, so
   * threadExecutorProvider.get() yields the ThreadExecutorProvider instance itself, not an
   * executor.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  /**
   * Private, so instances come only from create, which takes the same five providers in the same
   * order.
   */
  private VideoSettingsInteractor_Factory(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
      Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.affiliatedClassUseCaseProvider = affiliatedClassUseCaseProvider;
    this.accountPreferenceUseCaseProvider = accountPreferenceUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  @Override
  public VideoSettingsInteractor get() {
    // Providers are queried left to right; an exception from one stops the call before the
    // remaining providers are asked.
    return newInstance(
        featureKnobUseCaseProvider.get(),
        affiliatedClassUseCaseProvider.get(),
        accountPreferenceUseCaseProvider.get(),
        accountRepositoryProvider.get(),
        threadExecutorProvider.get());
  }

  public static VideoSettingsInteractor_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AffiliatedClassUseCase> affiliatedClassUseCaseProvider,
      Provider<AccountPreferenceUseCase> accountPreferenceUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new VideoSettingsInteractor_Factory(
        featureKnobUseCaseProvider,
        affiliatedClassUseCaseProvider,
        accountPreferenceUseCaseProvider,
        accountRepositoryProvider,
        threadExecutorProvider);
  }

  /**
   * Argument order here must match the VideoSettingsInteractor constructor, which receives them by
   * position; get() passes provider results in this same order.
   */
  public static VideoSettingsInteractor newInstance(
      FeatureKnobUseCase featureKnobUseCase,
      AffiliatedClassUseCase affiliatedClassUseCase,
      AccountPreferenceUseCase accountPreferenceUseCase,
      AccountRepository accountRepository,
      ThreadExecutorProvider threadExecutorProvider) {
    return new VideoSettingsInteractor(
        featureKnobUseCase,
        affiliatedClassUseCase,
        accountPreferenceUseCase,
        accountRepository,
        threadExecutorProvider);
  }
}
