/*
 * Produces PartnerSsoContract.UserActionListener by taking a PartnerSsoPresenter from its provider
 * and passing it to PartnerSsoModule.providesWelcomePresenter. The constructor and create store
 * only the module and provider. Each get call goes through provideInstance and the proxy method.
 */
package com.galteren.android.app.newarchitecture.injection.modules;

import com.galteren.android.app.newarchitecture.presentation.sso.PartnerSsoContract;
import com.galteren.android.app.newarchitecture.presentation.sso.PartnerSsoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartnerSsoModule_ProvidesWelcomePresenterFactory implements Factory<PartnerSsoContract.UserActionListener> {
  private final PartnerSsoModule module;

  private final Provider<PartnerSsoPresenter> presenterProvider;

  public PartnerSsoModule_ProvidesWelcomePresenterFactory(PartnerSsoModule module,
      Provider<PartnerSsoPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PartnerSsoContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static PartnerSsoContract.UserActionListener provideInstance(PartnerSsoModule module,
      Provider<PartnerSsoPresenter> presenterProvider) {
    // The provider is queried on every call, and this class caches nothing.
    return proxyProvidesWelcomePresenter(module, presenterProvider.get());
  }

  public static PartnerSsoModule_ProvidesWelcomePresenterFactory create(PartnerSsoModule module,
      Provider<PartnerSsoPresenter> presenterProvider) {
    return new PartnerSsoModule_ProvidesWelcomePresenterFactory(module, presenterProvider);
  }

  public static PartnerSsoContract.UserActionListener proxyProvidesWelcomePresenter(PartnerSsoModule instance,
      PartnerSsoPresenter presenter) {
    // providesWelcomePresenter hands back its argument, so the listener is the same
    // PartnerSsoPresenter object. A null return throws a NullPointerException with this message
    // instead of being injected.
    return Preconditions.checkNotNull(instance.providesWelcomePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
