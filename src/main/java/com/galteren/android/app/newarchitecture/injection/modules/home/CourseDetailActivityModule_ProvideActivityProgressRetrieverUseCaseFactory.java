/*
 * Produces ActivityProgressRetrieverUseCase for the course detail graph. get() asks
 * useCaseProvider for an ActivityProgressRetriever, passes it to
 * CourseDetailActivityModule.provideActivityProgressRetrieverUseCase and returns the result,
 * rejecting null with a NullPointerException. The static create, provideInstance and proxy methods
 * expose the same chain for callers that hold the module and provider but no factory object.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ActivityProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.ActivityProgressRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailActivityModule_ProvideActivityProgressRetrieverUseCaseFactory implements Factory<ActivityProgressRetrieverUseCase> {
  private final CourseDetailActivityModule module;
  /**
   * Yields the concrete ActivityProgressRetriever, not the use case interface. It is read on every
   * get() and never cached in this class.
   */
  private final Provider<ActivityProgressRetriever> useCaseProvider;

  public CourseDetailActivityModule_ProvideActivityProgressRetrieverUseCaseFactory(CourseDetailActivityModule module, Provider<ActivityProgressRetriever> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ActivityProgressRetrieverUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static ActivityProgressRetrieverUseCase provideInstance(CourseDetailActivityModule module, Provider<ActivityProgressRetriever> useCaseProvider) {
    return proxyProvideActivityProgressRetrieverUseCase(module, useCaseProvider.get());
  }

  public static CourseDetailActivityModule_ProvideActivityProgressRetrieverUseCaseFactory create(CourseDetailActivityModule module, Provider<ActivityProgressRetriever> useCaseProvider) {
    return new CourseDetailActivityModule_ProvideActivityProgressRetrieverUseCaseFactory(module, useCaseProvider);
  }

  public static ActivityProgressRetrieverUseCase proxyProvideActivityProgressRetrieverUseCase(CourseDetailActivityModule instance, ActivityProgressRetriever activityProgressRetriever) {
    // When the module's return value is non-null, it is passed through unchanged.
    return Preconditions.checkNotNull(
        instance.provideActivityProgressRetrieverUseCase(activityProgressRetriever), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
