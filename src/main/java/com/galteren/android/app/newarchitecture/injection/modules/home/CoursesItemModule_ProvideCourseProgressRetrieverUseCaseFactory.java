/*
 * Yields CourseProgressRetrieverUseCase by taking a CourseProgressRetriever from the stored
 * provider and running it through CoursesItemModule.provideCourseProgressRetrieverUseCase. Control
 * passes get() → provideInstance → proxy → module method, and the result is checked for null on
 * the way back. Whether two get() calls return the same object depends only on the provider passed
 * in, since this class stores nothing but the module and that provider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseProgressRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursesItemModule_ProvideCourseProgressRetrieverUseCaseFactory implements Factory<CourseProgressRetrieverUseCase> {
  private final CoursesItemModule module;

  private final Provider<CourseProgressRetriever> useCaseProvider;

  public CoursesItemModule_ProvideCourseProgressRetrieverUseCaseFactory(CoursesItemModule module,
      Provider<CourseProgressRetriever> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CourseProgressRetrieverUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static CourseProgressRetrieverUseCase provideInstance(CoursesItemModule module,
      Provider<CourseProgressRetriever> useCaseProvider) {
    // The retriever is fetched fresh from the provider on every call, and it is fetched before the
    // module method is invoked.
    return proxyProvideCourseProgressRetrieverUseCase(module, useCaseProvider.get());
  }

  public static CoursesItemModule_ProvideCourseProgressRetrieverUseCaseFactory create(
      CoursesItemModule module, Provider<CourseProgressRetriever> useCaseProvider) {
    return new CoursesItemModule_ProvideCourseProgressRetrieverUseCaseFactory(module, useCaseProvider);
  }

  public static CourseProgressRetrieverUseCase proxyProvideCourseProgressRetrieverUseCase(
      CoursesItemModule instance, CourseProgressRetriever useCase) {
    // Throws a NullPointerException with the given message when the module hands back null,
    // turning a silent null into an immediate failure.
    return Preconditions.checkNotNull(instance.provideCourseProgressRetrieverUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
