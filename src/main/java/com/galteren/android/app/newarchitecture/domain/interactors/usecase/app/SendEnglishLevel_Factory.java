/*
 * Supplies SendEnglishLevel instances through Dagger's Factory interface from four providers:
 * account repository, user level use case, thread executor provider and post-execution thread.
 * get() resolves every provider and constructs a separate SendEnglishLevel on each call. create()
 * builds the factory from providers, provideInstance() resolves and constructs without a factory
 * object, and newSendEnglishLevel() accepts dependencies that are already resolved. The argument
 * order places the repositories first and the executors last, matching the SendEnglishLevel
 * constructor.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendEnglishLevel_Factory implements Factory<SendEnglishLevel> {

  /**
   * Each provider is held unresolved until an instance is requested.
   */
  private final Provider<AccountRepository> accountRepositoryProvider;
  private final Provider<UserLevelUseCase> userLevelUseCaseProvider;
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SendEnglishLevel_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Delegates to provideInstance, so each call yields a new SendEnglishLevel. Any sharing comes
   * from whatever wraps this factory.
   */
  @Override
  public SendEnglishLevel get() {
    return provideInstance(accountRepositoryProvider, userLevelUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SendEnglishLevel provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Resolves providers left to right in constructor order. An exception from any provider
    // propagates before the instance exists. The new object's level starts at 0 until setLevel()
    // is called.
    return new SendEnglishLevel(accountRepositoryProvider.get(), userLevelUseCaseProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public static SendEnglishLevel_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SendEnglishLevel_Factory(accountRepositoryProvider, userLevelUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Bypasses providers for callers that already hold the concrete dependencies.
   */
  public static SendEnglishLevel newSendEnglishLevel(
      AccountRepository accountRepository,
      UserLevelUseCase userLevelUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new SendEnglishLevel(accountRepository, userLevelUseCase, threadExecutorProvider, postExecutionThread);
  }
}
