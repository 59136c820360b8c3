/*
 * Supplies the welcome screen's WelcomeInitialContract.UserActionListener to Dagger. get() asks
 * presenterProvider for a WelcomeInitialPresenter, passes it to
 * WelcomeInitialModule.providesWelcomePresenter, and returns the result after a null check. The
 * static create, provideInstance and proxy methods let callers build the factory, or get an
 * instance, without holding a factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeInitialContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeInitialPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeInitialModule_ProvidesWelcomePresenterFactory implements Factory<WelcomeInitialContract.UserActionListener> {
  private final WelcomeInitialModule module;

  private final Provider<WelcomeInitialPresenter> presenterProvider;

  public WelcomeInitialModule_ProvidesWelcomePresenterFactory(WelcomeInitialModule module,
      Provider<WelcomeInitialPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WelcomeInitialContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static WelcomeInitialContract.UserActionListener provideInstance(
      WelcomeInitialModule module, Provider<WelcomeInitialPresenter> presenterProvider) {
    // The provider is asked again on every call. Whether callers share one presenter is decided by
    // the provider passed in, not by this factory.
    return proxyProvidesWelcomePresenter(module, presenterProvider.get());
  }

  public static WelcomeInitialModule_ProvidesWelcomePresenterFactory create(
      WelcomeInitialModule module, Provider<WelcomeInitialPresenter> presenterProvider) {
    return new WelcomeInitialModule_ProvidesWelcomePresenterFactory(module, presenterProvider);
  }

  public static WelcomeInitialContract.UserActionListener proxyProvidesWelcomePresenter(
      WelcomeInitialModule instance, WelcomeInitialPresenter presenter) {
    // If the module method returns null, this throws NullPointerException with this message
    // instead of handing null to the injection site.
    return Preconditions.checkNotNull(
        instance.providesWelcomePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
