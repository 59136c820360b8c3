/*
 * Produces a LessonEligibilityUseCase from a LessonEligibilityInteractor. get delegates to
 * provideInstance, which resolves the interactor and passes it to
 * proxyProvideLessonEligibilityUseCase. That method calls HomeModule and checks the result for
 * null. Both fields are final and set once in the constructor, and nothing is cached, so repeated
 * get calls return whatever the provider and module produce each time.
 */
package com.galteren.android.app.newarchitecture.injection.modules.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityInteractor;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideLessonEligibilityUseCaseFactory implements Factory<LessonEligibilityUseCase> {
  private final HomeModule module;

  private final Provider<LessonEligibilityInteractor> interactorProvider;

  public HomeModule_ProvideLessonEligibilityUseCaseFactory(HomeModule module,
      Provider<LessonEligibilityInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LessonEligibilityUseCase get() {
    return provideInstance(module, interactorProvider);
  }

  public static LessonEligibilityUseCase provideInstance(HomeModule module,
      Provider<LessonEligibilityInteractor> interactorProvider) {
    return proxyProvideLessonEligibilityUseCase(module, interactorProvider.get());
  }

  /**
   * Does nothing beyond calling the constructor with the same two arguments; no dependency is
   * resolved here.
   */
  public static HomeModule_ProvideLessonEligibilityUseCaseFactory create(HomeModule module,
      Provider<LessonEligibilityInteractor> interactorProvider) {
    return new HomeModule_ProvideLessonEligibilityUseCaseFactory(module, interactorProvider);
  }

  public static LessonEligibilityUseCase proxyProvideLessonEligibilityUseCase(HomeModule instance,
      LessonEligibilityInteractor interactor) {
    // A null result from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLessonEligibilityUseCase(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
