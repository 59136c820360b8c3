/*
 * Dagger factory that builds LessonEligibilityInteractor from three providers: a tutor repository,
 * an account repository and a feature knob use case. The providers are kept as given and resolved
 * only when get() runs, so every get() asks each provider again and creates a new interactor.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility;

import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonEligibilityInteractor_Factory implements Factory<LessonEligibilityInteractor> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  public LessonEligibilityInteractor_Factory(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public LessonEligibilityInteractor get() {
    return provideInstance(tutorRepositoryProvider, accountRepositoryProvider, featureKnobUseCaseProvider);
  }

  public static LessonEligibilityInteractor provideInstance(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    // Providers are resolved in constructor order: tutor, then account, then feature knob. An
    // exception from any provider stops construction before the interactor exists.
    return new LessonEligibilityInteractor(tutorRepositoryProvider.get(), accountRepositoryProvider.get(), featureKnobUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call, unlike the dependency-free factories that reuse one static
   * instance.
   */
  public static LessonEligibilityInteractor_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    return new LessonEligibilityInteractor_Factory(tutorRepositoryProvider, accountRepositoryProvider, featureKnobUseCaseProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the three dependencies.
   */
  public static LessonEligibilityInteractor newLessonEligibilityInteractor(TutorRepository tutorRepository, AccountRepository accountRepository, FeatureKnobUseCase fkuc) {
    return new LessonEligibilityInteractor(tutorRepository, accountRepository, fkuc);
  }
}
