/*
 * Supplies the end screen's EndScreenContract.ActionListener: get() takes an EndScreenPresenter
 * from its provider and routes it through EndScreenModule.providesEndScreenPresenter, whose result
 * must be non-null. Callers therefore receive the presenter object itself, seen only through the
 * contract's listener interface.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenContract;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.EndScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EndScreenModule_ProvidesEndScreenPresenterFactory
    implements Factory<EndScreenContract.ActionListener> {
  private final EndScreenModule module;

  /**
   * Typed to the concrete presenter, because the module method needs an EndScreenPresenter
   * argument to upcast.
   */
  private final Provider<EndScreenPresenter> presenterProvider;

  public EndScreenModule_ProvidesEndScreenPresenterFactory(
      EndScreenModule module, Provider<EndScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EndScreenContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static EndScreenContract.ActionListener provideInstance(
      EndScreenModule module, Provider<EndScreenPresenter> presenterProvider) {
    // Each call returns whatever presenterProvider.get() yields at that moment; if that provider
    // builds a new presenter per call, so does this factory.
    return proxyProvidesEndScreenPresenter(module, presenterProvider.get());
  }

  public static EndScreenModule_ProvidesEndScreenPresenterFactory create(
      EndScreenModule module, Provider<EndScreenPresenter> presenterProvider) {
    return new EndScreenModule_ProvidesEndScreenPresenterFactory(module, presenterProvider);
  }

  public static EndScreenContract.ActionListener proxyProvidesEndScreenPresenter(
      EndScreenModule instance, EndScreenPresenter presenter) {
    return Preconditions.checkNotNull(
        instance.providesEndScreenPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
