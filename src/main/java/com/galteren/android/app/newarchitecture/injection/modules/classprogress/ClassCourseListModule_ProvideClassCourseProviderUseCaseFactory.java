/*
 * Turns a ClassCoursesProvider from implProvider into a ClassCoursesProviderUseCase by way of
 * ClassCourseListModule.provideClassCourseProviderUseCase. get runs provideInstance, which fetches
 * the implementation and hands it to the proxy method. The proxy method calls the module and
 * null-checks the result.
 */
package com.galteren.android.app.newarchitecture.injection.modules.classprogress;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassCoursesProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress.ClassCoursesProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassCourseListModule_ProvideClassCourseProviderUseCaseFactory
    implements Factory<ClassCoursesProviderUseCase> {
  private final ClassCourseListModule module;

  private final Provider<ClassCoursesProvider> implProvider;

  public ClassCourseListModule_ProvideClassCourseProviderUseCaseFactory(
      ClassCourseListModule module, Provider<ClassCoursesProvider> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public ClassCoursesProviderUseCase get() {
    return provideInstance(module, implProvider);
  }

  public static ClassCoursesProviderUseCase provideInstance(ClassCourseListModule module,
      Provider<ClassCoursesProvider> implProvider) {
    // Each call fetches a value from implProvider again, so whether it is the same object every
    // time depends on the provider supplied to create.
    return proxyProvideClassCourseProviderUseCase(module, implProvider.get());
  }

  /**
   * Static entry point that only wraps the arguments; nothing is resolved until get.
   */
  public static ClassCourseListModule_ProvideClassCourseProviderUseCaseFactory create(
      ClassCourseListModule module, Provider<ClassCoursesProvider> implProvider) {
    return new ClassCourseListModule_ProvideClassCourseProviderUseCaseFactory(module, implProvider);
  }

  public static ClassCoursesProviderUseCase proxyProvideClassCourseProviderUseCase(
      ClassCourseListModule instance, ClassCoursesProvider useCase) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideClassCourseProviderUseCase(useCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
