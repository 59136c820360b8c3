/*
 * Supplies BrowseItemContract.UserActionListener by taking a BrowseItemPresenter from its provider
 * and passing it through RecommededVideosModule.provideBrowseItemPresenter. get() delegates to the
 * static provideInstance. provideInstance resolves the presenter and calls the static proxy, which
 * invokes the module method and rejects a null result. create builds a factory from the module and
 * the presenter provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemContract;
import com.galteren.android.app.newarchitecture.presentation.browse.BrowseItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RecommededVideosModule_ProvideBrowseItemPresenterFactory implements Factory<BrowseItemContract.UserActionListener> {
  private final RecommededVideosModule module;

  private final Provider<BrowseItemPresenter> browseItemPresenterProvider;

  public RecommededVideosModule_ProvideBrowseItemPresenterFactory(RecommededVideosModule module,
      Provider<BrowseItemPresenter> browseItemPresenterProvider) {
    this.module = module;
    this.browseItemPresenterProvider = browseItemPresenterProvider;
  }

  @Override
  public BrowseItemContract.UserActionListener get() {
    return provideInstance(module, browseItemPresenterProvider);
  }

  public static BrowseItemContract.UserActionListener provideInstance(RecommededVideosModule module,
      Provider<BrowseItemPresenter> browseItemPresenterProvider) {
    // The presenter is fetched at this point, on each call, so any scoping must come from the
    // provider or from whatever wraps this factory.
    return proxyProvideBrowseItemPresenter(module, browseItemPresenterProvider.get());
  }

  public static RecommededVideosModule_ProvideBrowseItemPresenterFactory create(
      RecommededVideosModule module, Provider<BrowseItemPresenter> browseItemPresenterProvider) {
    return new RecommededVideosModule_ProvideBrowseItemPresenterFactory(module, browseItemPresenterProvider);
  }

  public static BrowseItemContract.UserActionListener proxyProvideBrowseItemPresenter(
      RecommededVideosModule instance, BrowseItemPresenter browseItemPresenter) {
    // The module method returns its argument unchanged, so in practice this check fails only when
    // the provider itself yields null.
    return Preconditions.checkNotNull(instance.provideBrowseItemPresenter(browseItemPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
