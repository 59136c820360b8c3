/*
 * Builds WebRTCFeatureImpl from three providers. get resolves each provider and constructs a new
 * instance on every call; create wraps the providers in a factory, and newWebRTCFeatureImpl takes
 * ready dependencies directly. Every path ends in the same three-argument constructor.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom;

import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebRTCFeatureImpl_Factory implements Factory<WebRTCFeatureImpl> {
  /**
   * Providers are held unresolved, so the feature knob, account repository and tracking
   * dependencies are fetched only when get or provideInstance runs.
   */
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  public WebRTCFeatureImpl_Factory(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public WebRTCFeatureImpl get() {
    return provideInstance(
        featureKnobUseCaseProvider, accountRepositoryProvider, trackingProvider);
  }

  public static WebRTCFeatureImpl provideInstance(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    // Arguments follow the constructor's order of feature knob, account repository, then tracking;
    // each get call yields a fresh WebRTCFeatureImpl.
    return new WebRTCFeatureImpl(
        featureKnobUseCaseProvider.get(), accountRepositoryProvider.get(), trackingProvider.get());
  }

  public static WebRTCFeatureImpl_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    return new WebRTCFeatureImpl_Factory(
        featureKnobUseCaseProvider, accountRepositoryProvider, trackingProvider);
  }

  public static WebRTCFeatureImpl newWebRTCFeatureImpl(
      FeatureKnobUseCase featureKnobUseCase,
      AccountRepository accountRepository,
      Tracking tracking) {
    return new WebRTCFeatureImpl(featureKnobUseCase, accountRepository, tracking);
  }
}
