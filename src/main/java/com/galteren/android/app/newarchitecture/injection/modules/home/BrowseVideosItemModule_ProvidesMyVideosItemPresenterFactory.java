/*
 * Supplies VideosItemContract.ActionListener. The factory holds a BrowseVideosItemModule and a
 * VideosItemPresenter provider. get() asks the provider for a presenter, passes it through
 * providesMyVideosItemPresenter and returns it after a null check. The static methods split that
 * path into create, provideInstance and the proxy, so the injector can build a factory once and
 * call get() whenever it needs a listener.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseVideosItemModule_ProvidesMyVideosItemPresenterFactory implements Factory<VideosItemContract.ActionListener> {
  private final BrowseVideosItemModule module;
  private final Provider<VideosItemPresenter> presenterProvider;

  public BrowseVideosItemModule_ProvidesMyVideosItemPresenterFactory(BrowseVideosItemModule module, Provider<VideosItemPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VideosItemContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static VideosItemContract.ActionListener provideInstance(BrowseVideosItemModule module, Provider<VideosItemPresenter> presenterProvider) {
    // The provider lookup happens before the module call, and the module only returns the
    // presenter it is given.
    return proxyProvidesMyVideosItemPresenter(module, presenterProvider.get());
  }

  public static BrowseVideosItemModule_ProvidesMyVideosItemPresenterFactory create(BrowseVideosItemModule module, Provider<VideosItemPresenter> presenterProvider) {
    return new BrowseVideosItemModule_ProvidesMyVideosItemPresenterFactory(module, presenterProvider);
  }

  public static VideosItemContract.ActionListener proxyProvidesMyVideosItemPresenter(BrowseVideosItemModule instance, VideosItemPresenter presenter) {
    // Throws NullPointerException with this message when the module hands back null.
    return Preconditions.checkNotNull(
        instance.providesMyVideosItemPresenter(presenter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
