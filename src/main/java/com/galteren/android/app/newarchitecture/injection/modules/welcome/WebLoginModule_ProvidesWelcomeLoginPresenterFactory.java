/*
 * Produces the web login provider's UserActionListener by asking an injected Provider for a
 * WebLoginProviderPresenter and passing it through WebLoginModule.providesWelcomeLoginPresenter.
 * The flow runs from get() to provideInstance to the static proxy, which wraps the module call in
 * a null check. Nothing is stored beyond the module and the Provider, so whether one presenter is
 * reused across calls depends on what the Provider hands back.
 */
package com.galteren.android.app.newarchitecture.injection.modules.welcome;

import com.galteren.android.app.newarchitecture.presentation.webloginprovider.WebLoginProviderContract;
import com.galteren.android.app.newarchitecture.presentation.webloginprovider.WebLoginProviderPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebLoginModule_ProvidesWelcomeLoginPresenterFactory
    implements Factory<WebLoginProviderContract.UserActionListener> {
  private final WebLoginModule module;

  private final Provider<WebLoginProviderPresenter> presenterProvider;

  public WebLoginModule_ProvidesWelcomeLoginPresenterFactory(
      WebLoginModule module, Provider<WebLoginProviderPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WebLoginProviderContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static WebLoginProviderContract.UserActionListener provideInstance(
      WebLoginModule module, Provider<WebLoginProviderPresenter> presenterProvider) {
    return proxyProvidesWelcomeLoginPresenter(module, presenterProvider.get());
  }

  public static WebLoginModule_ProvidesWelcomeLoginPresenterFactory create(
      WebLoginModule module, Provider<WebLoginProviderPresenter> presenterProvider) {
    return new WebLoginModule_ProvidesWelcomeLoginPresenterFactory(module, presenterProvider);
  }

  public static WebLoginProviderContract.UserActionListener proxyProvidesWelcomeLoginPresenter(
      WebLoginModule instance, WebLoginProviderPresenter presenter) {
    // A null return from the module method makes this throw with the message below instead of
    // injecting null.
    return Preconditions.checkNotNull(
        instance.providesWelcomeLoginPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
