/*
 * Sets the presenter field of a LanguageSelectorDialogFragment from a Dagger provider: create
 * stores the provider, and each injectMembers call takes a presenter from it and passes it to
 * injectPresenter.
 */
package com.galteren.android.identity.module.presentation.languageselector;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LanguageSelectorDialogFragment_MembersInjector
    implements MembersInjector<LanguageSelectorDialogFragment> {
  private final Provider<LanguageSelectorContract.ActionListener> presenterProvider;

  private LanguageSelectorDialogFragment_MembersInjector(
      Provider<LanguageSelectorContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LanguageSelectorDialogFragment> create(
      Provider<LanguageSelectorContract.ActionListener> presenterProvider) {
    return new LanguageSelectorDialogFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LanguageSelectorDialogFragment instance) {
    // The provider is asked again on every injection, so whether fragments share one presenter
    // depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      LanguageSelectorDialogFragment instance,
      LanguageSelectorContract.ActionListener presenter) {
    instance.presenter = presenter;
  }
}
