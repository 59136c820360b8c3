/*
 * Builds incoming-call presenters from three providers. Each get call goes through
 * provideInstance, which takes a value from every provider and constructs a new presenter, so
 * nothing is cached here. create wraps the providers in a new factory, and
 * newIncomingCallPresenter builds a presenter from dependencies the caller already holds.
 */
package com.galteren.android.app.newarchitecture.presentation.incomingcall;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.incomingcall.CallSoundUseCase;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.newarchitecture.tools.perftracking.PerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomingCallPresenter_Factory implements Factory<IncomingCallPresenter> {
  private final Provider<PerformanceTracker> performanceTrackerProvider;

  private final Provider<CallSoundUseCase> callSoundUseCaseProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public IncomingCallPresenter_Factory(Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<CallSoundUseCase> callSoundUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.performanceTrackerProvider = performanceTrackerProvider;
    this.callSoundUseCaseProvider = callSoundUseCaseProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public IncomingCallPresenter get() {
    // Returns a new presenter on every call, so two activities injected through the same factory
    // get separate presenters.
    return provideInstance(performanceTrackerProvider, callSoundUseCaseProvider, postExecutionThreadProvider);
  }

  public static IncomingCallPresenter provideInstance(Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<CallSoundUseCase> callSoundUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // Arguments follow the constructor's order: tracker, sound use case, then post-execution
    // thread.
    return new IncomingCallPresenter(performanceTrackerProvider.get(), callSoundUseCaseProvider.get(), postExecutionThreadProvider.get());
  }

  public static IncomingCallPresenter_Factory create(
      Provider<PerformanceTracker> performanceTrackerProvider,
      Provider<CallSoundUseCase> callSoundUseCaseProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new IncomingCallPresenter_Factory(performanceTrackerProvider, callSoundUseCaseProvider, postExecutionThreadProvider);
  }

  /**
   * Skips the providers entirely and passes the three dependencies straight to the constructor.
   */
  public static IncomingCallPresenter newIncomingCallPresenter(PerformanceTracker performanceTracker,
      CallSoundUseCase callSoundUseCase, PostExecutionThread postExecutionThread) {
    return new IncomingCallPresenter(performanceTracker, callSoundUseCase, postExecutionThread);
  }
}
