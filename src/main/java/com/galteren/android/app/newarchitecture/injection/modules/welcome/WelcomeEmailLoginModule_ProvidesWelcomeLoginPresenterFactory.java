/*
 * Resolves WelcomeEmailLoginContract.UserActionListener by fetching a WelcomeEmailLoginPresenter
 * from a Provider and passing it to WelcomeEmailLoginModule's provider method. get() defers to the
 * static provideInstance, which performs the fetch and calls the null-checking proxy. create() is
 * the static wrapper around the constructor. Because this class caches nothing, each get() goes
 * back to the Provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailLoginContract;
import com.galteren.android.app.newarchitecture.presentation.welcome.WelcomeEmailLoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WelcomeEmailLoginModule_ProvidesWelcomeLoginPresenterFactory
    implements Factory<WelcomeEmailLoginContract.UserActionListener> {
  private final WelcomeEmailLoginModule module;

  private final Provider<WelcomeEmailLoginPresenter> presenterProvider;

  public WelcomeEmailLoginModule_ProvidesWelcomeLoginPresenterFactory(
      WelcomeEmailLoginModule module, Provider<WelcomeEmailLoginPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WelcomeEmailLoginContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static WelcomeEmailLoginContract.UserActionListener provideInstance(
      WelcomeEmailLoginModule module, Provider<WelcomeEmailLoginPresenter> presenterProvider) {
    // The presenter is fetched first, so the module method receives a ready object and never
    // builds one itself.
    return proxyProvidesWelcomeLoginPresenter(module, presenterProvider.get());
  }

  public static WelcomeEmailLoginModule_ProvidesWelcomeLoginPresenterFactory create(
      WelcomeEmailLoginModule module, Provider<WelcomeEmailLoginPresenter> presenterProvider) {
    return new WelcomeEmailLoginModule_ProvidesWelcomeLoginPresenterFactory(
        module, presenterProvider);
  }

  public static WelcomeEmailLoginContract.UserActionListener proxyProvidesWelcomeLoginPresenter(
      WelcomeEmailLoginModule instance, WelcomeEmailLoginPresenter presenter) {
    // If the module method yields null, checkNotNull throws with this message, so callers of get()
    // never receive null.
    return Preconditions.checkNotNull(
        instance.providesWelcomeLoginPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
