/*
 * Builds SchedulerSkypeValidatorImpl instances for injection, holding a Provider for its one
 * dependency. Each get asks that Provider for a SkypeInteractor and wraps it in a new validator,
 * so whether validators share an interactor depends on what the Provider returns.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SkypeInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulerSkypeValidatorImpl_Factory implements Factory<SchedulerSkypeValidatorImpl> {
  private final Provider<SkypeInteractor> skypeInteractorProvider;

  public SchedulerSkypeValidatorImpl_Factory(Provider<SkypeInteractor> skypeInteractorProvider) {
    this.skypeInteractorProvider = skypeInteractorProvider;
  }

  @Override
  public SchedulerSkypeValidatorImpl get() {
    return provideInstance(skypeInteractorProvider);
  }

  public static SchedulerSkypeValidatorImpl provideInstance(
      Provider<SkypeInteractor> skypeInteractorProvider) {
    return new SchedulerSkypeValidatorImpl(skypeInteractorProvider.get());
  }

  /**
   * Returns a new factory bound to the given Provider on each call; newSchedulerSkypeValidatorImpl
   * skips the Provider and takes a ready interactor.
   */
  public static SchedulerSkypeValidatorImpl_Factory create(
      Provider<SkypeInteractor> skypeInteractorProvider) {
    return new SchedulerSkypeValidatorImpl_Factory(skypeInteractorProvider);
  }

  public static SchedulerSkypeValidatorImpl newSchedulerSkypeValidatorImpl(
      SkypeInteractor skypeInteractor) {
    return new SchedulerSkypeValidatorImpl(skypeInteractor);
  }
}
