/*
 * Builds BrowseUxInteractor instances for dependency injection by holding one javax.inject
 * Provider for each constructor dependency and resolving them only when an instance is requested.
 * A component first obtains the factory through create or the constructor, then calls get whenever
 * it needs an interactor. get forwards the stored providers to provideInstance, which pulls a
 * value from each provider and calls the interactor constructor. newBrowseUxInteractor skips
 * providers entirely and takes dependencies that are already resolved. The factory's only state is
 * the fourteen final provider references, and get does not change them.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.app.AccountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.VocabBuilderUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.QuizRepository;
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository;
import com.galteren.android.core.newarchitecture.domain.repository.WordsRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;
import com.galteren.android.core.newarchitecture.tools.contracts.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseUxInteractor_Factory implements Factory<BrowseUxInteractor> {
  /**
   * The fourteen provider fields are final and assigned once in the constructor. Each is read only
   * when get runs, so building the factory resolves no dependency.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<WordsRepository> wordsRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<QuizRepository> quizRepositoryProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider;

  private final Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider;

  private final Provider<VocabProgressTestRepository> vocabProgressTestRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers as given, without null checks. A null provider only fails later, with a
   * NullPointerException, when provideInstance calls get on it.
   */
  public BrowseUxInteractor_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabProgressTestRepository> vocabProgressTestRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.wordsRepositoryProvider = wordsRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.quizRepositoryProvider = quizRepositoryProvider;
    this.trackingProvider = trackingProvider;
    this.dateTimeFormatterUseCaseProvider = dateTimeFormatterUseCaseProvider;
    this.vocabBuilderUseCaseProvider = vocabBuilderUseCaseProvider;
    this.vocabProgressTestRepositoryProvider = vocabProgressTestRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Delegates to provideInstance with every stored provider, so each call asks all fourteen
   * providers again and builds a new BrowseUxInteractor. Whether the dependencies themselves are
   * new or shared depends on how each provider was bound.
   */
  @Override
  public BrowseUxInteractor get() {
    return provideInstance(accountRepositoryProvider, contentRepositoryProvider, progressRepositoryProvider, wordsRepositoryProvider, featureKnobUseCaseProvider, preferenceRepositoryProvider, quizRepositoryProvider, trackingProvider, dateTimeFormatterUseCaseProvider, vocabBuilderUseCaseProvider, vocabProgressTestRepositoryProvider, threadExecutorProvider, accountUseCaseProvider, postExecutionThreadProvider);
  }

  /**
   * Resolves each provider in parameter order, from the account repository to the post-execution
   * thread, and passes the results positionally to the BrowseUxInteractor constructor. Java
   * evaluates arguments left to right, so if one provider's get throws, the exception propagates,
   * the providers after it are never called and no interactor is built.
   */
  public static BrowseUxInteractor provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabProgressTestRepository> vocabProgressTestRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The argument order here must match the order of BrowseUxInteractor's constructor parameters.
    // Reordering the provider calls also changes which dependency is resolved first.
    return new BrowseUxInteractor(accountRepositoryProvider.get(), contentRepositoryProvider.get(), progressRepositoryProvider.get(), wordsRepositoryProvider.get(), featureKnobUseCaseProvider.get(), preferenceRepositoryProvider.get(), quizRepositoryProvider.get(), trackingProvider.get(), dateTimeFormatterUseCaseProvider.get(), vocabBuilderUseCaseProvider.get(), vocabProgressTestRepositoryProvider.get(), threadExecutorProvider.get(), accountUseCaseProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Static entry point that wraps the fourteen providers in a new factory. It resolves nothing, so
   * it can be called during wiring before any dependency is available.
   */
  public static BrowseUxInteractor_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<WordsRepository> wordsRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<QuizRepository> quizRepositoryProvider,
      Provider<Tracking> trackingProvider,
      Provider<DateTimeFormatterUseCase> dateTimeFormatterUseCaseProvider,
      Provider<VocabBuilderUseCase> vocabBuilderUseCaseProvider,
      Provider<VocabProgressTestRepository> vocabProgressTestRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Each call returns a distinct factory instance. There is no shared singleton here, because
    // every factory carries its own providers.
    return new BrowseUxInteractor_Factory(accountRepositoryProvider, contentRepositoryProvider, progressRepositoryProvider, wordsRepositoryProvider, featureKnobUseCaseProvider, preferenceRepositoryProvider, quizRepositoryProvider, trackingProvider, dateTimeFormatterUseCaseProvider, vocabBuilderUseCaseProvider, vocabProgressTestRepositoryProvider, threadExecutorProvider, accountUseCaseProvider, postExecutionThreadProvider);
  }

  /**
   * Builds an interactor directly from dependencies that are already resolved, bypassing the
   * providers. No lookup or deferral is involved, and the caller decides exactly which instance
   * fills each parameter.
   */
  public static BrowseUxInteractor newBrowseUxInteractor(AccountRepository accountRepository,
      ContentRepository contentRepository, ProgressRepository progressRepository,
      WordsRepository wordsRepository, FeatureKnobUseCase featureKnobUseCase,
      PreferenceRepository preferenceRepository, QuizRepository quizRepository, Tracking tracking,
      DateTimeFormatterUseCase dateTimeFormatterUseCase, VocabBuilderUseCase vocabBuilderUseCase,
      VocabProgressTestRepository vocabProgressTestRepository,
      ThreadExecutorProvider threadExecutorProvider, AccountUseCase accountUseCase,
      PostExecutionThread postExecutionThread) {
    // Uses the same positional order as provideInstance, so both paths build interactors that are
    // wired the same way.
    return new BrowseUxInteractor(accountRepository, contentRepository, progressRepository, wordsRepository, featureKnobUseCase, preferenceRepository, quizRepository, tracking, dateTimeFormatterUseCase, vocabBuilderUseCase, vocabProgressTestRepository, threadExecutorProvider, accountUseCase, postExecutionThread);
  }
}
