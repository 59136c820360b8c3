/*
 * Builds ReportRatingUpdateObservable objects for a Dagger graph. It keeps one Provider per
 * constructor argument, and get() resolves all three on each call and passes them to the
 * constructor, so whether callers share one instance depends on how the graph scopes this factory.
 * create wraps providers into a factory, and newReportRatingUpdateObservable builds directly from
 * objects already at hand. Both need to sit in the same package because the target constructor is
 * package-private.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportRatingUpdateObservable_Factory implements Factory<ReportRatingUpdateObservable> {
  /**
   * The repository provider is resolved only when an instance is built, not when the factory is
   * created.
   */
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ReportRatingUpdateObservable_Factory(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ReportRatingUpdateObservable get() {
    // Each call builds a new instance; any caching lives in the graph around this factory.
    return provideInstance(
        tutorRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ReportRatingUpdateObservable provideInstance(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Argument order must follow the constructor's parameter order: repository, executor provider,
    // post-execution thread.
    return new ReportRatingUpdateObservable(
        tutorRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() is called.
   */
  public static ReportRatingUpdateObservable_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ReportRatingUpdateObservable_Factory(
        tutorRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold the three dependencies.
   */
  public static ReportRatingUpdateObservable newReportRatingUpdateObservable(
      TutorRepository tutorRepository,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new ReportRatingUpdateObservable(
        tutorRepository, threadExecutorProvider, postExecutionThread);
  }
}
