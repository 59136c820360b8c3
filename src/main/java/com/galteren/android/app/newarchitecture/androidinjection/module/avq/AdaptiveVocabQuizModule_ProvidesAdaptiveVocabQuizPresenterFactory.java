/*
 * Supplies the quiz contract's ActionListener to Dagger. It takes an AdaptiveVocabQuizPresenter
 * from a provider and returns it through
 * AdaptiveVocabQuizModule.providesAdaptiveVocabQuizPresenter. The chain runs from get() to
 * provideInstance to the static proxy. Only the proxy calls into the module, and it throws if the
 * module returns null. create and the constructor just store the module and provider for later
 * get() calls.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.avq;

import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizContract.ActionListener;
import com.galteren.android.app.newarchitecture.presentation.avq.AdaptiveVocabQuizPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdaptiveVocabQuizModule_ProvidesAdaptiveVocabQuizPresenterFactory implements Factory<ActionListener> {
  private final AdaptiveVocabQuizModule module;

  /**
   * Supplies the concrete presenter that the module re-exposes as the ActionListener interface.
   */
  private final Provider<AdaptiveVocabQuizPresenter> adaptiveVocabQuizPresenterProvider;

  public AdaptiveVocabQuizModule_ProvidesAdaptiveVocabQuizPresenterFactory(
      AdaptiveVocabQuizModule module,
      Provider<AdaptiveVocabQuizPresenter> adaptiveVocabQuizPresenterProvider) {  
    this.module = module;
    this.adaptiveVocabQuizPresenterProvider = adaptiveVocabQuizPresenterProvider;
  }

  @Override
  public ActionListener get() {  
    return provideInstance(module, adaptiveVocabQuizPresenterProvider);
  }

  public static ActionListener provideInstance(AdaptiveVocabQuizModule module,
      Provider<AdaptiveVocabQuizPresenter> adaptiveVocabQuizPresenterProvider) {  
    // Each call fetches a presenter anew from the provider. This class holds no presenter between
    // calls.
    return proxyProvidesAdaptiveVocabQuizPresenter(module, adaptiveVocabQuizPresenterProvider.get());
  }

  public static AdaptiveVocabQuizModule_ProvidesAdaptiveVocabQuizPresenterFactory create(
      AdaptiveVocabQuizModule module,
      Provider<AdaptiveVocabQuizPresenter> adaptiveVocabQuizPresenterProvider) {  
    return new AdaptiveVocabQuizModule_ProvidesAdaptiveVocabQuizPresenterFactory(module,
        adaptiveVocabQuizPresenterProvider);
  }

  public static ActionListener proxyProvidesAdaptiveVocabQuizPresenter(AdaptiveVocabQuizModule instance,
      AdaptiveVocabQuizPresenter adaptiveVocabQuizPresenter) {  
    // Static entry point that runs the module method without a factory instance. It checks only
    // the result for null, not the module or the presenter argument.
    return Preconditions.checkNotNull(instance.providesAdaptiveVocabQuizPresenter(adaptiveVocabQuizPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
