/*
 * Sets the feature-knob use case on an existing MyLessonsPresenter. Each injectMembers call pulls
 * one value from the stored provider and writes it through the static helper, which
 * MyLessonsPresenter_Factory also calls right after construction.
 */
package com.galteren.android.app.newarchitecture.presentation.mylessons;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLessonsPresenter_MembersInjector implements MembersInjector<MyLessonsPresenter> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public MyLessonsPresenter_MembersInjector(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  public static MembersInjector<MyLessonsPresenter> create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new MyLessonsPresenter_MembersInjector(featureKnobUseCaseProvider);
  }

  @Override
  public void injectMembers(MyLessonsPresenter instance) {
    injectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  /**
   * Plain field assignment with no null check; it replaces whatever value the field already held.
   */
  public static void injectFeatureKnobUseCase(
      MyLessonsPresenter instance, FeatureKnobUseCase featureKnobUseCase) {
    instance.featureKnobUseCase = featureKnobUseCase;
  }
}
