/*
 * Fills a TrackSelectorActivity's presenter fields from two providers. The base presenter is set
 * through the base activity's injector, then the screen's own presenter is written directly.
 * Instances come from the static create factory, since the constructor is private.
 */
package com.galteren.android.identity.module.presentation.trackselector;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TrackSelectorActivity_MembersInjector implements MembersInjector<TrackSelectorActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<TrackSelectorContract.ActionListener> presenterProvider;

  private TrackSelectorActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<TrackSelectorContract.ActionListener> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TrackSelectorActivity instance) {
    // Each call asks both providers again, so whether instances are shared depends on how the
    // providers are scoped.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TrackSelectorActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<TrackSelectorContract.ActionListener> presenterProvider) {
    return new TrackSelectorActivity_MembersInjector(basePresenterProvider, presenterProvider);
  }

  /**
   * Writes the field directly, so presenter must be visible within this package.
   */
  public static void injectPresenter(TrackSelectorActivity instance,
      TrackSelectorContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
