/*
 * Dagger field injector for IntroTutorialActivity: each injectMembers call takes an
 * InitWRetryUseCase from the provider and stores it in the activity's initWRetry field.
 */
package com.galteren.android.app.intro;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.InitWRetryUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroTutorialActivity_MembersInjector
    implements MembersInjector<IntroTutorialActivity> {
  private final Provider<InitWRetryUseCase> initWRetryProvider;

  public IntroTutorialActivity_MembersInjector(
      Provider<InitWRetryUseCase> initWRetryProvider) {
    this.initWRetryProvider = initWRetryProvider;
  }

  public static MembersInjector<IntroTutorialActivity> create(
      Provider<InitWRetryUseCase> initWRetryProvider) {
    return new IntroTutorialActivity_MembersInjector(initWRetryProvider);
  }

  @Override
  public void injectMembers(IntroTutorialActivity instance) {
    // get is called on every injection, so whether instances are shared depends on the binding's
    // scope.
    injectInitWRetry(instance, initWRetryProvider.get());
  }

  /**
   * Static so the injector for IntroTutorialActivity_ can set the same inherited field.
   */
  public static void injectInitWRetry(
      IntroTutorialActivity instance, InitWRetryUseCase initWRetry) {
    instance.initWRetry = initWRetry;
  }
}
