/*
 * Applies the feature knob use case to an already built adapter by calling its injectable method;
 * injectMembers fetches the use case from the provider, while the static helper takes it directly
 * and is also used by the adapter factory.
 */
package com.galteren.android.app.newarchitecture.presentation.search.courses;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoursesSearchResultAdapter_MembersInjector implements MembersInjector<CoursesSearchResultAdapter> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public CoursesSearchResultAdapter_MembersInjector(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  public static MembersInjector<CoursesSearchResultAdapter> create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new CoursesSearchResultAdapter_MembersInjector(featureKnobUseCaseProvider);
  }

  @Override
  public void injectMembers(CoursesSearchResultAdapter instance) {
    injectInjectFeatureKnobUseCase(instance, featureKnobUseCaseProvider.get());
  }

  public static void injectInjectFeatureKnobUseCase(CoursesSearchResultAdapter instance,
      FeatureKnobUseCase fkuc) {
    // The adapter reads the knob once here and stores the result, so later changes to the knob are
    // not picked up.
    instance.injectFeatureKnobUseCase(fkuc);
  }
}
