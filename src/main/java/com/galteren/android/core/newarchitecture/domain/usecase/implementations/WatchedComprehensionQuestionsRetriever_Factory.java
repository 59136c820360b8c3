/*
 * Builds WatchedComprehensionQuestionsRetriever instances for dependency injection from three
 * providers: a Context, a thread executor provider and a post-execution thread. get pulls a value
 * from each provider on every call and constructs a new retriever, so nothing is cached between
 * calls. create wraps the providers in a factory, and newWatchedComprehensionQuestionsRetriever
 * builds directly from values already in hand.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchedComprehensionQuestionsRetriever_Factory implements Factory<WatchedComprehensionQuestionsRetriever> {
  private final Provider<Context> contextProvider;

  /**
   * This field holds a Provider even though its name lacks the Provider suffix of its siblings;
   * its get returns the ThreadExecutorProvider itself.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WatchedComprehensionQuestionsRetriever_Factory(Provider<Context> contextProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public WatchedComprehensionQuestionsRetriever get() {
    return provideInstance(contextProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static WatchedComprehensionQuestionsRetriever provideInstance(
      Provider<Context> contextProvider, Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments follow constructor order: context first, then the executor provider and the
    // post-execution thread. The constructor hands those last two on to BaseUseCase.
    return new WatchedComprehensionQuestionsRetriever(contextProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static WatchedComprehensionQuestionsRetriever_Factory create(
      Provider<Context> contextProvider, Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WatchedComprehensionQuestionsRetriever_Factory(contextProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static WatchedComprehensionQuestionsRetriever newWatchedComprehensionQuestionsRetriever(
      Context context, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new WatchedComprehensionQuestionsRetriever(context, threadExecutorProvider, postExecutionThread);
  }
}
