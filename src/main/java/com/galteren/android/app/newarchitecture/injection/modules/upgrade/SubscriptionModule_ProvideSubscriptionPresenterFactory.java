/*
 * Resolves SubscriptionFragmentContract.ActionListener by fetching a SubscriptionPresenter from
 * the injected provider and passing it through SubscriptionModule.provideSubscriptionPresenter,
 * which exposes it under the listener interface. Calls run in the order get(), then
 * provideInstance, then the proxy that invokes the module and null-checks its answer.
 */
package com.galteren.android.app.newarchitecture.injection.modules.upgrade;

import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.SubscriptionFragmentContract;
import com.galteren.android.app.newarchitecture.presentation.upgrade.subscription.SubscriptionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionModule_ProvideSubscriptionPresenterFactory implements Factory<SubscriptionFragmentContract.ActionListener> {
  private final SubscriptionModule module;

  /**
   * Provider of the concrete presenter. get() calls it once per request, so whether the presenter
   * is new or shared depends on how this provider was scoped.
   */
  private final Provider<SubscriptionPresenter> presenterProvider;

  public SubscriptionModule_ProvideSubscriptionPresenterFactory(SubscriptionModule module,
      Provider<SubscriptionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SubscriptionFragmentContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static SubscriptionFragmentContract.ActionListener provideInstance(SubscriptionModule module,
      Provider<SubscriptionPresenter> presenterProvider) {
    return proxyProvideSubscriptionPresenter(module, presenterProvider.get());
  }

  public static SubscriptionModule_ProvideSubscriptionPresenterFactory create(
      SubscriptionModule module, Provider<SubscriptionPresenter> presenterProvider) {
    return new SubscriptionModule_ProvideSubscriptionPresenterFactory(module, presenterProvider);
  }

  public static SubscriptionFragmentContract.ActionListener proxyProvideSubscriptionPresenter(SubscriptionModule instance,
      SubscriptionPresenter presenter) {
    // A null from provideSubscriptionPresenter throws NullPointerException with this message,
    // since the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideSubscriptionPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
