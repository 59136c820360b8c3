/*
 * Builds QuizDataRepository objects from five Providers: the Context, the class repository, the
 * user-session repository, the thread executor provider and the post-execution thread. create()
 * only stores the providers. get() hands them to provideInstance(), which resolves each one and
 * calls the repository constructor. newQuizDataRepository() calls the same constructor with values
 * that are already resolved.
 */
package com.galteren.android.core.newarchitecture.data.repository;

import android.content.Context;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository;
import com.galteren.android.core.newarchitecture.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuizDataRepository_Factory implements Factory<QuizDataRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<ClassRepository> classRepositoryProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  /**
   * Unlike the other fields, this name lacks a Provider suffix, but it is still a Provider, and
   * its get() yields the ThreadExecutorProvider.
   */
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public QuizDataRepository_Factory(
      Provider<Context> contextProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.contextProvider = contextProvider;
    this.classRepositoryProvider = classRepositoryProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call creates a new QuizDataRepository and asks every provider again.
   */
  @Override
  public QuizDataRepository get() {
    return provideInstance(
        contextProvider,
        classRepositoryProvider,
        userSessionRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static QuizDataRepository provideInstance(
      Provider<Context> contextProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments resolve left to right, so the Context provider is asked first. The order must
    // match the QuizDataRepository constructor, which takes the user-session repository third.
    return new QuizDataRepository(
        contextProvider.get(),
        classRepositoryProvider.get(),
        userSessionRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public static QuizDataRepository_Factory create(
      Provider<Context> contextProvider,
      Provider<ClassRepository> classRepositoryProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new QuizDataRepository_Factory(
        contextProvider,
        classRepositoryProvider,
        userSessionRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Does no Provider lookups and passes the five ready values straight to the constructor, in the
   * same order.
   */
  public static QuizDataRepository newQuizDataRepository(
      Context context,
      ClassRepository classRepository,
      UserSessionRepository userSessionRepository,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new QuizDataRepository(
        context,
        classRepository,
        userSessionRepository,
        threadExecutorProvider,
        postExecutionThread);
  }
}
