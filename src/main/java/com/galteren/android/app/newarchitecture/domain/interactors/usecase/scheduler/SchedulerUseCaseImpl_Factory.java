/*
 * Dagger Factory that builds a fresh SchedulerUseCaseImpl on each get() from a tutor repository, a
 * thread executor provider and a post-execution thread. Two get() calls give two independent
 * instances whose subjects and selection state are not shared.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulerUseCaseImpl_Factory implements Factory<SchedulerUseCaseImpl> {
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SchedulerUseCaseImpl_Factory(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Delegates to provideInstance, querying each Provider again on every call.
   */
  @Override
  public SchedulerUseCaseImpl get() {
    return provideInstance(tutorRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static SchedulerUseCaseImpl provideInstance(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // The two executors go to BaseUseCase's constructor; the repository is kept for eligibility
    // and time-slot queries.
    return new SchedulerUseCaseImpl(tutorRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static SchedulerUseCaseImpl_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SchedulerUseCaseImpl_Factory(tutorRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds the use case from ready instances, skipping the Provider lookups.
   */
  public static SchedulerUseCaseImpl newSchedulerUseCaseImpl(TutorRepository tutorRepository,
      ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
    return new SchedulerUseCaseImpl(tutorRepository, threadExecutorProvider, postExecutionThread);
  }
}
