/*
 * Dagger factory for TimeSlotItemPresenter: get, provideInstance and newTimeSlotItemPresenter each
 * build a new presenter with its no-argument constructor, while create hands out one shared
 * factory that holds no state.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker;

import dagger.internal.Factory;

public final class TimeSlotItemPresenter_Factory implements Factory<TimeSlotItemPresenter> {
  private static final TimeSlotItemPresenter_Factory INSTANCE = new TimeSlotItemPresenter_Factory();

  @Override
  public TimeSlotItemPresenter get() {
    return provideInstance();
  }

  public static TimeSlotItemPresenter provideInstance() {
    return new TimeSlotItemPresenter();
  }

  public static TimeSlotItemPresenter_Factory create() {
    return INSTANCE;
  }

  public static TimeSlotItemPresenter newTimeSlotItemPresenter() {
    return new TimeSlotItemPresenter();
  }
}
