/*
 * Resolves a CourseProgressRetrieverUseCase for injection. A CourseProgressRetriever is taken from
 * the provider and sent through CourseDetailModule's provideCourseProgressRetrieverUseCase, which
 * returns it unchanged. Calls run in the order get, the static provideInstance, then the static
 * proxy, and the proxy adds a non-null check. Module and provider are fixed at construction, and
 * each get repeats the chain.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.CourseProgressRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailModule_ProvideCourseProgressRetrieverUseCaseFactory implements Factory<CourseProgressRetrieverUseCase> {
  private final CourseDetailModule module;

  /**
   * Queried once per get call.
   */
  private final Provider<CourseProgressRetriever> useCaseProvider;

  public CourseDetailModule_ProvideCourseProgressRetrieverUseCaseFactory(CourseDetailModule module, Provider<CourseProgressRetriever> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CourseProgressRetrieverUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static CourseProgressRetrieverUseCase provideInstance(CourseDetailModule module,
      Provider<CourseProgressRetriever> useCaseProvider) {
    // The provider is evaluated before the module, so the module always receives an already
    // resolved retriever.
    return proxyProvideCourseProgressRetrieverUseCase(module, useCaseProvider.get());
  }

  public static CourseDetailModule_ProvideCourseProgressRetrieverUseCaseFactory create(
      CourseDetailModule module, Provider<CourseProgressRetriever> useCaseProvider) {
    return new CourseDetailModule_ProvideCourseProgressRetrieverUseCaseFactory(module, useCaseProvider);
  }

  public static CourseProgressRetrieverUseCase proxyProvideCourseProgressRetrieverUseCase(
      CourseDetailModule instance, CourseProgressRetriever useCase) {
    // The value returned is the same reference that came from the provider, unless that reference
    // is null, in which case a NullPointerException is thrown.
    return Preconditions.checkNotNull(instance.provideCourseProgressRetrieverUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
