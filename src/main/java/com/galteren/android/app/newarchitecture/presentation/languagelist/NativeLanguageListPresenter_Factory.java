/*
 * Creates NativeLanguageListPresenter instances for injection. Each get() asks the LanguageUtil
 * provider for a value and constructs a new presenter around it. The static helpers let callers
 * build one from a provider or from a LanguageUtil they already hold.
 */
package com.galteren.android.app.newarchitecture.presentation.languagelist;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NativeLanguageListPresenter_Factory implements Factory<NativeLanguageListPresenter> {
  private final Provider<LanguageUtil> languageUtilProvider;

  public NativeLanguageListPresenter_Factory(Provider<LanguageUtil> languageUtilProvider) {
    this.languageUtilProvider = languageUtilProvider;
  }

  @Override
  public NativeLanguageListPresenter get() {
    return provideInstance(languageUtilProvider);
  }

  /**
   * Reads the provider on every call, so two get() calls yield two separate presenters.
   */
  public static NativeLanguageListPresenter provideInstance(Provider<LanguageUtil> languageUtilProvider) {
    return new NativeLanguageListPresenter(languageUtilProvider.get());
  }

  public static NativeLanguageListPresenter_Factory create(Provider<LanguageUtil> languageUtilProvider) {
    return new NativeLanguageListPresenter_Factory(languageUtilProvider);
  }

  /**
   * Skips the provider and uses the given LanguageUtil as is.
   */
  public static NativeLanguageListPresenter newNativeLanguageListPresenter(LanguageUtil languageUtil) {
    return new NativeLanguageListPresenter(languageUtil);
  }
}
