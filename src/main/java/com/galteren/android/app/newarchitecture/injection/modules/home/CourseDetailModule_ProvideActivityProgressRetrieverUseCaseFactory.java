/*
 * Supplies an ActivityProgressRetrieverUseCase by getting an ActivityProgressRetriever from the
 * stored provider and passing it to CourseDetailModule.provideActivityProgressRetrieverUseCase.
 * get goes through the static provideInstance to the static proxy. Because that module method
 * returns its argument unchanged, the result is the very object the provider produced, after a
 * null check. No instance is cached in this class.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.ActivityProgressRetrieverUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses.ActivityProgressRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseDetailModule_ProvideActivityProgressRetrieverUseCaseFactory implements Factory<ActivityProgressRetrieverUseCase> {
  private final CourseDetailModule module;

  private final Provider<ActivityProgressRetriever> useCaseProvider;

  public CourseDetailModule_ProvideActivityProgressRetrieverUseCaseFactory(CourseDetailModule module, Provider<ActivityProgressRetriever> useCaseProvider) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ActivityProgressRetrieverUseCase get() {
    return provideInstance(module, useCaseProvider);
  }

  public static ActivityProgressRetrieverUseCase provideInstance(CourseDetailModule module,
      Provider<ActivityProgressRetriever> useCaseProvider) {
    // If the provider returned null, the module would pass that null straight back, and the check
    // below would then throw.
    return proxyProvideActivityProgressRetrieverUseCase(module, useCaseProvider.get());
  }

  public static CourseDetailModule_ProvideActivityProgressRetrieverUseCaseFactory create(
      CourseDetailModule module, Provider<ActivityProgressRetriever> useCaseProvider) {
    // Only stores the arguments; no dependency is resolved here.
    return new CourseDetailModule_ProvideActivityProgressRetrieverUseCaseFactory(module, useCaseProvider);
  }

  public static ActivityProgressRetrieverUseCase proxyProvideActivityProgressRetrieverUseCase(
      CourseDetailModule instance, ActivityProgressRetriever useCase) {
    // Throws a NullPointerException with this message on a null result; otherwise it returns the
    // provider's object itself.
    return Preconditions.checkNotNull(instance.provideActivityProgressRetrieverUseCase(useCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
