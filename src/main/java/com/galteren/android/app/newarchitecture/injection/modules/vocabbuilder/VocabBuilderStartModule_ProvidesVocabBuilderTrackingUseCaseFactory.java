/*
 * Produces a VocabBuilderTrackingUseCase for Dagger. Each request takes a
 * VocabBuilderTrackingInteractor from its Provider and passes it through
 * VocabBuilderStartModule.providesVocabBuilderTrackingUseCase. The module's return value is
 * null-checked before it leaves the factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds the use-case interface type, so dependents receive whatever the module returns for the
 * interactor.
 */
public final class VocabBuilderStartModule_ProvidesVocabBuilderTrackingUseCaseFactory implements Factory<VocabBuilderTrackingUseCase> {
  private final VocabBuilderStartModule module;

  /**
   * Supplies the VocabBuilderTrackingInteractor passed as the module method's only argument; it is
   * called once per get.
   */
  private final Provider<VocabBuilderTrackingInteractor> useCaseProvider;

  public VocabBuilderStartModule_ProvidesVocabBuilderTrackingUseCaseFactory(
      VocabBuilderStartModule module,
      Provider<VocabBuilderTrackingInteractor> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VocabBuilderTrackingUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static VocabBuilderTrackingUseCase provideInstance(
      VocabBuilderStartModule module,
      Provider<VocabBuilderTrackingInteractor> useCaseProvider) {
    // One interactor is requested per call, so how often a new use case is built depends on what
    // this provider returns each time.
    return proxyProvidesVocabBuilderTrackingUseCase(module, useCaseProvider.get());
  }

  public static VocabBuilderStartModule_ProvidesVocabBuilderTrackingUseCaseFactory create(
      VocabBuilderStartModule module,
      Provider<VocabBuilderTrackingInteractor> useCaseProvider) {
    return new VocabBuilderStartModule_ProvidesVocabBuilderTrackingUseCaseFactory(
        module, useCaseProvider);
  }

  public static VocabBuilderTrackingUseCase proxyProvidesVocabBuilderTrackingUseCase(
      VocabBuilderStartModule instance, VocabBuilderTrackingInteractor useCase) {
    // Fails fast with NullPointerException and this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.providesVocabBuilderTrackingUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
