/*
 * Turns a VocabProgressTestUseCaseImpl into the VocabProgressTestUseCase binding. Control passes
 * from get to the static provideInstance, which pulls the implementation from useCaseProvider.
 * provideInstance then calls proxyProvideVocabProgressTestUseCase, which calls
 * VocabBuilderQuizActivityModule.provideVocabProgressTestUseCase and rejects a null result. The
 * module and provider are set once in the constructor.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabProgressTestUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VocabBuilderQuizActivityModule_ProvideVocabProgressTestUseCaseFactory implements Factory<VocabProgressTestUseCase> {
  private final VocabBuilderQuizActivityModule module;

  /**
   * The implementation is asked for once per get call, so repeated calls share an instance only if
   * this provider is scoped.
   */
  private final Provider<VocabProgressTestUseCaseImpl> useCaseProvider;

  public VocabBuilderQuizActivityModule_ProvideVocabProgressTestUseCaseFactory(
      VocabBuilderQuizActivityModule module,
      Provider<VocabProgressTestUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VocabProgressTestUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static VocabProgressTestUseCase provideInstance(VocabBuilderQuizActivityModule module,
      Provider<VocabProgressTestUseCaseImpl> useCaseProvider) {
    // The implementation is fetched before the module runs, so an error while building it is
    // raised here before the module method is called.
    return proxyProvideVocabProgressTestUseCase(module, useCaseProvider.get());
  }

  public static VocabBuilderQuizActivityModule_ProvideVocabProgressTestUseCaseFactory create(
      VocabBuilderQuizActivityModule module,
      Provider<VocabProgressTestUseCaseImpl> useCaseProvider) {
    // No argument checks are made. A null provider fails in provideInstance, and a null module
    // fails in the proxy call.
    return new VocabBuilderQuizActivityModule_ProvideVocabProgressTestUseCaseFactory(module, useCaseProvider);
  }

  public static VocabProgressTestUseCase proxyProvideVocabProgressTestUseCase(
      VocabBuilderQuizActivityModule instance, VocabProgressTestUseCaseImpl useCase) {
    // Ensures a non-null result: if provideVocabProgressTestUseCase returns null, a
    // NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideVocabProgressTestUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
