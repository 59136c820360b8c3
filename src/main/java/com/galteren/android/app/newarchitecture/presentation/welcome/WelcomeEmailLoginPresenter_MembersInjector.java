/*
 * A Dagger MembersInjector that fills the presenter's one method-injected dependency:
 * injectMembers takes a value from the stored provider and hands it to injectFeatureKnobUseCase.
 * The static helper does the same step with a ready value, and the factory calls it right after
 * construction.
 */
package com.galteren.android.app.newarchitecture.presentation.welcome;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeEmailLoginPresenter_MembersInjector implements MembersInjector<WelcomeEmailLoginPresenter> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public WelcomeEmailLoginPresenter_MembersInjector(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  public static MembersInjector<WelcomeEmailLoginPresenter> create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new WelcomeEmailLoginPresenter_MembersInjector(featureKnobUseCaseProvider);
  }

  @Override
  public void injectMembers(WelcomeEmailLoginPresenter instance) {
    // Asks the provider for a value on every call, so repeated injection may hand over a different
    // instance.
    injectInjectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  public static void injectInjectFeatureKnobUseCase(WelcomeEmailLoginPresenter instance,
      FeatureKnobUseCase featureKnobUseCase) {
    instance.injectFeatureKnobUseCase(featureKnobUseCase);
  }
}
