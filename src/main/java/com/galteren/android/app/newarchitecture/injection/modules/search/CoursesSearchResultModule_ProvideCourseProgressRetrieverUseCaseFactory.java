/*
 * Supplies CourseProgressRetrieverUseCase by routing through CoursesSearchResultModule. get()
 * passes the stored module and provider to provideInstance, which pulls a CourseProgressRetriever
 * from the provider and hands it to the proxy method. The proxy calls the module's binding method
 * and rejects a null result. The factory keeps no instance, so every get() asks the provider
 * again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.search;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseProgressRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoursesSearchResultModule_ProvideCourseProgressRetrieverUseCaseFactory implements Factory<CourseProgressRetrieverUseCase> {
  /**
   * Needed because provideCourseProgressRetrieverUseCase is an instance method of the module.
   */
  private final CoursesSearchResultModule module;

  private final Provider<CourseProgressRetriever> useCaseProvider;

  public CoursesSearchResultModule_ProvideCourseProgressRetrieverUseCaseFactory(
      CoursesSearchResultModule module, Provider<CourseProgressRetriever> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CourseProgressRetrieverUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static CourseProgressRetrieverUseCase provideInstance(
      CoursesSearchResultModule module, Provider<CourseProgressRetriever> useCaseProvider) {
    return proxyProvideCourseProgressRetrieverUseCase(module, useCaseProvider.get());
  }

  public static CoursesSearchResultModule_ProvideCourseProgressRetrieverUseCaseFactory create(
      CoursesSearchResultModule module, Provider<CourseProgressRetriever> useCaseProvider) {
    return new CoursesSearchResultModule_ProvideCourseProgressRetrieverUseCaseFactory(
        module, useCaseProvider);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with the given message if the module
   * method returns null. Otherwise it returns the retriever typed as the use case interface.
   */
  public static CourseProgressRetrieverUseCase proxyProvideCourseProgressRetrieverUseCase(
      CoursesSearchResultModule instance, CourseProgressRetriever useCase) {
    return Preconditions.checkNotNull(
        instance.provideCourseProgressRetrieverUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
