/*
 * Builds OnBoardingPresenter objects for Dagger from a provider of AppSettingsUseCase: get()
 * resolves that provider and hands the result to newInstance, which calls the constructor.
 */
package com.galteren.android.app.presentation.onboarding;

import com.galteren.android.app.domain.settings.AppSettingsUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OnBoardingPresenter_Factory implements Factory<OnBoardingPresenter> {
  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  private OnBoardingPresenter_Factory(Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
  }

  @Override
  public OnBoardingPresenter get() {
    // Each call constructs a new presenter, because this factory keeps no cached instance.
    return newInstance(appSettingsUseCaseProvider.get());
  }

  public static OnBoardingPresenter_Factory create(
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    return new OnBoardingPresenter_Factory(appSettingsUseCaseProvider);
  }

  public static OnBoardingPresenter newInstance(AppSettingsUseCase appSettingsUseCase) {
    return new OnBoardingPresenter(appSettingsUseCase);
  }
}
