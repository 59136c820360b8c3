/*
 * Supplies SchedulerTimeSlotProvider instances for injection from four Providers, one per
 * constructor argument. get resolves all four and builds a new provider object each time, so
 * per-instance state such as numSlotsInRow and the stored target date is not shared between
 * results of separate get calls.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler;

import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.TutorRepository;
import com.galteren.android.core.newarchitecture.tools.contracts.AnalyticsEventSender;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulerTimeSlotProvider_Factory implements Factory<SchedulerTimeSlotProvider> {
  /**
   * Each Provider is held unresolved and read only when an instance is built.
   */
  private final Provider<TutorRepository> tutorRepositoryProvider;

  private final Provider<AnalyticsEventSender> analyticsEventSenderProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public SchedulerTimeSlotProvider_Factory(Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.tutorRepositoryProvider = tutorRepositoryProvider;
    this.analyticsEventSenderProvider = analyticsEventSenderProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Delegates to provideInstance with the stored Providers, asking them for values again on each
   * call.
   */
  @Override
  public SchedulerTimeSlotProvider get() {
    return provideInstance(tutorRepositoryProvider, analyticsEventSenderProvider,
        threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Calls get() on each Provider in constructor order: repository, analytics sender, thread
   * executor provider, post-execution thread.
   */
  public static SchedulerTimeSlotProvider provideInstance(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SchedulerTimeSlotProvider(tutorRepositoryProvider.get(),
        analyticsEventSenderProvider.get(), threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Builds a new factory around the given Providers on each call; nothing is resolved until get.
   */
  public static SchedulerTimeSlotProvider_Factory create(
      Provider<TutorRepository> tutorRepositoryProvider,
      Provider<AnalyticsEventSender> analyticsEventSenderProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new SchedulerTimeSlotProvider_Factory(tutorRepositoryProvider,
        analyticsEventSenderProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Builds directly from ready dependencies, bypassing the Providers, for callers that already
   * hold them.
   */
  public static SchedulerTimeSlotProvider newSchedulerTimeSlotProvider(
      TutorRepository tutorRepository, AnalyticsEventSender analyticsEventSender,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new SchedulerTimeSlotProvider(tutorRepository, analyticsEventSender,
        threadExecutorProvider, postExecutionThread);
  }
}
