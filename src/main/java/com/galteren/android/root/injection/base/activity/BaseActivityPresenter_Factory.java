/*
 * Builds BaseActivityPresenter objects for the dependency graph. It pulls an
 * InvalidAuthorizationHandlingUseCase, a ThreadExecutorProvider and a PostExecutionThread from
 * three Providers and passes them, in that order, to the presenter's constructor. Callers obtain
 * the factory through create and call get each time a presenter is needed. newInstance is the same
 * construction step for callers that already hold the three objects.
 */
package com.galteren.android.root.injection.base.activity;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.lib.domain.recovery.InvalidAuthorizationHandlingUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BaseActivityPresenter_Factory implements Factory<BaseActivityPresenter> {
  private final Provider<InvalidAuthorizationHandlingUseCase> invalidAuthorizationHandlingUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private so that create is the only way in; the Providers are stored as given and nothing is
   * resolved until get runs.
   */
  private BaseActivityPresenter_Factory(
      Provider<InvalidAuthorizationHandlingUseCase> invalidAuthorizationHandlingUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.invalidAuthorizationHandlingUseCaseProvider = invalidAuthorizationHandlingUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BaseActivityPresenter get() {
    // Each get call resolves all three Providers again and always builds a new presenter, so
    // whether its dependencies are shared depends on how those Providers are scoped, not on this
    // factory.
    return newInstance(
        invalidAuthorizationHandlingUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static BaseActivityPresenter_Factory create(
      Provider<InvalidAuthorizationHandlingUseCase> invalidAuthorizationHandlingUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new BaseActivityPresenter_Factory(
        invalidAuthorizationHandlingUseCaseProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static BaseActivityPresenter newInstance(
      InvalidAuthorizationHandlingUseCase invalidAuthorizationHandlingUseCase,
      ThreadExecutorProvider threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new BaseActivityPresenter(
        invalidAuthorizationHandlingUseCase,
        threadExecutor,
        postExecutionThread);
  }
}
