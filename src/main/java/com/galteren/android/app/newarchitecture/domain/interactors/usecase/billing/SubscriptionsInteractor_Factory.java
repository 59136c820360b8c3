/*
 * Supplies SubscriptionsInteractor objects to Dagger from two providers, one for a Context and one
 * for a FeatureKnobUseCase. get() forwards both stored providers to provideInstance, which reads
 * each once and builds a new object per call. create keeps the providers for later;
 * newSubscriptionsInteractor builds straight from ready values.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.billing;

import android.content.Context;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionsInteractor_Factory implements Factory<SubscriptionsInteractor> {
  private final Provider<Context> contextProvider;

  /**
   * Kept beside the Context provider; both are read together each time an object is built.
   */
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public SubscriptionsInteractor_Factory(
      Provider<Context> contextProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public SubscriptionsInteractor get() {
    return provideInstance(contextProvider, featureKnobUseCaseProvider);
  }

  public static SubscriptionsInteractor provideInstance(
      Provider<Context> contextProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    // Providers are read in constructor order, Context first and then FeatureKnobUseCase, and a
    // fresh object is returned with no caching.
    return new SubscriptionsInteractor(contextProvider.get(), featureKnobUseCaseProvider.get());
  }

  public static SubscriptionsInteractor_Factory create(
      Provider<Context> contextProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new SubscriptionsInteractor_Factory(contextProvider, featureKnobUseCaseProvider);
  }

  public static SubscriptionsInteractor newSubscriptionsInteractor(
      Context context, FeatureKnobUseCase featureKnobUseCase) {
    // The arguments go to the constructor unchanged, with no provider lookup.
    return new SubscriptionsInteractor(context, featureKnobUseCase);
  }
}
