/*
 * Sets the three injectable fields of an existing GoLivePresenter. injectMembers takes one value
 * from each held provider and writes it straight into the presenter's fields, so those fields must
 * be visible within this package. Each static inject method does the same for a single field,
 * using a value the caller already has. GoLivePresenter_Factory uses these static methods after it
 * constructs the presenter.
 */
package com.galteren.android.player.module.wls.golive;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.player.module.domain.golive.GoLiveUseCase;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class GoLivePresenter_MembersInjector implements MembersInjector<GoLivePresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GoLiveUseCase> goLiveUseCaseProvider;

  private GoLivePresenter_MembersInjector(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.goLiveUseCaseProvider = goLiveUseCaseProvider;
  }

  @Override
  public void injectMembers(GoLivePresenter instance) {
    // Each provider is asked for a value on every injectMembers call, so injecting two presenters
    // makes two calls per provider; whether they share objects depends on the provider.
    instance.threadExecutorProvider = threadExecutorProvider.get();
    instance.postExecutionThread = postExecutionThreadProvider.get();
    instance.goLiveUseCase = goLiveUseCaseProvider.get();
  }

  public static MembersInjector<GoLivePresenter> create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GoLiveUseCase> goLiveUseCaseProvider) {
    return new GoLivePresenter_MembersInjector(
        threadExecutorProvider, postExecutionThreadProvider, goLiveUseCaseProvider);
  }

  /**
   * The static setters need no injector instance and overwrite any earlier value; calling one
   * alone leaves the other two fields unchanged.
   */
  public static void injectThreadExecutorProvider(
      GoLivePresenter instance, ThreadExecutorProvider threadExecutorProvider) {
    instance.threadExecutorProvider = threadExecutorProvider;
  }

  public static void injectPostExecutionThread(
      GoLivePresenter instance, PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectGoLiveUseCase(
      GoLivePresenter instance, GoLiveUseCase goLiveUseCase) {
    instance.goLiveUseCase = goLiveUseCase;
  }
}
