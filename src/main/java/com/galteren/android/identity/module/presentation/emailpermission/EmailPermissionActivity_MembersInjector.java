/*
 * Fills the injectable fields of an EmailPermissionActivity that already exists, as a Dagger
 * MembersInjector. injectMembers first sets the base presenter through the base activity's own
 * injector, then sets this activity's view model, asking each provider for a value at the moment
 * of injection.
 */
package com.galteren.android.identity.module.presentation.emailpermission;

import com.galteren.android.root.injection.base.activity.BaseActivityContract;
import com.galteren.android.root.injection.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailPermissionActivity_MembersInjector implements MembersInjector<EmailPermissionActivity> {
  private final Provider<BaseActivityContract.ActionListener> basePresenterProvider;

  private final Provider<EmailPermissionViewModel> viewModelProvider;

  public EmailPermissionActivity_MembersInjector(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<EmailPermissionViewModel> viewModelProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<EmailPermissionActivity> create(
      Provider<BaseActivityContract.ActionListener> basePresenterProvider,
      Provider<EmailPermissionViewModel> viewModelProvider) {
    return new EmailPermissionActivity_MembersInjector(basePresenterProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(EmailPermissionActivity instance) {
    // The base class field is set first, through its own injector, before the subclass's field.
    BaseActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(EmailPermissionActivity instance,
      EmailPermissionViewModel viewModel) {
    // Writes the field directly, so viewModel must be visible from this package and cannot be
    // private; being static, it can also be called without any provider.
    instance.viewModel = viewModel;
  }
}
