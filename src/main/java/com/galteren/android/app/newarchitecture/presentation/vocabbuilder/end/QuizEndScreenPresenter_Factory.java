/*
 * Supplies QuizEndScreenPresenter objects without needing any dependencies. One shared factory
 * object serves all callers, and every call to get, provideInstance or newQuizEndScreenPresenter
 * builds a new presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.end;

import dagger.internal.Factory;

public final class QuizEndScreenPresenter_Factory implements Factory<QuizEndScreenPresenter> {
  private static final QuizEndScreenPresenter_Factory INSTANCE = new QuizEndScreenPresenter_Factory();

  @Override
  public QuizEndScreenPresenter get() {
    return provideInstance();
  }

  public static QuizEndScreenPresenter provideInstance() {
    return new QuizEndScreenPresenter();
  }

  /**
   * The factory holds no per-call state, so create always returns the same INSTANCE.
   */
  public static QuizEndScreenPresenter_Factory create() {
    return INSTANCE;
  }

  public static QuizEndScreenPresenter newQuizEndScreenPresenter() {
    return new QuizEndScreenPresenter();
  }
}
