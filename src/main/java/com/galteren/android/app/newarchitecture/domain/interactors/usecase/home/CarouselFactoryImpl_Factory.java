/*
 * Supplies CarouselFactoryImpl for dependency injection. create wraps a UserLevelUseCase provider,
 * each get resolves that provider and builds a new CarouselFactoryImpl, and newCarouselFactoryImpl
 * builds one from an instance the caller already holds.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarouselFactoryImpl_Factory implements Factory<CarouselFactoryImpl> {
  private final Provider<UserLevelUseCase> userLevelUseCaseProvider;

  public CarouselFactoryImpl_Factory(Provider<UserLevelUseCase> userLevelUseCaseProvider) {
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
  }

  @Override
  public CarouselFactoryImpl get() {
    return provideInstance(userLevelUseCaseProvider);
  }

  public static CarouselFactoryImpl provideInstance(
      Provider<UserLevelUseCase> userLevelUseCaseProvider) {
    // The provider is asked on every get call, so each product receives whatever UserLevelUseCase
    // the provider yields at that moment.
    return new CarouselFactoryImpl(userLevelUseCaseProvider.get());
  }

  public static CarouselFactoryImpl_Factory create(
      Provider<UserLevelUseCase> userLevelUseCaseProvider) {
    return new CarouselFactoryImpl_Factory(userLevelUseCaseProvider);
  }

  public static CarouselFactoryImpl newCarouselFactoryImpl(UserLevelUseCase userLevelUseCase) {
    return new CarouselFactoryImpl(userLevelUseCase);
  }
}
