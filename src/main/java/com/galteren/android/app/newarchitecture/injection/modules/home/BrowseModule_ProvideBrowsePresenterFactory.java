/*
 * Yields the BrowseContract.ActionListener binding. The factory keeps the BrowseModule instance
 * and a BrowsePresenter provider. On each get() it obtains a presenter, routes it through
 * provideBrowsePresenter and null-checks the result. create builds the factory from those two
 * inputs.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.browse.BrowseContract;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowsePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseModule_ProvideBrowsePresenterFactory implements Factory<BrowseContract.ActionListener> {
  private final BrowseModule module;
  /**
   * Consulted on every get() rather than at construction, so the presenter is resolved lazily.
   */
  private final Provider<BrowsePresenter> presenterProvider;

  public BrowseModule_ProvideBrowsePresenterFactory(BrowseModule module, Provider<BrowsePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BrowseContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static BrowseContract.ActionListener provideInstance(BrowseModule module, Provider<BrowsePresenter> presenterProvider) {
    return proxyProvideBrowsePresenter(module, presenterProvider.get());
  }

  public static BrowseModule_ProvideBrowsePresenterFactory create(BrowseModule module, Provider<BrowsePresenter> presenterProvider) {
    return new BrowseModule_ProvideBrowsePresenterFactory(module, presenterProvider);
  }

  /**
   * Returns the presenter itself, typed as the contract. A null from the module throws
   * NullPointerException with the given message.
   */
  public static BrowseContract.ActionListener proxyProvideBrowsePresenter(BrowseModule instance, BrowsePresenter presenter) {
    return Preconditions.checkNotNull(
        instance.provideBrowsePresenter(presenter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
