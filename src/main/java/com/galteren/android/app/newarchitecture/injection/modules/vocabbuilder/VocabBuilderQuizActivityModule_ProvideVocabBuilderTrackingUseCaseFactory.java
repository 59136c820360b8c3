/*
 * Produces the VocabBuilderTrackingUseCase binding by passing a VocabBuilderTrackingInteractor
 * through VocabBuilderQuizActivityModule.provideVocabBuilderTrackingUseCase. get calls
 * provideInstance with the stored module and provider. provideInstance takes an interactor and
 * hands it to proxyProvideVocabBuilderTrackingUseCase, which makes the module call and rejects
 * null. The fields never change after construction.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderTrackingUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VocabBuilderQuizActivityModule_ProvideVocabBuilderTrackingUseCaseFactory implements Factory<VocabBuilderTrackingUseCase> {
  private final VocabBuilderQuizActivityModule module;

  /**
   * Named as a use case provider, but it supplies the interactor that the module method receives.
   * It is asked once per get.
   */
  private final Provider<VocabBuilderTrackingInteractor> useCaseProvider;

  public VocabBuilderQuizActivityModule_ProvideVocabBuilderTrackingUseCaseFactory(
      VocabBuilderQuizActivityModule module,
      Provider<VocabBuilderTrackingInteractor> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VocabBuilderTrackingUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static VocabBuilderTrackingUseCase provideInstance(VocabBuilderQuizActivityModule module,
      Provider<VocabBuilderTrackingInteractor> useCaseProvider) {
    // Each call performs a new provider lookup followed by a new module call; nothing is cached in
    // this class.
    return proxyProvideVocabBuilderTrackingUseCase(module, useCaseProvider.get());
  }

  public static VocabBuilderQuizActivityModule_ProvideVocabBuilderTrackingUseCaseFactory create(
      VocabBuilderQuizActivityModule module,
      Provider<VocabBuilderTrackingInteractor> useCaseProvider) {
    // Simply constructs the factory; a null module or provider is accepted here and only fails
    // with a NullPointerException when get runs.
    return new VocabBuilderQuizActivityModule_ProvideVocabBuilderTrackingUseCaseFactory(module, useCaseProvider);
  }

  public static VocabBuilderTrackingUseCase proxyProvideVocabBuilderTrackingUseCase(
      VocabBuilderQuizActivityModule instance, VocabBuilderTrackingInteractor useCase) {
    // A null return from provideVocabBuilderTrackingUseCase is turned into a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideVocabBuilderTrackingUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
