/*
 * Supplies GoLiveInteractor instances for Dagger from five dependencies: a tutor session
 * repository, an account repository, a dialog data use case, a lesson eligibility use case and a
 * feature knob use case. create() keeps the five providers without resolving them, and each get()
 * then asks every provider for a value and passes all five to newInstance, which calls the
 * constructor. Because the providers are read only inside get(), building this factory does not
 * require the dependencies to exist yet.
 */
package com.galteren.android.player.module.domain.golive;

import com.galteren.android.core.lib.domain.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoLiveInteractor_Factory implements Factory<GoLiveInteractor> {
  private final Provider<TutorSessionRepository> tutorSessionRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider;

  private final Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private GoLiveInteractor_Factory(
      Provider<TutorSessionRepository> tutorSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    this.tutorSessionRepositoryProvider = tutorSessionRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.dialogDataProviderUseCaseProvider = dialogDataProviderUseCaseProvider;
    this.lessonEligibilityUseCaseProvider = lessonEligibilityUseCaseProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
  }

  @Override
  public GoLiveInteractor get() {
    // The providers are asked left to right in constructor order, one value each, and a new
    // interactor is built on every call; nothing is cached here.
    return newInstance(tutorSessionRepositoryProvider.get(), accountRepositoryProvider.get(), dialogDataProviderUseCaseProvider.get(), lessonEligibilityUseCaseProvider.get(), featureKnobUseCaseProvider.get());
  }

  public static GoLiveInteractor_Factory create(
      Provider<TutorSessionRepository> tutorSessionRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<DialogDataProviderUseCase> dialogDataProviderUseCaseProvider,
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider) {
    // The private constructor leaves this as the only way to obtain a factory, and each call
    // returns a separate factory object.
    return new GoLiveInteractor_Factory(tutorSessionRepositoryProvider, accountRepositoryProvider, dialogDataProviderUseCaseProvider, lessonEligibilityUseCaseProvider, featureKnobUseCaseProvider);
  }

  public static GoLiveInteractor newInstance(TutorSessionRepository tutorSessionRepository,
      AccountRepository accountRepository, DialogDataProviderUseCase dialogDataProviderUseCase,
      LessonEligibilityUseCase lessonEligibilityUseCase, FeatureKnobUseCase featureKnobUseCase) {
    // All five parameter types differ, so a mismatch between this argument order and the
    // constructor's order would fail to compile rather than swap values.
    return new GoLiveInteractor(tutorSessionRepository, accountRepository, dialogDataProviderUseCase, lessonEligibilityUseCase, featureKnobUseCase);
  }
}
