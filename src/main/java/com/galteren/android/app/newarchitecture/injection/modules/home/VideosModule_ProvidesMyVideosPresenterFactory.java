/*
 * Supplies MyEnglishVideosContract.ActionListener by taking a MyEnglishVideosPresenter from its
 * provider and passing it to VideosModule.providesMyVideosPresenter. get() forwards to the static
 * provideInstance. provideInstance resolves the presenter and calls the static proxy, which
 * invokes the module method and throws if the result is null. create builds a factory from the
 * module and the presenter provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideosModule_ProvidesMyVideosPresenterFactory implements Factory<MyEnglishVideosContract.ActionListener> {
  private final VideosModule module;

  private final Provider<MyEnglishVideosPresenter> presenterProvider;

  public VideosModule_ProvidesMyVideosPresenterFactory(VideosModule module,
      Provider<MyEnglishVideosPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MyEnglishVideosContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static MyEnglishVideosContract.ActionListener provideInstance(VideosModule module,
      Provider<MyEnglishVideosPresenter> presenterProvider) {
    // The presenter is requested from its provider every time this runs. Any sharing comes from
    // how that provider is scoped.
    return proxyProvidesMyVideosPresenter(module, presenterProvider.get());
  }

  public static VideosModule_ProvidesMyVideosPresenterFactory create(VideosModule module,
      Provider<MyEnglishVideosPresenter> presenterProvider) {
    return new VideosModule_ProvidesMyVideosPresenterFactory(module, presenterProvider);
  }

  public static MyEnglishVideosContract.ActionListener proxyProvidesMyVideosPresenter(
      VideosModule instance, MyEnglishVideosPresenter presenter) {
    // The module method returns the presenter it receives, so this check fails only when the
    // provider supplied null.
    return Preconditions.checkNotNull(instance.providesMyVideosPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
