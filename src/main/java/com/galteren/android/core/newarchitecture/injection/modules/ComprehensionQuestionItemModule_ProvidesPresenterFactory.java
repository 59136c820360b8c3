/*
 * Produces ComprehensionQuestionItemContract.ActionListener. It takes a
 * ComprehensionQuestionItemPresenter from the provider and passes it through
 * ComprehensionQuestionItemModule.providesPresenter. That method returns its argument unchanged,
 * so the listener handed out is the very presenter the provider gave. Calls go from get() to
 * provideInstance to proxyProvidesPresenter. The factory holds no instance itself and asks the
 * provider again on each get().
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionItemContract;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComprehensionQuestionItemModule_ProvidesPresenterFactory implements Factory<ComprehensionQuestionItemContract.ActionListener> {
  private final ComprehensionQuestionItemModule module;
  /**
   * Source of the presenter; its result becomes the returned listener as is.
   */
  private final Provider<ComprehensionQuestionItemPresenter> comprehensionQuestionItemPresenterProvider;

    public ComprehensionQuestionItemModule_ProvidesPresenterFactory(ComprehensionQuestionItemModule module, Provider<ComprehensionQuestionItemPresenter> comprehensionQuestionItemPresenterProvider)
  {
    this.module = module;
    this.comprehensionQuestionItemPresenterProvider = comprehensionQuestionItemPresenterProvider;
  }

  @Override
  public ComprehensionQuestionItemContract.ActionListener get()
  {
    return provideInstance(module, comprehensionQuestionItemPresenterProvider);
  }

  public static ComprehensionQuestionItemContract.ActionListener provideInstance(ComprehensionQuestionItemModule module,
      Provider<ComprehensionQuestionItemPresenter> comprehensionQuestionItemPresenterProvider)
  {
    // The presenter is fetched only here, at request time, not when the factory is created.
    return proxyProvidesPresenter(module, comprehensionQuestionItemPresenterProvider.get());
  }

  public static ComprehensionQuestionItemModule_ProvidesPresenterFactory create(ComprehensionQuestionItemModule module,
      Provider<ComprehensionQuestionItemPresenter> comprehensionQuestionItemPresenterProvider)
  {
    // Only stores its arguments; no presenter is built yet.
    return new ComprehensionQuestionItemModule_ProvidesPresenterFactory(module, comprehensionQuestionItemPresenterProvider);
  }

  public static ComprehensionQuestionItemContract.ActionListener proxyProvidesPresenter(ComprehensionQuestionItemModule instance,
      ComprehensionQuestionItemPresenter comprehensionQuestionItemPresenter)
  {
    // Because providesPresenter returns its argument as is, this check fails only when the
    // provider itself yields null, and then a NullPointerException is thrown.
    return Preconditions.checkNotNull(instance.providesPresenter(comprehensionQuestionItemPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
