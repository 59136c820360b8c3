/*
 * Produces a SearchMyEnglishCoursesUseCase equal to the SearchMyEnglishCourses object taken from
 * the provider. CourseDetailModule.provideSearchMyEnglishCoursesUseCase returns its parameter
 * unchanged. get calls the static provideInstance, which asks the provider and passes the result
 * to the static proxy. The proxy invokes the module and checks for null. Every get repeats these
 * steps, since nothing is stored beyond the two constructor arguments.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishCoursesUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.SearchMyEnglishCourses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailModule_ProvideSearchMyEnglishCoursesUseCaseFactory implements Factory<SearchMyEnglishCoursesUseCase> {
  private final CourseDetailModule module;

  /**
   * Read on each get, never at construction.
   */
  private final Provider<SearchMyEnglishCourses> useCaseProvider;

  public CourseDetailModule_ProvideSearchMyEnglishCoursesUseCaseFactory(CourseDetailModule module, Provider<SearchMyEnglishCourses> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SearchMyEnglishCoursesUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static SearchMyEnglishCoursesUseCase provideInstance(CourseDetailModule module,
      Provider<SearchMyEnglishCourses> useCaseProvider) {
    // The dependency comes first, then the identity module call.
    return proxyProvideSearchMyEnglishCoursesUseCase(module, useCaseProvider.get());
  }

  public static CourseDetailModule_ProvideSearchMyEnglishCoursesUseCaseFactory create(
      CourseDetailModule module, Provider<SearchMyEnglishCourses> useCaseProvider) {
    // Just builds the factory; nothing is resolved until get is called.
    return new CourseDetailModule_ProvideSearchMyEnglishCoursesUseCaseFactory(module, useCaseProvider);
  }

  public static SearchMyEnglishCoursesUseCase proxyProvideSearchMyEnglishCoursesUseCase(
      CourseDetailModule instance, SearchMyEnglishCourses useCase) {
    // A null from the provider surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSearchMyEnglishCoursesUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
