/*
 * Supplies AdaptiveVocabHelperUseCase to Dagger by routing an AdaptiveVocabHelperUseCaseImpl
 * through AdaptiveVocabQuizModule.providesAdaptiveVocabHelperUseCase. The factory holds the module
 * and a provider of the implementation. On get() it asks the provider, calls the module method
 * through the static proxy and rejects a null result. Any reuse of one instance across calls
 * depends on the provider passed in, because this class keeps no cache.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.avq;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabHelperUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptiveVocabQuizModule_ProvidesAdaptiveVocabHelperUseCaseFactory implements Factory<AdaptiveVocabHelperUseCase> {
  private final AdaptiveVocabQuizModule module;

  /**
   * Queried once per get(). Whether the same implementation comes back each time is decided by
   * this provider, not by the factory.
   */
  private final Provider<AdaptiveVocabHelperUseCaseImpl> adaptiveVocabHelperUseCaseProvider;

  public AdaptiveVocabQuizModule_ProvidesAdaptiveVocabHelperUseCaseFactory(
      AdaptiveVocabQuizModule module,
      Provider<AdaptiveVocabHelperUseCaseImpl> adaptiveVocabHelperUseCaseProvider) {  
    this.module = module;
    this.adaptiveVocabHelperUseCaseProvider = adaptiveVocabHelperUseCaseProvider;
  }

  @Override
  public AdaptiveVocabHelperUseCase get() {  
    return provideInstance(module, adaptiveVocabHelperUseCaseProvider);
  }

  public static AdaptiveVocabHelperUseCase provideInstance(AdaptiveVocabQuizModule module,
      Provider<AdaptiveVocabHelperUseCaseImpl> adaptiveVocabHelperUseCaseProvider) {  
    // The provider is called first and its result passed straight on. If it throws, the module
    // method never runs.
    return proxyProvidesAdaptiveVocabHelperUseCase(module, adaptiveVocabHelperUseCaseProvider.get());
  }

  public static AdaptiveVocabQuizModule_ProvidesAdaptiveVocabHelperUseCaseFactory create(
      AdaptiveVocabQuizModule module,
      Provider<AdaptiveVocabHelperUseCaseImpl> adaptiveVocabHelperUseCaseProvider) {  
    return new AdaptiveVocabQuizModule_ProvidesAdaptiveVocabHelperUseCaseFactory(module,
        adaptiveVocabHelperUseCaseProvider);
  }

  public static AdaptiveVocabHelperUseCase proxyProvidesAdaptiveVocabHelperUseCase(
      AdaptiveVocabQuizModule instance, AdaptiveVocabHelperUseCaseImpl adaptiveVocabHelperUseCase) {  
    // A null from the module method becomes a NullPointerException with this message, because the
    // binding is not declared @Nullable.
    return Preconditions.checkNotNull(instance.providesAdaptiveVocabHelperUseCase(adaptiveVocabHelperUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
