/*
 * Supplies FeedbackInteractor instances from six providers: the account, goal, tutor session and
 * video repositories, FeatureKnobUseCase and an Android Context. The factory only keeps the
 * providers. get() resolves all six at call time and forwards them to newInstance, which calls the
 * constructor. The parameter order is identical across create, the private constructor, get() and
 * newInstance, matching the interactor's constructor.
 */
package com.galteren.android.core.lib.domain.feedback;

import android.content.Context;
import com.galteren.android.core.lib.domain.feature.FeatureKnobUseCase;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.GoalRepository;
import com.galteren.android.core.lib.domain.repositories.MyVideosRepository;
import com.galteren.android.core.lib.domain.repositories.TutorSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FeedbackInteractor_Factory implements Factory<FeedbackInteractor> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<GoalRepository> goalRepositoryProvider;

  private final Provider<TutorSessionRepository> tutorSessionRepositoryProvider;

  private final Provider<MyVideosRepository> myVideosRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  /**
   * The Android Context comes from a provider like the repositories do; which Context is bound is
   * decided by that provider, not here.
   */
  private final Provider<Context> contextProvider;

  /**
   * Private, leaving create as the single entry point; it stores the six providers without calling
   * any of them.
   */
  private FeedbackInteractor_Factory(Provider<AccountRepository> accountRepositoryProvider, Provider<GoalRepository> goalRepositoryProvider, Provider<TutorSessionRepository> tutorSessionRepositoryProvider, Provider<MyVideosRepository> myVideosRepositoryProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<Context> contextProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.goalRepositoryProvider = goalRepositoryProvider;
    this.tutorSessionRepositoryProvider = tutorSessionRepositoryProvider;
    this.myVideosRepositoryProvider = myVideosRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackInteractor get() {
    // Each call resolves the providers left to right, from the account repository through to the
    // context, and builds a new interactor. Any exception from a provider's get() propagates
    // before the interactor is constructed.
    return newInstance(accountRepositoryProvider.get(), goalRepositoryProvider.get(), tutorSessionRepositoryProvider.get(), myVideosRepositoryProvider.get(), featureKnobUseCaseProvider.get(), contextProvider.get());
  }

  public static FeedbackInteractor_Factory create(Provider<AccountRepository> accountRepositoryProvider, Provider<GoalRepository> goalRepositoryProvider, Provider<TutorSessionRepository> tutorSessionRepositoryProvider, Provider<MyVideosRepository> myVideosRepositoryProvider, Provider<FeatureKnobUseCase> featureKnobUseCaseProvider, Provider<Context> contextProvider) {
    return new FeedbackInteractor_Factory(accountRepositoryProvider, goalRepositoryProvider, tutorSessionRepositoryProvider, myVideosRepositoryProvider, featureKnobUseCaseProvider, contextProvider);
  }

  /**
   * Static shortcut for callers that hold all six dependencies, with no Provider involved.
   */
  public static FeedbackInteractor newInstance(AccountRepository accountRepository, GoalRepository goalRepository, TutorSessionRepository tutorSessionRepository, MyVideosRepository myVideosRepository, FeatureKnobUseCase featureKnobUseCase, Context context) {
    return new FeedbackInteractor(accountRepository, goalRepository, tutorSessionRepository, myVideosRepository, featureKnobUseCase, context);
  }
}
