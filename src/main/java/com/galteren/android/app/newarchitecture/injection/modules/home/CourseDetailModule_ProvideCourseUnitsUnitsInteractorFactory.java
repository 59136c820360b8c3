/*
 * Provides a CourseUnitsInteractor whose value is the CourseUnitDetailsInteractor obtained from
 * the stored provider. The module's provideCourseUnitsUnitsInteractor returns its argument as is.
 * get reaches it through the static provideInstance, which resolves the provider, and the static
 * proxy, which also rejects null. The class keeps no result between calls.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseUnitsInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseUnitDetailsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailModule_ProvideCourseUnitsUnitsInteractorFactory implements Factory<CourseUnitsInteractor> {
  private final CourseDetailModule module;

  /**
   * Supplies the concrete interactor on each get.
   */
  private final Provider<CourseUnitDetailsInteractor> useCaseProvider;

  public CourseDetailModule_ProvideCourseUnitsUnitsInteractorFactory(CourseDetailModule module, Provider<CourseUnitDetailsInteractor> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CourseUnitsInteractor get() {
    return provideInstance(module, useCaseProvider);
  }

  public static CourseUnitsInteractor provideInstance(CourseDetailModule module,
      Provider<CourseUnitDetailsInteractor> useCaseProvider) {
    // The module method is identity, so any sharing of instances comes from the provider, not from
    // this line.
    return proxyProvideCourseUnitsUnitsInteractor(module, useCaseProvider.get());
  }

  public static CourseDetailModule_ProvideCourseUnitsUnitsInteractorFactory create(
      CourseDetailModule module, Provider<CourseUnitDetailsInteractor> useCaseProvider) {
    // Static constructor wrapper with no other effect.
    return new CourseDetailModule_ProvideCourseUnitsUnitsInteractorFactory(module, useCaseProvider);
  }

  public static CourseUnitsInteractor proxyProvideCourseUnitsUnitsInteractor(
      CourseDetailModule instance, CourseUnitDetailsInteractor useCase) {
    // Fails with a NullPointerException and this message if the interactor is null.
    return Preconditions.checkNotNull(instance.provideCourseUnitsUnitsInteractor(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
