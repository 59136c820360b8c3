/*
 * Builds WordsSearchResultAdapter instances for dependency injection from four providers, one per
 * constructor argument. get asks each provider again on every call and passes the results in
 * constructor order, so whether the activity, use case and executors are shared depends on how
 * those providers are scoped. create wraps providers into a factory, and
 * newWordsSearchResultAdapter builds an adapter directly from ready values.
 */
package com.galteren.android.app.newarchitecture.presentation.search.words;

import android.app.Activity;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WordsSearchResultAdapter_Factory implements Factory<WordsSearchResultAdapter> {
  /**
   * Supplies the Activity that becomes the adapter's context argument.
   */
  private final Provider<Activity> contextProvider;

  private final Provider<UserLevelUseCase> userLevelUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public WordsSearchResultAdapter_Factory(
      Provider<Activity> contextProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.userLevelUseCaseProvider = userLevelUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public WordsSearchResultAdapter get() {
    // Each call builds a new adapter, and the constructor reads the user level at that moment.
    return provideInstance(
        contextProvider, userLevelUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static WordsSearchResultAdapter provideInstance(
      Provider<Activity> contextProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The argument order must match the adapter constructor: activity, user level use case, thread
    // executor provider, then post-execution thread.
    return new WordsSearchResultAdapter(
        contextProvider.get(),
        userLevelUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static WordsSearchResultAdapter_Factory create(
      Provider<Activity> contextProvider,
      Provider<UserLevelUseCase> userLevelUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new WordsSearchResultAdapter_Factory(
        contextProvider,
        userLevelUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies all four values.
   */
  public static WordsSearchResultAdapter newWordsSearchResultAdapter(
      Activity context,
      UserLevelUseCase userLevelUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new WordsSearchResultAdapter(
        context, userLevelUseCase, threadExecutorProvider, postExecutionThread);
  }
}
