/*
 * Supplies ComprehensionQuestionQuizContract.ActionListener for the quiz screen. It gets a
 * ComprehensionQuestionQuizPresenter from the provider and passes it to
 * ComprehensionQuestionModule.providesPresenter, which returns that presenter unchanged. get()
 * delegates to the static provideInstance, and the static proxy does the module call and the null
 * check. No presenter is kept in the factory, so each get() consults the provider anew.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionQuizContract;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionQuizPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComprehensionQuestionModule_ProvidesPresenterFactory implements Factory<ComprehensionQuestionQuizContract.ActionListener> {
  private final ComprehensionQuestionModule module;
  /**
   * Yields the quiz presenter that ends up, unchanged, as the returned listener.
   */
  private final Provider<ComprehensionQuestionQuizPresenter> comprehensionQuestionPresenterProvider;

    public ComprehensionQuestionModule_ProvidesPresenterFactory(ComprehensionQuestionModule module, Provider<ComprehensionQuestionQuizPresenter> comprehensionQuestionPresenterProvider)
  {
    this.module = module;
    this.comprehensionQuestionPresenterProvider = comprehensionQuestionPresenterProvider;
  }

  @Override
  public ComprehensionQuestionQuizContract.ActionListener get()
  {
    return provideInstance(module, comprehensionQuestionPresenterProvider);
  }

  public static ComprehensionQuestionQuizContract.ActionListener provideInstance(ComprehensionQuestionModule module,
      Provider<ComprehensionQuestionQuizPresenter> comprehensionQuestionPresenterProvider)
  {
    // The presenter is read from the provider only when a listener is requested.
    return proxyProvidesPresenter(module, comprehensionQuestionPresenterProvider.get());
  }

  public static ComprehensionQuestionModule_ProvidesPresenterFactory create(ComprehensionQuestionModule module,
      Provider<ComprehensionQuestionQuizPresenter> comprehensionQuestionPresenterProvider)
  {
    // Stores the module and provider only; construction has no other effect.
    return new ComprehensionQuestionModule_ProvidesPresenterFactory(module, comprehensionQuestionPresenterProvider);
  }

  public static ComprehensionQuestionQuizContract.ActionListener proxyProvidesPresenter(ComprehensionQuestionModule instance,
      ComprehensionQuestionQuizPresenter comprehensionQuestionPresenter)
  {
    // As the module returns its argument, a null here means the provider gave null; it ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesPresenter(comprehensionQuestionPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
