/*
 * Supplies the VocabBuilderUseCase binding by taking a VocabBuilderUseCaseImpl from its Provider
 * and handing it to VocabBuilderStartModule.providesVocabBuilderUseCase. The get, provideInstance
 * and proxy methods form one chain, and only the last of them touches the module.
 */
package com.galteren.android.app.newarchitecture.injection.modules.vocabbuilder;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VocabBuilderStartModule_ProvidesVocabBuilderUseCaseFactory implements Factory<VocabBuilderUseCase> {
  private final VocabBuilderStartModule module;

  /**
   * Yields the implementation instance; it is requested again on each get.
   */
  private final Provider<VocabBuilderUseCaseImpl> useCaseProvider;

  public VocabBuilderStartModule_ProvidesVocabBuilderUseCaseFactory(VocabBuilderStartModule module,
      Provider<VocabBuilderUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VocabBuilderUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static VocabBuilderUseCase provideInstance(VocabBuilderStartModule module,
      Provider<VocabBuilderUseCaseImpl> useCaseProvider) {
    // Resolves the implementation first, then lets the module map it to the interface type.
    return proxyProvidesVocabBuilderUseCase(module, useCaseProvider.get());
  }

  public static VocabBuilderStartModule_ProvidesVocabBuilderUseCaseFactory create(
      VocabBuilderStartModule module, Provider<VocabBuilderUseCaseImpl> useCaseProvider) {
    // Same as calling the constructor with these two arguments.
    return new VocabBuilderStartModule_ProvidesVocabBuilderUseCaseFactory(module, useCaseProvider);
  }

  public static VocabBuilderUseCase proxyProvidesVocabBuilderUseCase(
      VocabBuilderStartModule instance, VocabBuilderUseCaseImpl useCase) {
    // Rejects a null return from the module with NullPointerException and this message.
    return Preconditions.checkNotNull(
        instance.providesVocabBuilderUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
