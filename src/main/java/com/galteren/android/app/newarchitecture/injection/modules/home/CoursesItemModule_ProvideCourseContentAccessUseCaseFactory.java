/*
 * Produces CourseContentAccessUseCase from a CourseContentAccess pulled from its provider, passed
 * through CoursesItemModule.provideCourseContentAccessUseCase. get() delegates to the static
 * provideInstance, which fetches the dependency and calls the null-checking proxy. Because the
 * static methods take the module and provider as arguments, a caller can use them without holding
 * a factory object. No result is cached here.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseContentAccessUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseContentAccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursesItemModule_ProvideCourseContentAccessUseCaseFactory implements Factory<CourseContentAccessUseCase> {
  private final CoursesItemModule module;

  private final Provider<CourseContentAccess> useCaseProvider;

  public CoursesItemModule_ProvideCourseContentAccessUseCaseFactory(CoursesItemModule module,
      Provider<CourseContentAccess> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CourseContentAccessUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static CourseContentAccessUseCase provideInstance(CoursesItemModule module,
      Provider<CourseContentAccess> useCaseProvider) {
    return proxyProvideCourseContentAccessUseCase(module, useCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It stores the module and provider exactly as given,
   * without any null check.
   */
  public static CoursesItemModule_ProvideCourseContentAccessUseCaseFactory create(
      CoursesItemModule module, Provider<CourseContentAccess> useCaseProvider) {
    return new CoursesItemModule_ProvideCourseContentAccessUseCaseFactory(module, useCaseProvider);
  }

  public static CourseContentAccessUseCase proxyProvideCourseContentAccessUseCase(
      CoursesItemModule instance, CourseContentAccess useCase) {
    // If the module method returned null, checkNotNull would throw a NullPointerException carrying
    // this message instead of returning.
    return Preconditions.checkNotNull(instance.provideCourseContentAccessUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
