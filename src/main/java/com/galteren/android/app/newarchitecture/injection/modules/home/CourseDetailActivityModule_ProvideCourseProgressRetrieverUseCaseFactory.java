/*
 * Supplies a CourseProgressRetrieverUseCase to the injection graph by taking a
 * CourseProgressRetriever from its provider and passing it to the module's
 * provideCourseProgressRetrieverUseCase method. The instance method get hands its two fields to
 * the static provideInstance. That method resolves the dependency and then calls the static proxy,
 * which makes the module call and rejects a null result. Both fields are fixed in the constructor,
 * and the class caches nothing, so every get runs the whole chain again.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseProgressRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailActivityModule_ProvideCourseProgressRetrieverUseCaseFactory implements Factory<CourseProgressRetrieverUseCase> {
  private final CourseDetailActivityModule module;

  private final Provider<CourseProgressRetriever> useCaseProvider;

  public CourseDetailActivityModule_ProvideCourseProgressRetrieverUseCaseFactory(CourseDetailActivityModule module, Provider<CourseProgressRetriever> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CourseProgressRetrieverUseCase get() {
    // The instance method only forwards its stored fields, so the static path and get behave the
    // same.
    return provideInstance(module, useCaseProvider);
  }

  public static CourseProgressRetrieverUseCase provideInstance(CourseDetailActivityModule module,
      Provider<CourseProgressRetriever> useCaseProvider) {
    // The provider is asked on every call, so the retriever passed on is whatever that provider
    // yields at that moment.
    return proxyProvideCourseProgressRetrieverUseCase(module, useCaseProvider.get());
  }

  public static CourseDetailActivityModule_ProvideCourseProgressRetrieverUseCaseFactory create(
      CourseDetailActivityModule module, Provider<CourseProgressRetriever> useCaseProvider) {
    return new CourseDetailActivityModule_ProvideCourseProgressRetrieverUseCaseFactory(module, useCaseProvider);
  }

  public static CourseProgressRetrieverUseCase proxyProvideCourseProgressRetrieverUseCase(
      CourseDetailActivityModule instance, CourseProgressRetriever useCase) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when the
    // module returns null; a non-null result is returned unchanged.
    return Preconditions.checkNotNull(instance.provideCourseProgressRetrieverUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
