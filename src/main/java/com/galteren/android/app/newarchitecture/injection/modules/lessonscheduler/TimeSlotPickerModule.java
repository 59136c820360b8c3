/*
 * Binds the time-slot picker's contract types to concrete classes. A request for
 * TimeSlotPickerContract.UserActionListener is met with a TimeSlotPickerPresenter, and a request
 * for TimeSlotProvider with a SchedulerTimeSlotProvider.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.SchedulerTimeSlotProvider;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.scheduler.TimeSlotProvider;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotPickerContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotPickerPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerFragment;

import dagger.Provides;

@dagger.Module
public class TimeSlotPickerModule {

  @PerFragment
  @Provides
  public TimeSlotPickerContract.UserActionListener provideTimeSlotPickerPresenter(TimeSlotPickerPresenter presenter) {
    return presenter;
  }

  @PerFragment
  @Provides
  public TimeSlotProvider provideTimeSlotProvider(SchedulerTimeSlotProvider schedulerTimeSlotProvider) {
    return schedulerTimeSlotProvider;
  }
}
