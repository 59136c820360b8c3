/*
 * Supplies FixedItemEndScreenContract.ActionListener for the fixed-item end screen. A get() call
 * asks presenterProvider for a FixedItemEndScreenPresenter, passes it to
 * FixedEndScreenModule.provideFixedItemEndScreenPresenter, and returns the result after a null
 * check, so the listener callers receive is that presenter object itself.
 */
package com.galteren.android.core.newarchitecture.injection.modules;

import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenContract;
import com.galteren.android.core.newarchitecture.presentation.wls.endscreen.fixed.FixedItemEndScreenPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FixedEndScreenModule_ProvideFixedItemEndScreenPresenterFactory
    implements Factory<FixedItemEndScreenContract.ActionListener> {
  private final FixedEndScreenModule module;

  /**
   * Not read until get() or provideInstance runs, so creating the factory creates no presenter.
   */
  private final Provider<FixedItemEndScreenPresenter> presenterProvider;

  public FixedEndScreenModule_ProvideFixedItemEndScreenPresenterFactory(
      FixedEndScreenModule module, Provider<FixedItemEndScreenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Keeps no instance between calls; repeated calls repeat the provider lookup, so one shared
   * presenter per scope has to come from the caller's scoping.
   */
  @Override
  public FixedItemEndScreenContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static FixedItemEndScreenContract.ActionListener provideInstance(
      FixedEndScreenModule module, Provider<FixedItemEndScreenPresenter> presenterProvider) {
    return proxyProvideFixedItemEndScreenPresenter(module, presenterProvider.get());
  }

  public static FixedEndScreenModule_ProvideFixedItemEndScreenPresenterFactory create(
      FixedEndScreenModule module, Provider<FixedItemEndScreenPresenter> presenterProvider) {
    return new FixedEndScreenModule_ProvideFixedItemEndScreenPresenterFactory(
        module, presenterProvider);
  }

  public static FixedItemEndScreenContract.ActionListener proxyProvideFixedItemEndScreenPresenter(
      FixedEndScreenModule instance, FixedItemEndScreenPresenter fixedItemEndScreenPresenter) {
    // A null from the module method raises NullPointerException with this message instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(
        instance.provideFixedItemEndScreenPresenter(fixedItemEndScreenPresenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
