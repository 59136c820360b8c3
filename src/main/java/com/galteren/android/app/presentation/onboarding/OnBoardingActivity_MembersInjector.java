/*
 * Fills the presenter fields of an OnBoardingActivity from Dagger providers: injectMembers sets
 * the base-class presenter through BaseActivity_MembersInjector, then the onboarding presenter
 * through injectPresenter.
 */
package com.galteren.android.app.presentation.onboarding;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OnBoardingActivity_MembersInjector implements MembersInjector<OnBoardingActivity> {
  /**
   * This provider is asked for a value on each injectMembers call; whether the value is a fresh
   * object depends on the binding behind it.
   */
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<OnBoardingContract.ActionListener> presenterProvider;

  private OnBoardingActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<OnBoardingContract.ActionListener> presenterProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // The base presenter goes first, so if either get() throws, the exception escapes and the
    // onboarding presenter is left unset.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<OnBoardingContract.ActionListener> presenterProvider) {
    return new OnBoardingActivity_MembersInjector(basePresenterProvider, presenterProvider);
  }

  public static void injectPresenter(
      OnBoardingActivity instance, OnBoardingContract.ActionListener presenter) {
    // This is a plain field write, so presenter cannot be private in OnBoardingActivity, and no
    // null check is made.
    instance.presenter = presenter;
  }
}
