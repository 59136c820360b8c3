/*
 * Builds VocabBuilderInteractor objects in two steps. The first step passes the thread executor,
 * the vocabulary repository and the account repository to the constructor. The second step sets
 * the progress-event use case as a field, through VocabBuilderInteractor_MembersInjector. create()
 * captures the four providers, and get() pulls from each one and runs both steps. newInstance()
 * does only the first step.
 */
package com.galteren.android.quiz.module.domain;

import com.galteren.android.bridge.progressevent.ProgressEventUseCase;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.repositories.AccountRepository;
import com.galteren.android.core.lib.domain.repositories.VocabBuilderRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a VocabBuilderInteractor with fresh provider lookups on every get(), then fills its
 * progressEventUseCase field. No instance is kept between calls.
 */
public final class VocabBuilderInteractor_Factory implements Factory<VocabBuilderInteractor> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Kept apart from the other three because its value is never a constructor argument; get() uses
   * it only after the object exists.
   */
  private final Provider<ProgressEventUseCase> progressEventUseCaseProvider;

  private VocabBuilderInteractor_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.vocabBuilderRepositoryProvider = vocabBuilderRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.progressEventUseCaseProvider = progressEventUseCaseProvider;
  }

  @Override
  public VocabBuilderInteractor get() {
    // Construction has to come first, because the field injection on the next line needs an
    // existing instance. This also means the interactor's constructor runs before
    // progressEventUseCase is set, so the constructor cannot use that field.
    VocabBuilderInteractor instance = newInstance(threadExecutorProvider.get(), vocabBuilderRepositoryProvider.get(), accountRepositoryProvider.get());
    VocabBuilderInteractor_MembersInjector.injectProgressEventUseCase(instance, progressEventUseCaseProvider.get());
    return instance;
  }

  public static VocabBuilderInteractor_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<VocabBuilderRepository> vocabBuilderRepositoryProvider,
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<ProgressEventUseCase> progressEventUseCaseProvider) {
    return new VocabBuilderInteractor_Factory(threadExecutorProvider, vocabBuilderRepositoryProvider, accountRepositoryProvider, progressEventUseCaseProvider);
  }

  /**
   * This path leaves progressEventUseCase unset. A caller that uses it directly has to run
   * injectProgressEventUseCase itself before the interactor relies on that field.
   */
  public static VocabBuilderInteractor newInstance(
      ThreadExecutorProvider threadExecutorProvider,
      VocabBuilderRepository vocabBuilderRepository,
      AccountRepository accountRepository) {
    return new VocabBuilderInteractor(threadExecutorProvider, vocabBuilderRepository, accountRepository);
  }
}
