/*
 * Sets the three dependency fields of an existing LessonEligibilityStatusPresenter: its
 * eligibility use case, post-execution thread and thread executor provider. injectMembers reads
 * each stored provider once and assigns the results in that order through the static inject
 * methods. LessonEligibilityStatusPresenter_Factory calls those same static methods directly when
 * it builds a presenter, so both paths write the fields the same way. The static create only wraps
 * the three providers in a new injector.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LessonEligibilityStatusPresenter_MembersInjector implements MembersInjector<LessonEligibilityStatusPresenter> {
  private final Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public LessonEligibilityStatusPresenter_MembersInjector(
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.lessonEligibilityUseCaseProvider = lessonEligibilityUseCaseProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  public static MembersInjector<LessonEligibilityStatusPresenter> create(
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new LessonEligibilityStatusPresenter_MembersInjector(lessonEligibilityUseCaseProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Each call overwrites all three fields, so re-injecting a presenter replaces what it held with
   * the providers' current values.
   */
  @Override
  public void injectMembers(LessonEligibilityStatusPresenter instance) {
    injectLessonEligibilityUseCase(instance, lessonEligibilityUseCaseProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
  }

  /**
   * These static setters assign without any check, so a null argument is stored as it is and only
   * fails later where the presenter uses the field.
   */
  public static void injectLessonEligibilityUseCase(LessonEligibilityStatusPresenter instance,
      LessonEligibilityUseCase lessonEligibilityUseCase) {
    instance.lessonEligibilityUseCase = lessonEligibilityUseCase;
  }

  public static void injectPostExecutionThread(LessonEligibilityStatusPresenter instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectThreadExecutorProvider(LessonEligibilityStatusPresenter instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }
}
