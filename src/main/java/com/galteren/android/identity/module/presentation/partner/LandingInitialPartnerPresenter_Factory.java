/*
 * Builds LandingInitialPartnerPresenter objects from three providers handed to create. get
 * resolves the thread executor provider, the arrival use case and the post-execution thread, in
 * that order, and passes them to newInstance. newInstance calls the presenter's constructor with
 * the same argument order. Because it takes plain values, it builds a presenter without any
 * providers.
 */
package com.galteren.android.identity.module.presentation.partner;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.identity.module.domain.arrival.ArrivalUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LandingInitialPartnerPresenter_Factory implements Factory<LandingInitialPartnerPresenter> {
  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<ArrivalUseCase> arrivalUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  private LandingInitialPartnerPresenter_Factory(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<ArrivalUseCase> arrivalUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.arrivalUseCaseProvider = arrivalUseCaseProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public LandingInitialPartnerPresenter get() {
    // Every call resolves all three providers again and constructs a new presenter, so whether
    // dependencies are shared between presenters depends only on the providers passed in.
    return newInstance(threadExecutorProvider.get(), arrivalUseCaseProvider.get(), postExecutionThreadProvider.get());
  }

  public static LandingInitialPartnerPresenter_Factory create(
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<ArrivalUseCase> arrivalUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new LandingInitialPartnerPresenter_Factory(threadExecutorProvider, arrivalUseCaseProvider, postExecutionThreadProvider);
  }

  public static LandingInitialPartnerPresenter newInstance(ThreadExecutorProvider threadExecutorProvider,
      ArrivalUseCase auc, PostExecutionThread postExecutionThread) {
    return new LandingInitialPartnerPresenter(threadExecutorProvider, auc, postExecutionThread);
  }
}
