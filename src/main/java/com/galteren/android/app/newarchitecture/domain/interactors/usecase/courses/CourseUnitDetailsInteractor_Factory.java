/*
 * Builds CourseUnitDetailsInteractor instances from four providers, one for each constructor
 * dependency, in this order: content repository, preference repository, thread executor,
 * post-execution thread. Every get() resolves all four providers again and creates a new
 * interactor. Static helpers build a factory from providers, or build an interactor directly from
 * dependencies the caller already holds.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseUnitDetailsInteractor_Factory implements Factory<CourseUnitDetailsInteractor> {
  /**
   * These four providers are stored once and are only read when an interactor is built.
   */
  private final Provider<ContentRepository> contentRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CourseUnitDetailsInteractor_Factory(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PreferenceRepository> preferenceProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.preferenceProvider = preferenceProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CourseUnitDetailsInteractor get() {
    // Delegates to provideInstance, so each call asks every provider again. Whether two
    // interactors share a repository depends on how the providers are scoped.
    return provideInstance(
        contentRepositoryProvider,
        preferenceProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Resolves the providers in constructor order and passes the results straight to the
   * constructor. The order differs from CourseProgressRetriever, whose executors come first.
   */
  public static CourseUnitDetailsInteractor provideInstance(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PreferenceRepository> preferenceProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CourseUnitDetailsInteractor(
        contentRepositoryProvider.get(),
        preferenceProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static CourseUnitDetailsInteractor_Factory create(
      Provider<ContentRepository> contentRepositoryProvider,
      Provider<PreferenceRepository> preferenceProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new CourseUnitDetailsInteractor_Factory(
        contentRepositoryProvider,
        preferenceProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Builds an interactor from dependencies the caller already holds, with no providers involved;
   * the arguments must be given in constructor order.
   */
  public static CourseUnitDetailsInteractor newCourseUnitDetailsInteractor(
      ContentRepository contentRepository,
      PreferenceRepository preference,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new CourseUnitDetailsInteractor(
        contentRepository, preference, threadExecutorProvider, postExecutionThread);
  }
}
