/*
 * Dagger field injector for IntroTutorialActivity_: it fills the initWRetry field inherited from
 * IntroTutorialActivity by passing a value from its own provider to
 * IntroTutorialActivity_MembersInjector.injectInitWRetry on each call.
 */
package com.galteren.android.app.intro;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.InitWRetryUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroTutorialActivity__MembersInjector
    implements MembersInjector<IntroTutorialActivity_> {
  private final Provider<InitWRetryUseCase> initWRetryProvider;

  public IntroTutorialActivity__MembersInjector(
      Provider<InitWRetryUseCase> initWRetryProvider) {
    this.initWRetryProvider = initWRetryProvider;
  }

  public static MembersInjector<IntroTutorialActivity_> create(
      Provider<InitWRetryUseCase> initWRetryProvider) {
    return new IntroTutorialActivity__MembersInjector(initWRetryProvider);
  }

  @Override
  public void injectMembers(IntroTutorialActivity_ instance) {
    // This injector sets just the inherited initWRetry field, reusing the parent injector's static
    // setter.
    IntroTutorialActivity_MembersInjector.injectInitWRetry(instance, initWRetryProvider.get());
  }
}
