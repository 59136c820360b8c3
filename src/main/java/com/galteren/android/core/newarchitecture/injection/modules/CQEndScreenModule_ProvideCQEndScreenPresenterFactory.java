/*
 * Turns the module's presenter binding into a provider. get() asks the presenter provider for a
 * concrete presenter, passes it through the module method and returns it as the end-screen action
 * listener. The static helpers let callers skip the factory object, and a null from the module
 * ends in an exception rather than reaching the injection site.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.presentation.cq.endscreen.CQEndScreenContract;
import com.galteren.android.core.newarchitecture.presentation.cq.endscreen.CQEndScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CQEndScreenModule_ProvideCQEndScreenPresenterFactory
    implements Factory<CQEndScreenContract.ActionListener> {
  private final CQEndScreenModule module;

  /**
   * Supplies the concrete presenter; it is asked only when get() runs, never at construction.
   */
  private final Provider<CQEndScreenPresenter> presenterProvider;

  public CQEndScreenModule_ProvideCQEndScreenPresenterFactory(
      CQEndScreenModule module, Provider<CQEndScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CQEndScreenContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static CQEndScreenContract.ActionListener provideInstance(
      CQEndScreenModule module, Provider<CQEndScreenPresenter> presenterProvider) {
    return proxyProvideCQEndScreenPresenter(module, presenterProvider.get());
  }

  public static CQEndScreenModule_ProvideCQEndScreenPresenterFactory create(
      CQEndScreenModule module, Provider<CQEndScreenPresenter> presenterProvider) {
    return new CQEndScreenModule_ProvideCQEndScreenPresenterFactory(module, presenterProvider);
  }

  public static CQEndScreenContract.ActionListener proxyProvideCQEndScreenPresenter(
      CQEndScreenModule instance, CQEndScreenPresenter presenter) {
    // Throws NullPointerException with this message when the module method returns null, because
    // the binding is not marked nullable.
    return Preconditions.checkNotNull(
        instance.provideCQEndScreenPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
