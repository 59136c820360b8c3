/*
 * Builds ResetPasswordPresenter objects for Dagger. create keeps three providers, for the
 * reset-password use case, the thread executor and the post-execution thread. Each get call reads
 * all three, in that order, and hands them to newInstance, which calls the presenter constructor
 * with the same argument order. Nothing is cached here, so every get call returns a newly
 * constructed presenter.
 */
package com.galteren.android.identity.module.presentation.resetpassword;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.identity.module.domain.resetpassword.ResetPasswordUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Private, so callers build instances through create.
   */
  private ResetPasswordPresenter_Factory(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Dependencies are pulled from the providers only now, so whatever each provider returns at
    // call time is what this presenter receives.
    return newInstance(
        resetPasswordUseCaseProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static ResetPasswordPresenter_Factory create(
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ResetPasswordPresenter_Factory(
        resetPasswordUseCaseProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /** Proxies {@link ResetPasswordPresenter#ResetPasswordPresenter} */
  public static ResetPasswordPresenter newInstance(
      ResetPasswordUseCase resetPasswordUseCase,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new ResetPasswordPresenter(
        resetPasswordUseCase, threadExecutorProvider, postExecutionThread);
  }
}
