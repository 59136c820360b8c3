/*
 * Produces a CourseUnitsInteractor by fetching a CourseUnitDetailsInteractor from the stored
 * provider and giving it to the module's provideCourseUnitsUnitsInteractor method. Control runs
 * from get to the static provideInstance, which calls the provider, and then to the static proxy,
 * which calls the module and checks the result for null. The module and provider are set once in
 * the constructor, and no result is kept between calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseUnitsInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseUnitDetailsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailActivityModule_ProvideCourseUnitsUnitsInteractorFactory implements Factory<CourseUnitsInteractor> {
  private final CourseDetailActivityModule module;

  /**
   * Queried once for each get, never at construction time.
   */
  private final Provider<CourseUnitDetailsInteractor> useCaseProvider;

  public CourseDetailActivityModule_ProvideCourseUnitsUnitsInteractorFactory(CourseDetailActivityModule module, Provider<CourseUnitDetailsInteractor> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CourseUnitsInteractor get() {
    return provideInstance(module, useCaseProvider);
  }

  public static CourseUnitsInteractor provideInstance(CourseDetailActivityModule module,
      Provider<CourseUnitDetailsInteractor> useCaseProvider) {
    // The dependency is resolved before the module method runs, so any failure inside the provider
    // surfaces here, ahead of the null check.
    return proxyProvideCourseUnitsUnitsInteractor(module, useCaseProvider.get());
  }

  public static CourseDetailActivityModule_ProvideCourseUnitsUnitsInteractorFactory create(
      CourseDetailActivityModule module, Provider<CourseUnitDetailsInteractor> useCaseProvider) {
    // Static creation point that only wraps the two arguments; it calls neither the provider nor
    // the module.
    return new CourseDetailActivityModule_ProvideCourseUnitsUnitsInteractorFactory(module, useCaseProvider);
  }

  public static CourseUnitsInteractor proxyProvideCourseUnitsUnitsInteractor(
      CourseDetailActivityModule instance, CourseUnitDetailsInteractor useCase) {
    // A null returned by the module becomes a NullPointerException carrying this message rather
    // than a null injected downstream.
    return Preconditions.checkNotNull(instance.provideCourseUnitsUnitsInteractor(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
