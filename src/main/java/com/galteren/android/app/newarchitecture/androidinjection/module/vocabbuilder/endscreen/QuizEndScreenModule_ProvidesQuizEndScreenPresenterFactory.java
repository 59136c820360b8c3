/*
 * Exposes QuizEndScreenContract.ActionListener to the Dagger graph by handing a
 * QuizEndScreenPresenter from its provider to QuizEndScreenModule.providesQuizEndScreenPresenter
 * and returning what that method gives back. A component either holds an instance made by create
 * and calls get, or uses the static provideInstance and proxy methods for a single value. Every
 * path turns a null result into a NullPointerException carrying the fixed message.
 */
package com.galteren.android.app.newarchitecture.androidinjection.module.vocabbuilder.endscreen;

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizEndScreenContract;
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end.QuizEndScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuizEndScreenModule_ProvidesQuizEndScreenPresenterFactory implements Factory<QuizEndScreenContract.ActionListener> {
  private final QuizEndScreenModule module;

  private final Provider<QuizEndScreenPresenter> impressionPresenterProvider;

  public QuizEndScreenModule_ProvidesQuizEndScreenPresenterFactory(QuizEndScreenModule module, Provider<QuizEndScreenPresenter> impressionPresenterProvider) {
    this.module = module;
    this.impressionPresenterProvider = impressionPresenterProvider;
  }

  @Override 
  public QuizEndScreenContract.ActionListener get() {  
    // The presenter provider is asked on each call, so whether listeners share one presenter
    // depends on that provider's scope, not on this factory.
    return Preconditions.checkNotNull(
        module.providesQuizEndScreenPresenter(impressionPresenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static QuizEndScreenContract.ActionListener provideInstance(QuizEndScreenModule module, Provider<QuizEndScreenPresenter> impressionPresenterProvider) {
    return proxyProvidesQuizEndScreenPresenter(module, impressionPresenterProvider.get());
  }

  public static QuizEndScreenModule_ProvidesQuizEndScreenPresenterFactory create(QuizEndScreenModule module, Provider<QuizEndScreenPresenter> impressionPresenterProvider) {  
    return new QuizEndScreenModule_ProvidesQuizEndScreenPresenterFactory(module, impressionPresenterProvider);
  }

  /**
   * Takes an already built presenter, for callers that resolve it themselves.
   */
  public static QuizEndScreenContract.ActionListener proxyProvidesQuizEndScreenPresenter(QuizEndScreenModule module, QuizEndScreenPresenter presenter) {
    return Preconditions.checkNotNull(
        module.providesQuizEndScreenPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
