/*
 * Supplies the VideosItemContract.ActionListener binding by taking a VideosItemPresenter from a
 * provider and handing it to MyVideosItemModule's provides method. The instance method get() only
 * forwards to the static provideInstance, which resolves the presenter and passes it to
 * proxyProvidesMyVideosItemPresenter. The static pair lets callers build the listener without
 * holding a factory object.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item.VideosItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyVideosItemModule_ProvidesMyVideosItemPresenterFactory implements Factory<VideosItemContract.ActionListener> {
  private final MyVideosItemModule module;

  private final Provider<VideosItemPresenter> presenterProvider;

  public MyVideosItemModule_ProvidesMyVideosItemPresenterFactory(MyVideosItemModule module,
      Provider<VideosItemPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VideosItemContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static VideosItemContract.ActionListener provideInstance(MyVideosItemModule module,
      Provider<VideosItemPresenter> presenterProvider) {
    // Each call asks the provider again, so whether presenters are shared between calls depends
    // only on how that provider is scoped.
    return proxyProvidesMyVideosItemPresenter(module, presenterProvider.get());
  }

  public static MyVideosItemModule_ProvidesMyVideosItemPresenterFactory create(MyVideosItemModule module,
      Provider<VideosItemPresenter> presenterProvider) {
    return new MyVideosItemModule_ProvidesMyVideosItemPresenterFactory(module, presenterProvider);
  }

  public static VideosItemContract.ActionListener proxyProvidesMyVideosItemPresenter(
      MyVideosItemModule instance, VideosItemPresenter presenter) {
    // If the module method returns null, the null check throws with this message here, not later
    // at the injection site.
    return Preconditions.checkNotNull(instance.providesMyVideosItemPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
