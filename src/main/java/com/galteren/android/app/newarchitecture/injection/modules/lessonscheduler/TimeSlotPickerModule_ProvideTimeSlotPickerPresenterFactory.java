/*
 * Produces the time-slot picker's UserActionListener by taking a TimeSlotPickerPresenter from the
 * held Provider and handing it to TimeSlotPickerModule.provideTimeSlotPickerPresenter. That module
 * method returns the presenter itself, so the listener and the presenter are the same object. get,
 * provideInstance and proxyProvideTimeSlotPickerPresenter form one chain, and each step passes its
 * inputs straight on.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotPickerContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotPickerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeSlotPickerModule_ProvideTimeSlotPickerPresenterFactory implements Factory<TimeSlotPickerContract.UserActionListener> {
  private final TimeSlotPickerModule module;

  private final Provider<TimeSlotPickerPresenter> timeSlotPickerPresenterProvider;

  public TimeSlotPickerModule_ProvideTimeSlotPickerPresenterFactory(TimeSlotPickerModule module,
      Provider<TimeSlotPickerPresenter> timeSlotPickerPresenterProvider) {
    this.module = module;
    this.timeSlotPickerPresenterProvider = timeSlotPickerPresenterProvider;
  }

  /**
   * The factory keeps no result of its own. Each call fetches a fresh value from
   * timeSlotPickerPresenterProvider, so scoping depends entirely on that provider.
   */
  @Override
  public TimeSlotPickerContract.UserActionListener get() {
    return provideInstance(module, timeSlotPickerPresenterProvider);
  }

  public static TimeSlotPickerContract.UserActionListener provideInstance(
      TimeSlotPickerModule module, Provider<TimeSlotPickerPresenter> timeSlotPickerPresenterProvider) {
    return proxyProvideTimeSlotPickerPresenter(module, timeSlotPickerPresenterProvider.get());
  }

  public static TimeSlotPickerModule_ProvideTimeSlotPickerPresenterFactory create(
      TimeSlotPickerModule module, Provider<TimeSlotPickerPresenter> timeSlotPickerPresenterProvider) {
    return new TimeSlotPickerModule_ProvideTimeSlotPickerPresenterFactory(module, timeSlotPickerPresenterProvider);
  }

  /**
   * Because the module returns its argument, the null check fails only when the provider handed
   * over null. In that case a NullPointerException carrying the message below is thrown instead of
   * returning.
   */
  public static TimeSlotPickerContract.UserActionListener proxyProvideTimeSlotPickerPresenter(
      TimeSlotPickerModule instance, TimeSlotPickerPresenter timeSlotPickerPresenter) {
    return Preconditions.checkNotNull(instance.provideTimeSlotPickerPresenter(timeSlotPickerPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
