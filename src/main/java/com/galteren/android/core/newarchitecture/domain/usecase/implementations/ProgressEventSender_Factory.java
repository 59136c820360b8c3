/*
 * Builds ProgressEventSender for Dagger from providers of the user session repository, progress
 * repository, thread executor provider and post-execution thread. get() resolves all four
 * providers each time and calls the constructor. It keeps no instance, so it builds a new sender
 * on every call. The static create and newProgressEventSender methods build a factory from
 * providers or an instance from resolved values.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressEventSender_Factory implements Factory<ProgressEventSender> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ProgressEventSender_Factory(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ProgressEventSender get() {
    return provideInstance(
        userSessionRepositoryProvider,
        progressRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Resolves the providers in constructor order. If any of them throws, no sender is built.
   */
  public static ProgressEventSender provideInstance(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProgressEventSender(
        userSessionRepositoryProvider.get(),
        progressRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Stores the providers unresolved, so dependencies are fetched only when get() runs.
   */
  public static ProgressEventSender_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ProgressEventSender_Factory(
        userSessionRepositoryProvider,
        progressRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold the four dependencies.
   */
  public static ProgressEventSender newProgressEventSender(UserSessionRepository userSessionRepository,
      ProgressRepository progressRepository, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new ProgressEventSender(userSessionRepository, progressRepository, threadExecutorProvider, postExecutionThread);
  }
}
