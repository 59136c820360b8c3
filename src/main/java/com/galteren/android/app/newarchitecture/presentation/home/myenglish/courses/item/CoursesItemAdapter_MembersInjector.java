/*
 * Applies the adapter's only method injection: it fetches a FeatureKnobUseCase from its provider
 * and hands it to injectFeatureKnobUseCase. The factory calls the static helper directly after
 * construction, and injectMembers does the same for any given instance.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.item;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursesItemAdapter_MembersInjector implements MembersInjector<CoursesItemAdapter> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public CoursesItemAdapter_MembersInjector(Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  public static MembersInjector<CoursesItemAdapter> create(Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new CoursesItemAdapter_MembersInjector(featureKnobUseCaseProvider);
  }

  @Override
  public void injectMembers(CoursesItemAdapter instance) {
    injectInjectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  /**
   * It calls a protected method, so it works only from within the adapter's package.
   */
  public static void injectInjectFeatureKnobUseCase(CoursesItemAdapter instance, FeatureKnobUseCase featureKnobUseCase) {
    instance.injectFeatureKnobUseCase(featureKnobUseCase);
  }
}
