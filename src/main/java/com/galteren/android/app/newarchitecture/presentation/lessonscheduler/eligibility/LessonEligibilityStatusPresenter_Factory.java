/*
 * Creates LessonEligibilityStatusPresenter objects for Dagger. The presenter is built with its
 * no-argument constructor. Its use case, post-execution thread and thread executor provider fields
 * are then set through the static inject methods of
 * LessonEligibilityStatusPresenter_MembersInjector, so the presenter receives these only as
 * fields, never as constructor arguments. get() delegates to provideInstance with the stored
 * providers, and create wraps three providers in a new factory.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.eligibility;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.eligibility.LessonEligibilityUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LessonEligibilityStatusPresenter_Factory implements Factory<LessonEligibilityStatusPresenter> {
  private final Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  public LessonEligibilityStatusPresenter_Factory(
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    this.lessonEligibilityUseCaseProvider = lessonEligibilityUseCaseProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.threadExecutorProvider = threadExecutorProvider;
  }

  /**
   * Every call builds a fresh presenter and reads each provider once; nothing here caches the
   * result.
   */
  @Override
  public LessonEligibilityStatusPresenter get() {
    return provideInstance(lessonEligibilityUseCaseProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  public static LessonEligibilityStatusPresenter provideInstance(
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    // Because construction comes first and injection after, the three injected fields are still
    // unset while the presenter's constructor runs.
    LessonEligibilityStatusPresenter instance = new LessonEligibilityStatusPresenter();
    LessonEligibilityStatusPresenter_MembersInjector.injectLessonEligibilityUseCase(instance, lessonEligibilityUseCaseProvider.get());
    LessonEligibilityStatusPresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    LessonEligibilityStatusPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    return instance;
  }

  public static LessonEligibilityStatusPresenter_Factory create(
      Provider<LessonEligibilityUseCase> lessonEligibilityUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider) {
    return new LessonEligibilityStatusPresenter_Factory(lessonEligibilityUseCaseProvider, postExecutionThreadProvider, threadExecutorProvider);
  }

  /**
   * Returns a presenter with none of its three fields set; a caller must inject them before use,
   * as provideInstance does.
   */
  public static LessonEligibilityStatusPresenter newLessonEligibilityStatusPresenter() {
    return new LessonEligibilityStatusPresenter();
  }
}
