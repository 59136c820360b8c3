/*
 * Supplies the HomeInitialTopicTeaserListContract.UserActionListener by fetching a
 * HomeInitialTopicTeaserListPresenter from presenterProvider and passing it through
 * HomeInitialTopicTeaserListModule.providesHomeInitialPresenter. get, provideInstance and
 * proxyProvidesHomeInitialPresenter run as one chain, each calling the next once. No result is
 * stored, so every get reaches the presenter provider and the module method again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialTopicTeaserListContract;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialTopicTeaserListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The factory's type argument is the contract interface, so classes that receive the presenter
 * this way see only UserActionListener, not HomeInitialTopicTeaserListPresenter itself.
 */
public final class HomeInitialTopicTeaserListModule_ProvidesHomeInitialPresenterFactory implements Factory<HomeInitialTopicTeaserListContract.UserActionListener> {
  private final HomeInitialTopicTeaserListModule module;

  private final Provider<HomeInitialTopicTeaserListPresenter> presenterProvider;

  public HomeInitialTopicTeaserListModule_ProvidesHomeInitialPresenterFactory(HomeInitialTopicTeaserListModule module, Provider<HomeInitialTopicTeaserListPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeInitialTopicTeaserListContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static HomeInitialTopicTeaserListContract.UserActionListener provideInstance(
      HomeInitialTopicTeaserListModule module,
      Provider<HomeInitialTopicTeaserListPresenter> presenterProvider) {
    return proxyProvidesHomeInitialPresenter(module, presenterProvider.get());
  }

  public static HomeInitialTopicTeaserListModule_ProvidesHomeInitialPresenterFactory create(
      HomeInitialTopicTeaserListModule module,
      Provider<HomeInitialTopicTeaserListPresenter> presenterProvider) {
    return new HomeInitialTopicTeaserListModule_ProvidesHomeInitialPresenterFactory(module, presenterProvider);
  }

  public static HomeInitialTopicTeaserListContract.UserActionListener proxyProvidesHomeInitialPresenter(
      HomeInitialTopicTeaserListModule instance, HomeInitialTopicTeaserListPresenter presenter) {
    // checkNotNull turns a null from the module into a NullPointerException with this message, so
    // the listener handed out is never null.
    return Preconditions.checkNotNull(instance.providesHomeInitialPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
