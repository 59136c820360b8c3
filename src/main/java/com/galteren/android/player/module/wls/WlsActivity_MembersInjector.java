/*
 * Injects the two presenter fields of a WlsActivity: the base presenter that base activities
 * declare, and the activity's own WlsContract presenter. create stores one provider per field, and
 * injectMembers resolves both providers and assigns the fields one after the other.
 */
package com.galteren.android.player.module.wls;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WlsActivity_MembersInjector implements MembersInjector<WlsActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<WlsContract.ActionListener> presenterProvider;

  private WlsActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<WlsContract.ActionListener> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WlsActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<WlsContract.ActionListener> presenterProvider) {
    return new WlsActivity_MembersInjector(basePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(WlsActivity instance) {
    // The base presenter is set first, through the base activity's own injector, and the WLS
    // presenter second. Each provider is asked anew on every injectMembers call.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      WlsActivity instance, WlsContract.ActionListener presenter) {
    // Direct assignment needs the field to be visible within the package.
    instance.presenter = presenter;
  }
}
