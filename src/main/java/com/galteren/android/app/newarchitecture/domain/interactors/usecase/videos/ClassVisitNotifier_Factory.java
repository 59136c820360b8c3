/*
 * Provides ClassVisitNotifier objects to a Dagger graph from three Providers: the progress
 * repository, the thread executor provider and the post-execution thread. get() resolves each
 * provider on every call and builds a new notifier, so instance sharing is decided by the graph's
 * scoping. create and newClassVisitNotifier offer static routes that take providers or ready
 * objects respectively.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.videos;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassVisitNotifier_Factory implements Factory<ClassVisitNotifier> {
  /**
   * Each provider is kept unresolved until an instance is requested.
   */
  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ClassVisitNotifier_Factory(
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ClassVisitNotifier get() {
    // Delegates to the static builder so instance and static callers construct the same way.
    return provideInstance(
        progressRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ClassVisitNotifier provideInstance(
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments follow the notifier constructor's order; the three types differ, so a swapped
    // argument fails to compile.
    return new ClassVisitNotifier(
        progressRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static ClassVisitNotifier_Factory create(
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers; nothing is resolved here.
    return new ClassVisitNotifier_Factory(
        progressRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ClassVisitNotifier newClassVisitNotifier(
      ProgressRepository progressRepository,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Builds from dependencies the caller already resolved, bypassing the providers.
    return new ClassVisitNotifier(progressRepository, threadExecutorProvider, postExecutionThread);
  }
}
