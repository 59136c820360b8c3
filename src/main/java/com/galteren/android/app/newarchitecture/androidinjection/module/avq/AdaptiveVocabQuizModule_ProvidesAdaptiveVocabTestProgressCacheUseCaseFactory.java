/*
 * Supplies AdaptiveVocabTestProgressCacheUseCase to Dagger by routing an
 * AdaptiveVocabTestProgressCacheUseCaseImpl through
 * AdaptiveVocabQuizModule.providesAdaptiveVocabTestProgressCacheUseCase. get() delegates to the
 * static provideInstance. provideInstance pulls the implementation from the stored provider and
 * hands it to the static proxy. The proxy calls the module and throws if the module returns null.
 * The factory stores only the module and the provider.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.avq;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabTestProgressCacheUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabTestProgressCacheUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptiveVocabQuizModule_ProvidesAdaptiveVocabTestProgressCacheUseCaseFactory implements Factory<AdaptiveVocabTestProgressCacheUseCase> {
  private final AdaptiveVocabQuizModule module;

  /**
   * Asked for a fresh value on every get(). Keeping one cache instance per fragment relies on what
   * this provider does, since nothing here remembers earlier results.
   */
  private final Provider<AdaptiveVocabTestProgressCacheUseCaseImpl> adaptiveVocabTestProgressCacheUseCaseProvider;

  public AdaptiveVocabQuizModule_ProvidesAdaptiveVocabTestProgressCacheUseCaseFactory(
      AdaptiveVocabQuizModule module,
      Provider<AdaptiveVocabTestProgressCacheUseCaseImpl> adaptiveVocabTestProgressCacheUseCaseProvider) {  
    this.module = module;
    this.adaptiveVocabTestProgressCacheUseCaseProvider = adaptiveVocabTestProgressCacheUseCaseProvider;
  }

  @Override
  public AdaptiveVocabTestProgressCacheUseCase get() {  
    return provideInstance(module, adaptiveVocabTestProgressCacheUseCaseProvider);
  }

  public static AdaptiveVocabTestProgressCacheUseCase provideInstance(AdaptiveVocabQuizModule module,
      Provider<AdaptiveVocabTestProgressCacheUseCaseImpl> adaptiveVocabTestProgressCacheUseCaseProvider) {  
    // Fetching and forwarding happen in one expression, so an exception from the provider stops
    // the call before the module method.
    return proxyProvidesAdaptiveVocabTestProgressCacheUseCase(module, adaptiveVocabTestProgressCacheUseCaseProvider.get());
  }

  /**
   * Builds a factory from the module and provider without checking either. A null one is
   * discovered only when get() later dereferences it.
   */
  public static AdaptiveVocabQuizModule_ProvidesAdaptiveVocabTestProgressCacheUseCaseFactory create(
      AdaptiveVocabQuizModule module,
      Provider<AdaptiveVocabTestProgressCacheUseCaseImpl> adaptiveVocabTestProgressCacheUseCaseProvider) {  
    return new AdaptiveVocabQuizModule_ProvidesAdaptiveVocabTestProgressCacheUseCaseFactory(module,
        adaptiveVocabTestProgressCacheUseCaseProvider);
  }

  public static AdaptiveVocabTestProgressCacheUseCase proxyProvidesAdaptiveVocabTestProgressCacheUseCase(
      AdaptiveVocabQuizModule instance,
      AdaptiveVocabTestProgressCacheUseCaseImpl adaptiveVocabTestProgressCacheUseCase) {  
    // Invokes the module method and then null-checks its result. A null return throws
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(instance.providesAdaptiveVocabTestProgressCacheUseCase(adaptiveVocabTestProgressCacheUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
