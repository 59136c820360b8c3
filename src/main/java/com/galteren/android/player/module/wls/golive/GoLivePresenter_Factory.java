/*
 * Builds a ready GoLivePresenter. get constructs it with the no-argument constructor and then sets
 * three dependencies in this order: the thread executor provider, the post-execution thread and
 * the go-live use case. It sets them through the static setters of
 * GoLivePresenter_MembersInjector. Each call to get produces a new presenter object and calls
 * every provider's get once.
 */
package com.galteren.android.player.module.wls.golive;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GoLivePresenter_Factory implements Factory<GoLivePresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GoLiveUseCase> goLiveUseCaseProvider;

  private GoLivePresenter_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.goLiveUseCaseProvider = goLiveUseCaseProvider;
  }

  @Override
  public GoLivePresenter get() {
    // Dependencies arrive only after construction, so the presenter's constructor cannot rely on
    // any of them; they are set once the three injections below have run.
    GoLivePresenter instance = newInstance();
    GoLivePresenter_MembersInjector.injectThreadExecutorProvider(
        instance, threadExecutorProvider.get());
    GoLivePresenter_MembersInjector.injectPostExecutionThread(
        instance, postExecutionThreadProvider.get());
    GoLivePresenter_MembersInjector.injectGoLiveUseCase(instance, goLiveUseCaseProvider.get());
    return instance;
  }

  public static GoLivePresenter_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider) {
    return new GoLivePresenter_Factory(
        threadExecutorProvider, postExecutionThreadProvider, goLiveUseCaseProvider);
  }

  /**
   * This only constructs the presenter, and all three injected fields stay at their defaults until
   * get or the members injector sets them.
   */
  public static GoLivePresenter newInstance() {
    return new GoLivePresenter();
  }
}
