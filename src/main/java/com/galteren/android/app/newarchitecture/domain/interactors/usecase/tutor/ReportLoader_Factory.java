/*
 * Dagger factory for ReportLoader that holds Providers for the Context, the executor, the
 * post-execution thread and TutorRepository. get resolves every Provider again and calls the
 * constructor, so each call returns a new ReportLoader. create only wraps the Providers, and
 * newReportLoader constructs from already-resolved values.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.tutor;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportLoader_Factory implements Factory<ReportLoader> {
  /**
   * Providers are stored unresolved; none is called until provideInstance builds an instance.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  public ReportLoader_Factory(
      Provider<Context> contextProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
  }

  /**
   * Delegates to the static provideInstance so instance building lives in one place.
   */
  @Override
  public ReportLoader get() {
    return provideInstance(
        contextProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        tutorRepositoryProvider);
  }

  /**
   * Arguments are passed in the constructor's order, Context first and TutorRepository last. A
   * change to the constructor's parameter list must be mirrored here, in create and in
   * newReportLoader.
   */
  public static ReportLoader provideInstance(
      Provider<Context> contextProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new ReportLoader(
        contextProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        tutorRepositoryProvider.get());
  }

  public static ReportLoader_Factory create(
      Provider<Context> contextProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<TutorRepository> tutorRepositoryProvider) {
    return new ReportLoader_Factory(
        contextProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        tutorRepositoryProvider);
  }

  /**
   * Uses no Providers and makes the same constructor call with values the caller already resolved.
   */
  public static ReportLoader newReportLoader(
      Context context,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread,
      TutorRepository tutorRepository) {
    return new ReportLoader(context, threadExecutorProvider, postExecutionThread, tutorRepository);
  }
}
