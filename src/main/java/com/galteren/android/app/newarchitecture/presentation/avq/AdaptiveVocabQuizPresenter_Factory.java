/*
 * Builds AdaptiveVocabQuizPresenter instances for Dagger from twelve providers, one per
 * constructor argument. The providers are stored when the factory is made through create or its
 * constructor. Each get call then asks every provider for a value through provideInstance and
 * passes the values in constructor order. newAdaptiveVocabQuizPresenter bypasses providers and
 * builds the presenter from values the caller already holds.
 */
package com.galteren.android.app.newarchitecture.presentation.avq;

import android.content.Context;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabHelperUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.AdaptiveVocabTestProgressCacheUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.ProgressEventSenderInteractor;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can call get whenever a presenter is needed. The
 * factory keeps no presenter itself, so each get constructs a new one.
 */
public final class AdaptiveVocabQuizPresenter_Factory
    implements Factory<AdaptiveVocabQuizPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<UserLevelUseCase> userLevelUseCaseProvider;

  /**
   * Named threadExecutorProvider like the presenter's own field, but it holds a Provider of
   * ThreadExecutorProvider rather than the executor provider itself.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AdaptiveVocabHelperUseCase> adaptiveVocabHelperUseCaseProvider;

  private final Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider;

  private final Provider<AdaptiveVocabTestProgressCacheUseCase> adaptiveVocabTestProgressCacheUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  /**
   * Only stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public AdaptiveVocabQuizPresenter_Factory(Provider<Context> contextProvider,
      Provider<QuizRepository> quizRepositoryProvider, Provider<Tracking> trackingProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AdaptiveVocabHelperUseCase> adaptiveVocabHelperUseCaseProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider,
      Provider<AdaptiveVocabTestProgressCacheUseCase> adaptiveVocabTestProgressCacheUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.adaptiveVocabHelperUseCaseProvider = adaptiveVocabHelperUseCaseProvider;
    this.progressEventSenderInteractorProvider = progressEventSenderInteractorProvider;
    this.adaptiveVocabTestProgressCacheUseCaseProvider = adaptiveVocabTestProgressCacheUseCaseProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override
  public AdaptiveVocabQuizPresenter get() {
    // Delegates to the static builder so that get and direct callers share one argument ordering.
    return provideInstance(contextProvider, quizRepositoryProvider, trackingProvider, userLevelUseCaseProvider, threadExecutorProvider, preferenceRepositoryProvider, accountRepositoryProvider, adaptiveVocabHelperUseCaseProvider, progressEventSenderInteractorProvider, adaptiveVocabTestProgressCacheUseCaseProvider, postExecutionThreadProvider, userSessionRepositoryProvider);
  }

  /**
   * Calls each provider's get once, left to right, and hands the results to the presenter
   * constructor. The order must match that constructor: context first, quizRepository second,
   * tracking third and userSessionRepository twelfth.
   */
  public static AdaptiveVocabQuizPresenter provideInstance(
      Provider<Context> contextProvider, Provider<QuizRepository> quizRepositoryProvider,
      Provider<Tracking> trackingProvider, Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AdaptiveVocabHelperUseCase> adaptiveVocabHelperUseCaseProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider,
      Provider<AdaptiveVocabTestProgressCacheUseCase> adaptiveVocabTestProgressCacheUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    // If any provider throws, construction stops and the exception reaches the caller of get;
    // providers after it in the list are not called.
    return new AdaptiveVocabQuizPresenter(contextProvider.get(), quizRepositoryProvider.get(), trackingProvider.get(), userLevelUseCaseProvider.get(), threadExecutorProvider.get(), preferenceRepositoryProvider.get(), accountRepositoryProvider.get(), adaptiveVocabHelperUseCaseProvider.get(), progressEventSenderInteractorProvider.get(), adaptiveVocabTestProgressCacheUseCaseProvider.get(), postExecutionThreadProvider.get(), userSessionRepositoryProvider.get());
  }

  /**
   * Static entry for building the factory; it does the same as the public constructor and resolves
   * nothing yet.
   */
  public static AdaptiveVocabQuizPresenter_Factory create(
      Provider<Context> contextProvider, Provider<QuizRepository> quizRepositoryProvider,
      Provider<Tracking> trackingProvider, Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AdaptiveVocabHelperUseCase> adaptiveVocabHelperUseCaseProvider,
      Provider<ProgressEventSenderInteractor> progressEventSenderInteractorProvider,
      Provider<AdaptiveVocabTestProgressCacheUseCase> adaptiveVocabTestProgressCacheUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider) {
    return new AdaptiveVocabQuizPresenter_Factory(contextProvider, quizRepositoryProvider, trackingProvider, userLevelUseCaseProvider, threadExecutorProvider, preferenceRepositoryProvider, accountRepositoryProvider, adaptiveVocabHelperUseCaseProvider, progressEventSenderInteractorProvider, adaptiveVocabTestProgressCacheUseCaseProvider, postExecutionThreadProvider, userSessionRepositoryProvider);
  }

  /**
   * Builds a presenter directly from already-resolved dependencies, for callers that hold the
   * values rather than providers. The argument order matches the presenter constructor.
   */
  public static AdaptiveVocabQuizPresenter newAdaptiveVocabQuizPresenter(Context context,
      QuizRepository quizRepository, Tracking tracking, UserLevelUseCase userLevelUseCase,
      ThreadExecutorProvider threadExecutorProvider, PreferenceRepository preferenceRepository,
      AccountRepository accountRepository, AdaptiveVocabHelperUseCase adaptiveVocabHelperUseCase,
      ProgressEventSenderInteractor progressEventSenderInteractor,
      AdaptiveVocabTestProgressCacheUseCase adaptiveVocabTestProgressCacheUseCase,
      PostExecutionThread postExecutionThread, UserSessionRepository userSessionRepository) {
    return new AdaptiveVocabQuizPresenter(context, quizRepository, tracking, userLevelUseCase, threadExecutorProvider, preferenceRepository, accountRepository, adaptiveVocabHelperUseCase, progressEventSenderInteractor, adaptiveVocabTestProgressCacheUseCase, postExecutionThread, userSessionRepository);
  }
}
