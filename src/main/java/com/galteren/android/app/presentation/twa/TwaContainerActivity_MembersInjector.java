/*
 * Fills the presenter fields of a TwaContainerActivity from Dagger providers: injectMembers sets
 * the base-class presenter through BaseActivity_MembersInjector, then the container's own
 * presenter through injectPresenter.
 */
package com.galteren.android.app.presentation.twa;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TwaContainerActivity_MembersInjector
    implements MembersInjector<TwaContainerActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  /**
   * Typed to TwaContainerContract.ActionListener, so any binding for that interface can be
   * supplied, not only one concrete class.
   */
  private final Provider<TwaContainerContract.ActionListener> presenterProvider;

  private TwaContainerActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<TwaContainerContract.ActionListener> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TwaContainerActivity instance) {
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    // Runs after the base presenter is set, so a throw from either get() leaves this field
    // unassigned.
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<TwaContainerActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<TwaContainerContract.ActionListener> presenterProvider) {
    return new TwaContainerActivity_MembersInjector(basePresenterProvider, presenterProvider);
  }

  /**
   * Public and static, so the field can be set with a ready object, without a provider or an
   * injector instance.
   */
  public static void injectPresenter(
      TwaContainerActivity instance, TwaContainerContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
