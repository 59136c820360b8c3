/*
 * Supplies SearchMyEnglishCoursesUseCase by asking the stored provider for SearchMyEnglishCourses
 * and passing it to CoursesItemModule.provideSearchMyEnglishCoursesUseCase. get() delegates to
 * provideInstance, and the proxy method performs the module call and the non-null check. Since the
 * module returns its argument unchanged, the result is the very object the provider produced,
 * viewed through the use-case interface.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.SearchMyEnglishCoursesUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.SearchMyEnglishCourses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursesItemModule_ProvideSearchMyEnglishCoursesUseCaseFactory implements Factory<SearchMyEnglishCoursesUseCase> {
  private final CoursesItemModule module;

  private final Provider<SearchMyEnglishCourses> useCaseProvider;

  public CoursesItemModule_ProvideSearchMyEnglishCoursesUseCaseFactory(CoursesItemModule module,
      Provider<SearchMyEnglishCourses> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SearchMyEnglishCoursesUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static SearchMyEnglishCoursesUseCase provideInstance(CoursesItemModule module,
      Provider<SearchMyEnglishCourses> useCaseProvider) {
    return proxyProvideSearchMyEnglishCoursesUseCase(module, useCaseProvider.get());
  }

  public static CoursesItemModule_ProvideSearchMyEnglishCoursesUseCaseFactory create(
      CoursesItemModule module, Provider<SearchMyEnglishCourses> useCaseProvider) {
    // Builds a new factory on each call; nothing is shared between factories created this way.
    return new CoursesItemModule_ProvideSearchMyEnglishCoursesUseCaseFactory(module, useCaseProvider);
  }

  public static SearchMyEnglishCoursesUseCase proxyProvideSearchMyEnglishCoursesUseCase(
      CoursesItemModule instance, SearchMyEnglishCourses useCase) {
    // A null from the module method raises a NullPointerException with this message, so injection
    // fails at this binding.
    return Preconditions.checkNotNull(instance.provideSearchMyEnglishCoursesUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
