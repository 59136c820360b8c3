/*
 * Gives a ReportWordTranslationFragment its view model: create keeps the provider, injectMembers
 * takes one view model from it per call, and injectViewModel writes that view model into the
 * fragment's field.
 */
package com.galteren.android.player.module.wls.word;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ReportWordTranslationFragment_MembersInjector
    implements MembersInjector<ReportWordTranslationFragment> {
  private final Provider<ReportWordTranslationViewModel> viewModelProvider;

  private ReportWordTranslationFragment_MembersInjector(
      Provider<ReportWordTranslationViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(ReportWordTranslationFragment instance) {
    // Nothing checks whether the field is already set, so calling injectMembers twice replaces the
    // view model with whatever the provider returns next.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static MembersInjector<ReportWordTranslationFragment> create(
      Provider<ReportWordTranslationViewModel> viewModelProvider) {
    return new ReportWordTranslationFragment_MembersInjector(viewModelProvider);
  }

  public static void injectViewModel(
      ReportWordTranslationFragment instance, ReportWordTranslationViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
