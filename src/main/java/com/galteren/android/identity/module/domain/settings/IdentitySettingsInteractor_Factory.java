/*
 * Supplies IdentitySettingsInteractor instances through Dagger's Factory interface. The four
 * providers handed to create are kept for the factory's life. On each get() they are read in
 * declaration order, and their values go to newInstance, which forwards them by position to the
 * interactor's constructor. Callers that already hold the dependencies can use newInstance and
 * bypass the providers entirely.
 */
package com.galteren.android.identity.module.domain.settings;

import android.content.Context;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.TrackSelectorRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IdentitySettingsInteractor_Factory
    implements Factory<IdentitySettingsInteractor> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<TrackSelectorRepository> trackSelectorRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private IdentitySettingsInteractor_Factory(
      Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TrackSelectorRepository> trackSelectorRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.trackSelectorRepositoryProvider = trackSelectorRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public IdentitySettingsInteractor get() {
    // Every call constructs a fresh interactor. Whether the Context and repositories it receives
    // are shared depends on how each provider was bound, not on this factory.
    return newInstance(
        contextProvider.get(),
        accountRepositoryProvider.get(),
        trackSelectorRepositoryProvider.get(),
        featureKnobUseCaseProvider.get());
  }

  /**
   * This is the only way to obtain a factory, since the constructor is private.
   */
  public static IdentitySettingsInteractor_Factory create(
      Provider<Context> contextProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<TrackSelectorRepository> trackSelectorRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new IdentitySettingsInteractor_Factory(
        contextProvider,
        accountRepositoryProvider,
        trackSelectorRepositoryProvider,
        featureKnobUseCaseProvider);
  }

  /**
   * Argument order here must match the constructor's, because get() relies on it when passing the
   * four provider values.
   */
  public static IdentitySettingsInteractor newInstance(
      Context context,
      AccountRepository accountRepository,
      TrackSelectorRepository trackSelectorRepository,
      FeatureKnobUseCase featureKnobUseCase) {
    return new IdentitySettingsInteractor(
        context, accountRepository, trackSelectorRepository, featureKnobUseCase);
  }
}
