/*
 * Supplies ComprehensionQuestionContract.ActionListener. It passes a
 * ComprehensionQuestionPresenter from the provider to
 * ComprehensionQuestionActivityModule.providesComprehensionQuestionContractPresenter. get() calls
 * provideInstance, which fetches the presenter and forwards it to the static proxy. The proxy
 * calls the module and rejects a null result. The factory keeps no instance of its own, so
 * repeated get() calls each go back to the provider and the module.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionContract;
import com.galteren.android.core.newarchitecture.presentation.cq.ComprehensionQuestionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComprehensionQuestionActivityModule_ProvidesComprehensionQuestionContractPresenterFactory implements Factory<ComprehensionQuestionContract.ActionListener> {
  private final ComprehensionQuestionActivityModule module;
  /**
   * Gives the ComprehensionQuestionPresenter handed to the module; read on every get().
   */
  private final Provider<ComprehensionQuestionPresenter> presenterProvider;

    public ComprehensionQuestionActivityModule_ProvidesComprehensionQuestionContractPresenterFactory(ComprehensionQuestionActivityModule module, Provider<ComprehensionQuestionPresenter> presenterProvider)
  {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ComprehensionQuestionContract.ActionListener get()
  {
    return provideInstance(module, presenterProvider);
  }

  public static ComprehensionQuestionContract.ActionListener provideInstance(ComprehensionQuestionActivityModule module, Provider<ComprehensionQuestionPresenter> presenterProvider)
  {
    // The presenter is obtained only at this point, when a listener is actually requested.
    return proxyProvidesComprehensionQuestionContractPresenter(module, presenterProvider.get());
  }

  public static ComprehensionQuestionActivityModule_ProvidesComprehensionQuestionContractPresenterFactory create(ComprehensionQuestionActivityModule module,
      Provider<ComprehensionQuestionPresenter> presenterProvider)
  {
    // Only stores the module and provider; nothing is built until get() is called.
    return new ComprehensionQuestionActivityModule_ProvidesComprehensionQuestionContractPresenterFactory(module, presenterProvider);
  }

  public static ComprehensionQuestionContract.ActionListener proxyProvidesComprehensionQuestionContractPresenter(ComprehensionQuestionActivityModule instance,
      ComprehensionQuestionPresenter presenter)
  {
    // A null listener from the module leads to a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesComprehensionQuestionContractPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
