/*
 * Provides a SearchMyEnglishCoursesUseCase for injection. A SearchMyEnglishCourses obtained from
 * the stored provider is given to the module's provideSearchMyEnglishCoursesUseCase method. get
 * delegates to the static provideInstance. provideInstance resolves the dependency and calls the
 * static proxy, which runs the module method and guards against null. The constructor fixes the
 * module and provider, and each get repeats the provider and module calls because no instance is
 * remembered.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishCoursesUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.SearchMyEnglishCourses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailActivityModule_ProvideSearchMyEnglishCoursesUseCaseFactory implements Factory<SearchMyEnglishCoursesUseCase> {
  private final CourseDetailActivityModule module;

  /**
   * Asked for a fresh value on every get; whether that value is new or shared depends on the
   * provider itself.
   */
  private final Provider<SearchMyEnglishCourses> useCaseProvider;

  public CourseDetailActivityModule_ProvideSearchMyEnglishCoursesUseCaseFactory(CourseDetailActivityModule module, Provider<SearchMyEnglishCourses> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SearchMyEnglishCoursesUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static SearchMyEnglishCoursesUseCase provideInstance(CourseDetailActivityModule module,
      Provider<SearchMyEnglishCourses> useCaseProvider) {
    // Resolution order is provider first, module second.
    return proxyProvideSearchMyEnglishCoursesUseCase(module, useCaseProvider.get());
  }

  public static CourseDetailActivityModule_ProvideSearchMyEnglishCoursesUseCaseFactory create(
      CourseDetailActivityModule module, Provider<SearchMyEnglishCourses> useCaseProvider) {
    // Factory creation is cheap and has no side effects beyond storing the arguments.
    return new CourseDetailActivityModule_ProvideSearchMyEnglishCoursesUseCaseFactory(module, useCaseProvider);
  }

  public static SearchMyEnglishCoursesUseCase proxyProvideSearchMyEnglishCoursesUseCase(
      CourseDetailActivityModule instance, SearchMyEnglishCourses useCase) {
    // Turns a null from the module into a NullPointerException with this message; otherwise the
    // module's value is returned as is.
    return Preconditions.checkNotNull(instance.provideSearchMyEnglishCoursesUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
