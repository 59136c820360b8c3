/*
 * Dagger factory for FeatureKnobUseCase. get pulls a FeatureKnobValueRetriever from the stored
 * provider, runs it through ApplicationModule.provideFeatureKnobUseCase and null-checks the
 * result. The static provideInstance and proxy methods carry the same steps, so callers holding
 * only a module and a provider can use them without an instance of this class.
 */
package com.galteren.android.core.base.injection;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.FeatureKnobValueRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFeatureKnobUseCaseFactory implements Factory<FeatureKnobUseCase> {
  private final ApplicationModule module;
  /**
   * Source of the FeatureKnobValueRetriever. It is named after the module method's parameter, not
   * after its type.
   */
  private final Provider<FeatureKnobValueRetriever> featureValueRetrieverProvider;

  public ApplicationModule_ProvideFeatureKnobUseCaseFactory(ApplicationModule module,
      Provider<FeatureKnobValueRetriever> featureValueRetrieverProvider) {
    this.module = module;
    this.featureValueRetrieverProvider = featureValueRetrieverProvider;
  }

  @Override
  public FeatureKnobUseCase get() {
    return provideInstance(module, featureValueRetrieverProvider);
  }

  public static FeatureKnobUseCase provideInstance(ApplicationModule module,
      Provider<FeatureKnobValueRetriever> featureValueRetrieverProvider) {
    // Resolves the retriever on every call and forwards it, so the provider decides whether each
    // call yields a new object.
    return proxyProvideFeatureKnobUseCase(module, featureValueRetrieverProvider.get());
  }

  public static ApplicationModule_ProvideFeatureKnobUseCaseFactory create(ApplicationModule module,
      Provider<FeatureKnobValueRetriever> featureValueRetrieverProvider) {
    return new ApplicationModule_ProvideFeatureKnobUseCaseFactory(module, featureValueRetrieverProvider);
  }

  public static FeatureKnobUseCase proxyProvideFeatureKnobUseCase(ApplicationModule instance,
      FeatureKnobValueRetriever featureValueRetriever) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFeatureKnobUseCase(featureValueRetriever), "Cannot return null from a non-@Nullable @Provides method");
  }
}
