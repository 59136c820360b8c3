/*
 * Builds ComprehensionQuizParentPresenter objects with the no-argument constructor followed by
 * field injection. get() creates the presenter via newInstance, then sets its executor provider
 * and post-execution thread through the static setters of
 * ComprehensionQuizParentPresenter_MembersInjector.
 */
package com.galteren.android.quiz.module.cq.base;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ComprehensionQuizParentPresenter_Factory implements Factory<ComprehensionQuizParentPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private ComprehensionQuizParentPresenter_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ComprehensionQuizParentPresenter get() {
    // Both dependencies are assigned only after the constructor returns, so the constructor cannot
    // rely on them.
    ComprehensionQuizParentPresenter instance = newInstance();
    // Each get() call reads both providers once, the executor provider first.
    ComprehensionQuizParentPresenter_MembersInjector.injectThreadExecutorProvider(instance, threadExecutorProvider.get());
    ComprehensionQuizParentPresenter_MembersInjector.injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    return instance;
  }

  public static ComprehensionQuizParentPresenter_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ComprehensionQuizParentPresenter_Factory(threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Gives a presenter with both injected fields unset. get() is the path that fills them.
   */
  public static ComprehensionQuizParentPresenter newInstance() {
    return new ComprehensionQuizParentPresenter();
  }
}
