/*
 * Sets the presenter field of a VocabBuilderSettingFragment from a Provider. create wraps the
 * provider, and each injectMembers call fetches one presenter and passes it to the static
 * injectPresenter, which callers can also use directly with a presenter they already hold.
 */
package com.galteren.android.quiz.module.vocab.settings;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class VocabBuilderSettingFragment_MembersInjector implements MembersInjector<VocabBuilderSettingFragment> {
  private final Provider<VocabBuilderSettingContract.ActionListener> presenterProvider;

  private VocabBuilderSettingFragment_MembersInjector(
      Provider<VocabBuilderSettingContract.ActionListener> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(VocabBuilderSettingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<VocabBuilderSettingFragment> create(
      Provider<VocabBuilderSettingContract.ActionListener> presenterProvider) {
    return new VocabBuilderSettingFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenter(VocabBuilderSettingFragment instance,
      VocabBuilderSettingContract.ActionListener presenter) {
    // Direct field write, so the field must be visible from this package, and any earlier
    // presenter is overwritten.
    instance.presenter = presenter;
  }
}
