/*
 * Builds CourseProgressRetriever instances by holding one Provider for each constructor
 * dependency. The providers are resolved again on every get(). Static helpers build a factory from
 * providers, or build a retriever directly from dependencies that are already resolved. Arguments
 * follow the constructor order: thread executor, post-execution thread, progress repository.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseProgressRetriever_Factory implements Factory<CourseProgressRetriever> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  public CourseProgressRetriever_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProgressRepository> progressRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  @Override
  public CourseProgressRetriever get() {
    return provideInstance(
        threadExecutorProvider, postExecutionThreadProvider, progressRepositoryProvider);
  }

  /**
   * Calls get() on each provider in constructor order and builds a new retriever from the results.
   */
  public static CourseProgressRetriever provideInstance(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProgressRepository> progressRepositoryProvider) {
    return new CourseProgressRetriever(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        progressRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static CourseProgressRetriever_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ProgressRepository> progressRepositoryProvider) {
    return new CourseProgressRetriever_Factory(
        threadExecutorProvider, postExecutionThreadProvider, progressRepositoryProvider);
  }

  /**
   * Builds a retriever from dependencies the caller already holds, with no providers involved.
   */
  public static CourseProgressRetriever newCourseProgressRetriever(
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      ProgressRepository progressRepository) {
    return new CourseProgressRetriever(
        threadExecutorProvider, postExecutionThread, progressRepository);
  }
}
