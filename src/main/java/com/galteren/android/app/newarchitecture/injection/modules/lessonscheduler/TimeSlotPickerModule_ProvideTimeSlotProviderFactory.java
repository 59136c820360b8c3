/*
 * Yields a TimeSlotProvider for the picker screen. It fetches a SchedulerTimeSlotProvider from the
 * held Provider and passes it through TimeSlotPickerModule.provideTimeSlotProvider, which returns
 * that same object typed as the interface. The work runs from get through provideInstance to
 * proxyProvideTimeSlotProvider, and create is the static way to build the factory.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerTimeSlotProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.TimeSlotProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeSlotPickerModule_ProvideTimeSlotProviderFactory implements Factory<TimeSlotProvider> {
  private final TimeSlotPickerModule module;

  private final Provider<SchedulerTimeSlotProvider> schedulerTimeSlotProvider;

  public TimeSlotPickerModule_ProvideTimeSlotProviderFactory(TimeSlotPickerModule module,
      Provider<SchedulerTimeSlotProvider> schedulerTimeSlotProvider) {
    this.module = module;
    this.schedulerTimeSlotProvider = schedulerTimeSlotProvider;
  }

  /**
   * Each call re-reads schedulerTimeSlotProvider and reruns the module method, because no instance
   * is stored in this class.
   */
  @Override
  public TimeSlotProvider get() {
    return provideInstance(module, schedulerTimeSlotProvider);
  }

  public static TimeSlotProvider provideInstance(TimeSlotPickerModule module,
      Provider<SchedulerTimeSlotProvider> schedulerTimeSlotProvider) {
    return proxyProvideTimeSlotProvider(module, schedulerTimeSlotProvider.get());
  }

  public static TimeSlotPickerModule_ProvideTimeSlotProviderFactory create(TimeSlotPickerModule module,
      Provider<SchedulerTimeSlotProvider> schedulerTimeSlotProvider) {
    return new TimeSlotPickerModule_ProvideTimeSlotProviderFactory(module, schedulerTimeSlotProvider);
  }

  public static TimeSlotProvider proxyProvideTimeSlotProvider(TimeSlotPickerModule instance,
      SchedulerTimeSlotProvider schedulerTimeSlotProvider) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message. Since the module returns its argument, that happens only if the scheduler provider
    // itself gave null.
    return Preconditions.checkNotNull(instance.provideTimeSlotProvider(schedulerTimeSlotProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
