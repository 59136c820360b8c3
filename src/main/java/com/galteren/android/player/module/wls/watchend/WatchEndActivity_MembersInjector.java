/*
 * Fills the two presenter fields of WatchEndActivity. The base presenter, typed by
 * BaseActivityContract, is set through BaseActivity_MembersInjector's static helper. The
 * activity's own WatchEndContract presenter is set through injectPresenter.
 */
package com.galteren.android.player.module.wls.watchend;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WatchEndActivity_MembersInjector implements MembersInjector<WatchEndActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<WatchEndContract.ActionListener> presenterProvider;

  private WatchEndActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<WatchEndContract.ActionListener> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WatchEndActivity instance) {
    // The base field is set before the activity's own field. Each provider is asked once per
    // injectMembers call, so a second call replaces both fields with whatever the providers then
    // return.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<WatchEndActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<WatchEndContract.ActionListener> presenterProvider) {
    return new WatchEndActivity_MembersInjector(basePresenterProvider, presenterProvider);
  }

  public static void injectPresenter(WatchEndActivity instance,
      WatchEndContract.ActionListener presenter) {
    // This writes the field directly, so the field must stay visible from this package.
    instance.presenter = presenter;
  }
}
