/*
 * Fills the injected fields of a GoLiveActivity that already exists. injectMembers first passes
 * the base presenter to the base activity's injector and then sets the activity's own presenter
 * field from the second provider. The constructor is private, so instances come only from create.
 */
package com.galteren.android.player.module.wls.golive;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GoLiveActivity_MembersInjector implements MembersInjector<GoLiveActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<GoLiveContract.ActionListener> presenterProvider;

  private GoLiveActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<GoLiveContract.ActionListener> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GoLiveActivity instance) {
    // The base-class field is set through BaseActivity_MembersInjector rather than written here,
    // and it is set before the subclass's own presenter field.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<GoLiveActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<GoLiveContract.ActionListener> presenterProvider) {
    return new GoLiveActivity_MembersInjector(basePresenterProvider, presenterProvider);
  }

  /**
   * This sets one field from a value the caller already has and needs no injector instance; it
   * overwrites whatever the field held before.
   */
  public static void injectPresenter(
      GoLiveActivity instance, GoLiveContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
