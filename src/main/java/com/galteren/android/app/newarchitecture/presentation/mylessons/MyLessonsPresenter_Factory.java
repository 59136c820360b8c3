/*
 * Builds MyLessonsPresenter instances by construction followed by field injection. Each get()
 * calls the no-argument constructor, then sets the feature-knob use case through
 * MyLessonsPresenter_MembersInjector.
 */
package com.galteren.android.app.newarchitecture.presentation.mylessons;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLessonsPresenter_Factory implements Factory<MyLessonsPresenter> {
  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public MyLessonsPresenter_Factory(Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public MyLessonsPresenter get() {
    return provideInstance(featureKnobUseCaseProvider);
  }

  /**
   * Asks the provider for a use case on every call, so two presenters share one use case only if
   * the provider hands back the same object.
   */
  public static MyLessonsPresenter provideInstance(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    MyLessonsPresenter instance = new MyLessonsPresenter();
    MyLessonsPresenter_MembersInjector.injectFeatureKnobUseCase(
        instance, featureKnobUseCaseProvider.get());
    return instance;
  }

  public static MyLessonsPresenter_Factory create(
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new MyLessonsPresenter_Factory(featureKnobUseCaseProvider);
  }

  /**
   * Returns a presenter whose featureKnobUseCase field is left unset, since no injector is called.
   */
  public static MyLessonsPresenter newMyLessonsPresenter() {
    return new MyLessonsPresenter();
  }
}
