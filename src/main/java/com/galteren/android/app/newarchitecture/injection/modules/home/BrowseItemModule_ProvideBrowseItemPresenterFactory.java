/*
 * Supplies the UserActionListener binding declared in BrowseItemModule on demand. get() fetches a
 * BrowseItemPresenter from the stored provider, passes it through the module's provide method and
 * rejects a null result. The static create, provideInstance and proxy methods expose the same
 * steps, so callers that already hold the module and provider can run them without a factory
 * instance.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemContract;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseItemModule_ProvideBrowseItemPresenterFactory implements Factory<BrowseItemContract.UserActionListener> {
  private final BrowseItemModule module;
  private final Provider<BrowseItemPresenter> presenterProvider;

  public BrowseItemModule_ProvideBrowseItemPresenterFactory(BrowseItemModule module, Provider<BrowseItemPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BrowseItemContract.UserActionListener get() {
    // Each call asks the presenter provider again, so whether a new presenter comes back depends
    // on that provider's scoping, not on this factory.
    return provideInstance(module, presenterProvider);
  }

  public static BrowseItemContract.UserActionListener provideInstance(BrowseItemModule module, Provider<BrowseItemPresenter> presenterProvider) {
    return proxyProvideBrowseItemPresenter(module, presenterProvider.get());
  }

  public static BrowseItemModule_ProvideBrowseItemPresenterFactory create(BrowseItemModule module, Provider<BrowseItemPresenter> presenterProvider) {
    return new BrowseItemModule_ProvideBrowseItemPresenterFactory(module, presenterProvider);
  }

  public static BrowseItemContract.UserActionListener proxyProvideBrowseItemPresenter(BrowseItemModule instance, BrowseItemPresenter presenter) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.provideBrowseItemPresenter(presenter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
