/*
 * Sets the two injected fields of an existing ComprehensionQuizParentPresenter. injectMembers
 * reads each provider once and passes the values to the static setters.
 * ComprehensionQuizParentPresenter_Factory calls the same setters after it constructs a presenter,
 * so both routes assign the fields identically.
 */
package com.galteren.android.quiz.module.cq.base;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ComprehensionQuizParentPresenter_MembersInjector implements MembersInjector<ComprehensionQuizParentPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private ComprehensionQuizParentPresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Overwrites both fields on each call, setting the executor provider before the post-execution
   * thread.
   */
  @Override
  public void injectMembers(ComprehensionQuizParentPresenter instance) {
    injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
  }

  public static MembersInjector<ComprehensionQuizParentPresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ComprehensionQuizParentPresenter_MembersInjector(threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * These are plain field assignments with no check, so the fields must be visible to this package
   * and a null argument is stored as it is.
   */
  public static void injectThreadExecutorProvider(ComprehensionQuizParentPresenter instance,
      ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(ComprehensionQuizParentPresenter instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }
}
