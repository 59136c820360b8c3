/*
 * Implements Dagger's Factory for TimeSlotPickerPresenter by holding one Provider per constructor
 * dependency. Every call to get() asks each provider for a value and builds a new presenter, so
 * this class caches nothing; any scoping is left to whatever wraps the factory. create builds the
 * factory from providers, and newTimeSlotPickerPresenter builds a presenter from dependencies that
 * are already resolved. In every method the arguments follow the presenter constructor's order:
 * config repository, feature knob use case, scheduler use case, time slot provider, thread
 * executor provider, post-execution thread.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.TimeSlotProvider;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ConfigRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.FeatureKnobUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimeSlotPickerPresenter_Factory implements Factory<TimeSlotPickerPresenter> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<FeatureKnobUseCase> featureKnobUseCaseProvider;

  private final Provider<SchedulerUseCase> schedulerUseCaseProvider;

  /**
   * Despite its name, this holds a Provider, not a TimeSlotProvider; provideInstance calls get()
   * on it to obtain the instance.
   */
  private final Provider<TimeSlotProvider> timeSlotProvider;

  private final Provider<ThreadExecutorProvider> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public TimeSlotPickerPresenter_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<TimeSlotProvider> timeSlotProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.featureKnobUseCaseProvider = featureKnobUseCaseProvider;
    this.schedulerUseCaseProvider = schedulerUseCaseProvider;
    this.timeSlotProvider = timeSlotProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public TimeSlotPickerPresenter get() {
    // Delegates to the static provideInstance so the same construction path serves both this
    // instance and callers that hold only providers.
    return provideInstance(
        configRepositoryProvider,
        featureKnobUseCaseProvider,
        schedulerUseCaseProvider,
        timeSlotProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Calls get() on each provider in constructor-argument order, so each new presenter receives
   * whatever the providers return at that moment.
   */
  public static TimeSlotPickerPresenter provideInstance(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<TimeSlotProvider> timeSlotProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TimeSlotPickerPresenter(
        configRepositoryProvider.get(),
        featureKnobUseCaseProvider.get(),
        schedulerUseCaseProvider.get(),
        timeSlotProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static TimeSlotPickerPresenter_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<FeatureKnobUseCase> featureKnobUseCaseProvider,
      Provider<SchedulerUseCase> schedulerUseCaseProvider,
      Provider<TimeSlotProvider> timeSlotProvider,
      Provider<ThreadExecutorProvider> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new TimeSlotPickerPresenter_Factory(
        configRepositoryProvider,
        featureKnobUseCaseProvider,
        schedulerUseCaseProvider,
        timeSlotProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  /**
   * Skips providers entirely and passes the given dependencies straight to the presenter
   * constructor.
   */
  public static TimeSlotPickerPresenter newTimeSlotPickerPresenter(
      ConfigRepository configRepository,
      FeatureKnobUseCase featureKnobUseCase,
      SchedulerUseCase schedulerUseCase,
      TimeSlotProvider timeSlotProvider,
      ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    return new TimeSlotPickerPresenter(
        configRepository,
        featureKnobUseCase,
        schedulerUseCase,
        timeSlotProvider,
        threadExecutorProvider,
        postExecutionThread);
  }
}
