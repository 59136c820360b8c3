/*
 * Builds HomeTitleEvent for Dagger from a provider of the title use case. get() asks the provider
 * on every call and constructs a new instance, while create and newHomeTitleEvent build a factory
 * or an instance directly.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeTitleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeTitleEvent_Factory implements Factory<HomeTitleEvent> {
  private final Provider<HomeTitleUseCase> homeTitleUseCaseProvider;

  public HomeTitleEvent_Factory(Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    this.homeTitleUseCaseProvider = homeTitleUseCaseProvider;
  }

  @Override
  public HomeTitleEvent get() {
    return provideInstance(homeTitleUseCaseProvider);
  }

  public static HomeTitleEvent provideInstance(
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    // Each call yields a new HomeTitleEvent, so each instance registers with the bus separately
    // when resumed.
    return new HomeTitleEvent(homeTitleUseCaseProvider.get());
  }

  public static HomeTitleEvent_Factory create(
      Provider<HomeTitleUseCase> homeTitleUseCaseProvider) {
    return new HomeTitleEvent_Factory(homeTitleUseCaseProvider);
  }

  public static HomeTitleEvent newHomeTitleEvent(HomeTitleUseCase homeTitleUseCase) {
    return new HomeTitleEvent(homeTitleUseCase);
  }
}
