/*
 * Supplies a FeatureKnobUseCase to an existing WelcomeEmailRegisterPresenter through Dagger's
 * MembersInjector. The provider given to create or to the constructor is kept, and each
 * injectMembers call asks it for a value and passes that value to the presenter's own
 * injectFeatureKnobUseCase method.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeEmailRegisterPresenter_MembersInjector
    implements MembersInjector<WelcomeEmailRegisterPresenter> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public WelcomeEmailRegisterPresenter_MembersInjector(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  public static MembersInjector<WelcomeEmailRegisterPresenter> create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new WelcomeEmailRegisterPresenter_MembersInjector(featureKnobUseCaseProvider);
  }

  @Override
  public void injectMembers(WelcomeEmailRegisterPresenter instance) {
    // get() runs on every injection, so whether presenters share one use case depends on how that
    // provider is scoped.
    injectInjectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  public static void injectInjectFeatureKnobUseCase(
      WelcomeEmailRegisterPresenter instance, FeatureKnobUseCase featureKnobUseCase) {
    // The value goes through the presenter's method rather than a field write, so the presenter
    // decides how to store it.
    instance.injectFeatureKnobUseCase(featureKnobUseCase);
  }
}
