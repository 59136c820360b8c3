/*
 * Builds ActivityProgressRetriever instances for Dagger from five Providers, one per constructor
 * argument. get() delegates to provideInstance, which calls get() on every provider and passes the
 * results to the constructor in the same order. Each call therefore yields a new retriever, while
 * whether its repositories and executors are shared depends on how those providers are bound.
 * create wraps providers into a factory, and newActivityProgressRetriever builds directly from
 * instances the caller already holds.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivityProgressRetriever_Factory implements Factory<ActivityProgressRetriever> {
  /**
   * Providers are held rather than resolved, so dependencies are fetched anew at each get().
   */
  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ActivityProgressRetriever_Factory(Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ActivityProgressRetriever get() {
    // Nothing is cached here; every call constructs a fresh retriever with its own isLoaded state.
    return provideInstance(progressRepositoryProvider, contentRepositoryProvider, preferenceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ActivityProgressRetriever provideInstance(
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Argument order must match the constructor: progress, content and preference repositories,
    // then the thread executor provider and the post-execution thread.
    return new ActivityProgressRetriever(progressRepositoryProvider.get(), contentRepositoryProvider.get(), preferenceRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ActivityProgressRetriever_Factory create(
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ActivityProgressRetriever_Factory(progressRepositoryProvider, contentRepositoryProvider, preferenceRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the dependencies.
   */
  public static ActivityProgressRetriever newActivityProgressRetriever(
      ProgressRepository progressRepository, ContentRepository contentRepository,
      PreferenceRepository preferenceRepository, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new ActivityProgressRetriever(progressRepository, contentRepository, preferenceRepository, threadExecutorProvider, postExecutionThread);
  }
}
