/*
 * Supplies LessonEligibilityInteractor instances from four providers: the lesson and account
 * repositories, FeatureKnobUseCase and XPReferenceUseCase. The factory holds only providers. get()
 * resolves them at call time and passes the four results to newInstance, which invokes the
 * constructor. Because resolution is deferred, building the factory through create triggers no
 * repository or use-case creation.
 */
package com.galteren.android.core.lib.domain.eligibility;

import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.reference.XPReferenceUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.LessonRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LessonEligibilityInteractor_Factory implements Factory<LessonEligibilityInteractor> {
  private final Provider<LessonRepository> lessonRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<XPReferenceUseCase> xpReferenceUseCaseProvider;

  /**
   * Only stores references; the providers are first called inside get().
   */
  private LessonEligibilityInteractor_Factory(Provider<LessonRepository> lessonRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<XPReferenceUseCase> xpReferenceUseCaseProvider) {
    this.lessonRepositoryProvider = lessonRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.xpReferenceUseCaseProvider = xpReferenceUseCaseProvider;
  }

  @Override
  public LessonEligibilityInteractor get() {
    // The order of the get() calls follows the constructor's parameters: lesson repository,
    // account repository, feature knob use case, then XP reference use case. A new interactor
    // results each time.
    return newInstance(lessonRepositoryProvider.get(), accountRepositoryProvider.get(), featureKnobUseCaseProvider.get(), xpReferenceUseCaseProvider.get());
  }

  public static LessonEligibilityInteractor_Factory create(Provider<LessonRepository> lessonRepositoryProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<XPReferenceUseCase> xpReferenceUseCaseProvider) {
    return new LessonEligibilityInteractor_Factory(lessonRepositoryProvider, accountRepositoryProvider, featureKnobUseCaseProvider, xpReferenceUseCaseProvider);
  }

  /**
   * Lets callers that already have the dependencies build the interactor without providers.
   */
  public static LessonEligibilityInteractor newInstance(LessonRepository lessonRepository, AccountRepository accountRepository, FeatureKnobUseCase featureKnobUseCase, XPReferenceUseCase xpReferenceUseCase) {
    return new LessonEligibilityInteractor(lessonRepository, accountRepository, featureKnobUseCase, xpReferenceUseCase);
  }
}
