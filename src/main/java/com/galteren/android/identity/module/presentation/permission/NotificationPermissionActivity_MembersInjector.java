/*
 * Sets the two injected fields of a NotificationPermissionActivity. injectMembers first writes the
 * base presenter through BaseActivity_MembersInjector's static inject method, then writes the view
 * model through this class's own injectViewModel. Providers are stored by create and resolved only
 * when injection runs.
 */
package com.galteren.android.identity.module.presentation.permission;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NotificationPermissionActivity_MembersInjector implements MembersInjector<NotificationPermissionActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<NotificationPermissionViewModel> viewModelProvider;

  private NotificationPermissionActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<NotificationPermissionViewModel> viewModelProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(NotificationPermissionActivity instance) {
    // The base presenter is set before the view model; if its provider throws, viewModel is left
    // unset.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<NotificationPermissionActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<NotificationPermissionViewModel> viewModelProvider) {
    return new NotificationPermissionActivity_MembersInjector(basePresenterProvider, viewModelProvider);
  }

  public static void injectViewModel(NotificationPermissionActivity instance,
      NotificationPermissionViewModel viewModel) {
    // A plain field write, so viewModel must be non-final and visible to this package; a later
    // call simply overwrites it.
    instance.viewModel = viewModel;
  }
}
