/*
 * Dagger factory that builds LessonCountdownImpl from six providers, one per constructor argument,
 * in constructor order. get() resolves every provider and constructs a new instance on each call.
 * The static helpers build the factory itself, an instance from providers, or an instance from
 * dependencies the caller already holds.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.classroom;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonCountdownImpl_Factory
    implements Factory<LessonCountdownImpl> {
  /**
   * Providers are stored unresolved; no dependency is fetched until an instance is requested.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public LessonCountdownImpl_Factory(
      Provider<Context> contextProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call resolves all providers again and returns a fresh object; this factory caches nothing
   * itself.
   */
  @Override
  public LessonCountdownImpl get() {
    return provideInstance(
        contextProvider,
        tutorRepositoryProvider,
        preferenceRepositoryProvider,
        contentRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Calls get() on each provider in the order context, tutor, preference, content, executor,
   * post-execution thread, matching the constructor parameters.
   */
  public static LessonCountdownImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LessonCountdownImpl(
        contextProvider.get(),
        tutorRepositoryProvider.get(),
        preferenceRepositoryProvider.get(),
        contentRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get() is called on the result.
   */
  public static LessonCountdownImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LessonCountdownImpl_Factory(
        contextProvider,
        tutorRepositoryProvider,
        preferenceRepositoryProvider,
        contentRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Skips providers entirely, for callers that already have every dependency in hand.
   */
  public static LessonCountdownImpl newLessonCountdownImpl(
      Context context,
      TutorRepository tutorRepository,
      PreferenceRepository preferenceRepository,
      ContentRepository contentRepository,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new LessonCountdownImpl(
        context,
        tutorRepository,
        preferenceRepository,
        contentRepository,
        threadExecutorProvider,
        postExecutionThread);
  }
}
