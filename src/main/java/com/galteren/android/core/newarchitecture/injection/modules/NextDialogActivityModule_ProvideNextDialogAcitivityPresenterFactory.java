/*
 * Hands out NextDialogActivityContract.ActionListener by resolving a NextDialogActivityPresenter
 * and passing it through the module's provider method, which returns it unchanged. The instance
 * get and the static provideInstance both funnel into the same module call guarded by a null
 * check. The static proxy lets a caller that already holds a presenter run the module method
 * directly, without any Provider.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityContract;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.dynamic.nextactivitycta.NextDialogActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NextDialogActivityModule_ProvideNextDialogAcitivityPresenterFactory implements Factory<NextDialogActivityContract.ActionListener> {
  private final NextDialogActivityModule module;

  /**
   * Source of the presenter; it is consulted lazily, once per get.
   */
  private final Provider<NextDialogActivityPresenter> presenterProvider;

  public NextDialogActivityModule_ProvideNextDialogAcitivityPresenterFactory(
      NextDialogActivityModule module,
      Provider<NextDialogActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NextDialogActivityContract.ActionListener get() {
    // The result is the presenter object itself typed as ActionListener, because the module method
    // adds no wrapping.
    return Preconditions.checkNotNull(
        module.provideNextDialogAcitivityPresenter(presenterProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NextDialogActivityContract.ActionListener provideInstance(
      NextDialogActivityModule module,
      Provider<NextDialogActivityPresenter> presenterProvider) {
    return proxyProvideNextDialogAcitivityPresenter(module, presenterProvider.get());
  }

  public static NextDialogActivityModule_ProvideNextDialogAcitivityPresenterFactory create(
      NextDialogActivityModule module,
      Provider<NextDialogActivityPresenter> presenterProvider) {
    // Construction is side-effect free: neither the module nor the provider is touched until get.
    return new NextDialogActivityModule_ProvideNextDialogAcitivityPresenterFactory(
        module, presenterProvider);
  }

  /**
   * Proxies {@link NextDialogActivityModule#provideNextDialogAcitivityPresenter(NextDialogActivityPresenter)}.
   */
  public static NextDialogActivityContract.ActionListener proxyProvideNextDialogAcitivityPresenter(
      NextDialogActivityModule instance, NextDialogActivityPresenter presenter) {
    // Fails fast with NullPointerException if the module ever returns null, so consumers of
    // ActionListener can rely on a non-null value.
    return Preconditions.checkNotNull(instance.provideNextDialogAcitivityPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
