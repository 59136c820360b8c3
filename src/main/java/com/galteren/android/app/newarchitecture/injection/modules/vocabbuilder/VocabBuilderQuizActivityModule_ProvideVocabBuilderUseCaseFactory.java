/*
 * Supplies the VocabBuilderUseCase binding from a VocabBuilderUseCaseImpl. get hands the module
 * and useCaseProvider to provideInstance. provideInstance fetches the implementation and calls
 * proxyProvideVocabBuilderUseCase, which invokes
 * VocabBuilderQuizActivityModule.provideVocabBuilderUseCase and throws if the result is null.
 * create exists alongside the public constructor and builds the same object.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VocabBuilderQuizActivityModule_ProvideVocabBuilderUseCaseFactory implements Factory<VocabBuilderUseCase> {
  private final VocabBuilderQuizActivityModule module;

  /**
   * Source of the concrete implementation; it is queried on every get, so sharing depends on its
   * scope.
   */
  private final Provider<VocabBuilderUseCaseImpl> useCaseProvider;

  public VocabBuilderQuizActivityModule_ProvideVocabBuilderUseCaseFactory(
      VocabBuilderQuizActivityModule module,
      Provider<VocabBuilderUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VocabBuilderUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static VocabBuilderUseCase provideInstance(VocabBuilderQuizActivityModule module,
      Provider<VocabBuilderUseCaseImpl> useCaseProvider) {
    // Calling this static method with the same module and provider gives what get would return; no
    // instance state is involved.
    return proxyProvideVocabBuilderUseCase(module, useCaseProvider.get());
  }

  public static VocabBuilderQuizActivityModule_ProvideVocabBuilderUseCaseFactory create(
      VocabBuilderQuizActivityModule module,
      Provider<VocabBuilderUseCaseImpl> useCaseProvider) {
    return new VocabBuilderQuizActivityModule_ProvideVocabBuilderUseCaseFactory(module, useCaseProvider);
  }

  public static VocabBuilderUseCase proxyProvideVocabBuilderUseCase(
      VocabBuilderQuizActivityModule instance, VocabBuilderUseCaseImpl useCase) {
    // checkNotNull throws NullPointerException with this message when the module method yields
    // null.
    return Preconditions.checkNotNull(instance.provideVocabBuilderUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
