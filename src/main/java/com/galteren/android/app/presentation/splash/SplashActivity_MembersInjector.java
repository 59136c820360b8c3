/*
 * Fills the presenter fields of a SplashActivity from Dagger providers: injectMembers sets the
 * base-class presenter through BaseActivity_MembersInjector, then the splash presenter through
 * injectPresenter. create is the only way to build an injector, because the constructor is
 * private.
 */
package com.galteren.android.app.presentation.splash;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<SplashContract.ActionListener> presenterProvider;

  private SplashActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<SplashContract.ActionListener> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The order matters when a call fails: if basePresenterProvider.get() throws,
    // presenterProvider is never asked and the splash presenter stays unset.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<SplashActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<SplashContract.ActionListener> presenterProvider) {
    return new SplashActivity_MembersInjector(basePresenterProvider, presenterProvider);
  }

  public static void injectPresenter(
      SplashActivity instance, SplashContract.ActionListener presenter) {
    // Writes the field directly, so SplashActivity must keep presenter visible to this package.
    instance.presenter = presenter;
  }
}
