/*
 * Dagger members injector that fills three fields of a SettingsFragment: the analytics event
 * sender, the language utility and the user level use case. injectMembers asks each provider once
 * per call, always in that order, and passes the results to static setters that write the fields
 * directly, so the fields stay unset until injection has run.
 */
package com.galteren.android.app.fragments;

import com.galteren.android.app.newarchitecture.presentation.languagelist.LanguageUtil;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AnalyticsEventSender> eventSenderProvider;

  private final Provider<LanguageUtil> languageUtilProvider;

  private final Provider<UserLevelUseCase> userLevelUseCaseProvider;

  public SettingsFragment_MembersInjector(
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider) {
    this.eventSenderProvider = eventSenderProvider;
    this.languageUtilProvider = languageUtilProvider;
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<AnalyticsEventSender> eventSenderProvider,
      Provider<LanguageUtil> languageUtilProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider) {
    return new SettingsFragment_MembersInjector(
        eventSenderProvider, languageUtilProvider, userLevelUseCaseProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // Each call makes a fresh get() on every provider, so whether instances are shared across
    // fragments depends on each provider's scope.
    injectEventSender(instance, eventSenderProvider.get());
    injectLanguageUtil(instance, languageUtilProvider.get());
    injectUserLevelUseCase(instance, userLevelUseCaseProvider.get());
  }

  /**
   * Static, so code that already holds a value can set this single field without creating an
   * injector instance.
   */
  public static void injectEventSender(
      SettingsFragment instance, AnalyticsEventSender eventSender) {
    instance.eventSender = eventSender;
  }

  public static void injectLanguageUtil(
      SettingsFragment instance, LanguageUtil languageUtil) {
    instance.languageUtil = languageUtil;
  }

  public static void injectUserLevelUseCase(
      SettingsFragment instance, UserLevelUseCase userLevelUseCase) {
    instance.userLevelUseCase = userLevelUseCase;
  }
}
