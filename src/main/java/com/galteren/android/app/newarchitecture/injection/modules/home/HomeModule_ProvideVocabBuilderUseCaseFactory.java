/*
 * Exposes VocabBuilderUseCaseImpl under the VocabBuilderUseCase type by passing the implementation
 * from its provider to HomeModule.provideVocabBuilderUseCase. get follows the same chain as the
 * static provideInstance: it resolves the implementation and then checks the module's result for
 * null.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideVocabBuilderUseCaseFactory implements Factory<VocabBuilderUseCase> {
  private final HomeModule module;

  /**
   * Typed to the concrete implementation while get returns the interface; the module method is the
   * one place where the two types meet.
   */
  private final Provider<VocabBuilderUseCaseImpl> useCaseProvider;

  public HomeModule_ProvideVocabBuilderUseCaseFactory(HomeModule module,
      Provider<VocabBuilderUseCaseImpl> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public VocabBuilderUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static VocabBuilderUseCase provideInstance(HomeModule module,
      Provider<VocabBuilderUseCaseImpl> useCaseProvider) {
    return proxyProvideVocabBuilderUseCase(module, useCaseProvider.get());
  }

  public static HomeModule_ProvideVocabBuilderUseCaseFactory create(HomeModule module,
      Provider<VocabBuilderUseCaseImpl> useCaseProvider) {
    return new HomeModule_ProvideVocabBuilderUseCaseFactory(module, useCaseProvider);
  }

  public static VocabBuilderUseCase proxyProvideVocabBuilderUseCase(HomeModule instance,
      VocabBuilderUseCaseImpl useCase) {
    // A null module result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVocabBuilderUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
