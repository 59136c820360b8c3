/*
 * Supplies ReportTutorSession objects to a Dagger graph. Three Providers are held and resolved
 * afresh in every get(), so each call constructs a new use case with its own subject, and any
 * sharing comes from how the graph scopes this factory. create builds the factory from providers,
 * while newReportTutorSession constructs straight from resolved dependencies.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportTutorSession_Factory implements Factory<ReportTutorSession> {
  /**
   * Held unresolved until an instance is requested.
   */
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ReportTutorSession_Factory(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ReportTutorSession get() {
    // Delegates to the static builder so instance and static callers construct the same way.
    return provideInstance(
        tutorRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ReportTutorSession provideInstance(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Providers are resolved in constructor order (repository, executor provider, post-execution
    // thread), each once per call.
    return new ReportTutorSession(
        tutorRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ReportTutorSession_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Only stores the providers; nothing is resolved here.
    return new ReportTutorSession_Factory(
        tutorRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static ReportTutorSession newReportTutorSession(
      TutorRepository tutorRepository,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    // Plain construction with no provider lookups.
    return new ReportTutorSession(tutorRepository, threadExecutorProvider, postExecutionThread);
  }
}
