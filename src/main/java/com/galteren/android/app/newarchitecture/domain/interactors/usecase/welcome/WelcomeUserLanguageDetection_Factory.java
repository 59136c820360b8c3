/*
 * Dagger Factory that builds WelcomeUserLanguageDetection from a Provider of LanguageUtil.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.welcome;

import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeUserLanguageDetection_Factory implements Factory<WelcomeUserLanguageDetection> {
  private final Provider<LanguageUtil> languageUtilProvider;

  public WelcomeUserLanguageDetection_Factory(Provider<LanguageUtil> languageUtilProvider) {
    this.languageUtilProvider = languageUtilProvider;
  }

  /**
   * Builds a new instance on every call, resolving LanguageUtil from its provider each time.
   */
  @Override
  public WelcomeUserLanguageDetection get() {
    return provideInstance(languageUtilProvider);
  }

  public static WelcomeUserLanguageDetection provideInstance(
      Provider<LanguageUtil> languageUtilProvider) {
    return new WelcomeUserLanguageDetection(languageUtilProvider.get());
  }

  /**
   * Only wraps the provider; LanguageUtil is not resolved until get is called.
   */
  public static WelcomeUserLanguageDetection_Factory create(
      Provider<LanguageUtil> languageUtilProvider) {
    return new WelcomeUserLanguageDetection_Factory(languageUtilProvider);
  }

  /**
   * Builds the detector directly from a LanguageUtil that is already available.
   */
  public static WelcomeUserLanguageDetection newWelcomeUserLanguageDetection(
      LanguageUtil languageUtil) {
    return new WelcomeUserLanguageDetection(languageUtil);
  }
}
