/*
 * Fills the basePresenter field of a BaseActivity that already exists, taking the value from a
 * Provider of BaseActivityContract.ActionListener. create builds the injector, and injectMembers
 * performs the assignment.
 */
package com.galteren.android.root.injection.base.activity;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private BaseActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectBasePresenter(instance, basePresenterProvider.get());
  }

  public static MembersInjector<BaseActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider) {
    return new BaseActivity_MembersInjector(basePresenterProvider);
  }

  /**
   * Writes the field directly, so basePresenter must be reachable from this package; any value
   * already in the field is overwritten.
   */
  public static void injectBasePresenter(BaseActivity instance, BaseActivityContract.ActionListener basePresenter) {
    instance.basePresenter = basePresenter;
  }
}
