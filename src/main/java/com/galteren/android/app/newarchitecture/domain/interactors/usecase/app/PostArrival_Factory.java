/*
 * Builds PostArrival objects for Dagger from four dependency providers: an account repository, a
 * Boolean atomic use case, a thread executor provider and a post-execution thread. The factory
 * only stores the providers. Each call to get() asks every provider for a value and passes the
 * four values to the PostArrival constructor in constructor order. Whether those values are shared
 * or fresh therefore depends on how each provider is scoped.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.app;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.AtomicUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostArrival_Factory implements Factory<PostArrival> {
  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<AtomicUseCase<Boolean>> reLoginUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Keeps the providers without calling them, so no dependency is resolved until get() runs.
   */
  public PostArrival_Factory(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AtomicUseCase<Boolean>> reLoginUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.reLoginUseCaseProvider = reLoginUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public PostArrival get() {
    // Delegates to the static provideInstance so that the instance path and the static path build
    // objects the same way.
    return provideInstance(accountRepositoryProvider, reLoginUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static PostArrival provideInstance(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AtomicUseCase<Boolean>> reLoginUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The provider get() calls run in argument order, once for each PostArrival built.
    return new PostArrival(
        accountRepositoryProvider.get(),
        reLoginUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get()
    );
  }

  public static PostArrival_Factory create(
      Provider<AccountRepository> accountRepositoryProvider,
      Provider<AtomicUseCase<Boolean>> reLoginUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only wraps the providers in a new factory; it resolves nothing.
    return new PostArrival_Factory(
        accountRepositoryProvider,
        reLoginUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Skips the providers so that callers already holding the four dependencies can build a
   * PostArrival directly.
   */
  public static PostArrival newPostArrival(
      AccountRepository accountRepository,
      AtomicUseCase<Boolean> reLoginUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new PostArrival(
        accountRepository,
        reLoginUseCase,
        threadExecutorProvider,
        postExecutionThread);
  }
}
