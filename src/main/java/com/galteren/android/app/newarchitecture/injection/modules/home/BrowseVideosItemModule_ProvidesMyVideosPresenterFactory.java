/*
 * Supplies MyEnglishVideosContract.ActionListener for the browse videos item. get() pulls a
 * MyEnglishVideosPresenter from presenterProvider, hands it to providesMyVideosPresenter on the
 * stored module and returns it, failing with NullPointerException if the module returns null. The
 * create method and the static provideInstance and proxy methods run the same steps when the
 * caller already holds the module and provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosContract;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.MyEnglishVideosPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrowseVideosItemModule_ProvidesMyVideosPresenterFactory implements Factory<MyEnglishVideosContract.ActionListener> {
  private final BrowseVideosItemModule module;
  /**
   * Queried each time get() runs; the factory keeps no presenter of its own.
   */
  private final Provider<MyEnglishVideosPresenter> presenterProvider;

  public BrowseVideosItemModule_ProvidesMyVideosPresenterFactory(BrowseVideosItemModule module, Provider<MyEnglishVideosPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MyEnglishVideosContract.ActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static MyEnglishVideosContract.ActionListener provideInstance(BrowseVideosItemModule module, Provider<MyEnglishVideosPresenter> presenterProvider) {
    return proxyProvidesMyVideosPresenter(module, presenterProvider.get());
  }

  public static BrowseVideosItemModule_ProvidesMyVideosPresenterFactory create(BrowseVideosItemModule module, Provider<MyEnglishVideosPresenter> presenterProvider) {
    return new BrowseVideosItemModule_ProvidesMyVideosPresenterFactory(module, presenterProvider);
  }

  public static MyEnglishVideosContract.ActionListener proxyProvidesMyVideosPresenter(BrowseVideosItemModule instance, MyEnglishVideosPresenter presenter) {
    // The module returns its argument, so this yields the same presenter object the provider
    // supplied.
    return Preconditions.checkNotNull(
        instance.providesMyVideosPresenter(presenter), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
