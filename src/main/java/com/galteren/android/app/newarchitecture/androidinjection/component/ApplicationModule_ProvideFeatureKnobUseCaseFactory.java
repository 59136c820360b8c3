/*
 * Produces FeatureKnobUseCase by taking a FeatureKnobValueRetriever from retrieverProvider and
 * passing it to ApplicationModule.provideFeatureKnobUseCase. The path runs from get() to
 * provideInstance to proxyProvideFeatureKnobUseCase, which calls the module and rejects null, and
 * create is the static constructor wrapper.
 */
package com.galteren.android.app.newarchitecture.androidinjection.component;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.FeatureKnobValueRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFeatureKnobUseCaseFactory implements Factory<FeatureKnobUseCase> {
  private final ApplicationModule module;

  /**
   * The factory holds a provider for the retriever instead of an instance, so each get() fetches
   * through it.
   */
  private final Provider<FeatureKnobValueRetriever> retrieverProvider;

  public ApplicationModule_ProvideFeatureKnobUseCaseFactory(
      ApplicationModule module,
      Provider<FeatureKnobValueRetriever> retrieverProvider) {
    this.module = module;
    this.retrieverProvider = retrieverProvider;
  }

  @Override
  public FeatureKnobUseCase get() {
    return provideInstance(module, retrieverProvider);
  }

  public static FeatureKnobUseCase provideInstance(
      ApplicationModule module,
      Provider<FeatureKnobValueRetriever> retrieverProvider) {
    // Whether repeated get() calls share one retriever depends on retrieverProvider, because this
    // class keeps no result.
    return proxyProvideFeatureKnobUseCase(module, retrieverProvider.get());
  }

  public static ApplicationModule_ProvideFeatureKnobUseCaseFactory create(
      ApplicationModule module,
      Provider<FeatureKnobValueRetriever> retrieverProvider) {
    return new ApplicationModule_ProvideFeatureKnobUseCaseFactory(module, retrieverProvider);
  }

  public static FeatureKnobUseCase proxyProvideFeatureKnobUseCase(
      ApplicationModule instance, FeatureKnobValueRetriever featureKnobValueRetriever) {
    // A NullPointerException with this message replaces a null return from the module method.
    return Preconditions.checkNotNull(
        instance.provideFeatureKnobUseCase(featureKnobValueRetriever), "Cannot return null from a non-@Nullable @Provides method");
  }
}
