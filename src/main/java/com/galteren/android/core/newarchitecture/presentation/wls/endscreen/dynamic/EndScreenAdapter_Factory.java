/*
 * Builds EndScreenAdapter instances for Dagger from three providers: the context, the user-level
 * use case and the feature-knob use case. get() delegates to provideInstance, which takes one
 * value from each provider and passes them to the adapter's injected constructor. create wraps the
 * providers in a factory, and newEndScreenAdapter builds an adapter directly from ready values.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic;

import android.content.Context;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndScreenAdapter_Factory implements Factory<EndScreenAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<UserLevelUseCase> userLevelUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public EndScreenAdapter_Factory(
      Provider<Context> contextProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public EndScreenAdapter get() {
    return provideInstance(contextProvider, userLevelUseCaseProvider, featureKnobUseCaseProvider);
  }

  /**
   * Providers are read in constructor-argument order: context first, then user level, then feature
   * knobs.
   */
  public static EndScreenAdapter provideInstance(
      Provider<Context> contextProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new EndScreenAdapter(
        contextProvider.get(),
        userLevelUseCaseProvider.get(),
        featureKnobUseCaseProvider.get());
  }

  /**
   * Only stores the providers; none is read until get is called.
   */
  public static EndScreenAdapter_Factory create(
      Provider<Context> contextProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new EndScreenAdapter_Factory(
        contextProvider, userLevelUseCaseProvider, featureKnobUseCaseProvider);
  }

  public static EndScreenAdapter newEndScreenAdapter(
      Context context, UserLevelUseCase userLevelUseCaseImp, FeatureKnobUseCase featureKnobUseCase) {
    return new EndScreenAdapter(context, userLevelUseCaseImp, featureKnobUseCase);
  }
}
