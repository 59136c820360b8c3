/*
 * Supplies TimeSlotHolder objects for Dagger. create returns one shared factory, while each call
 * to get, provideInstance or newTimeSlotHolder builds a new holder.
 */
package com.galteren.android.app.newarchitecture.presentation.scheduler;

import dagger.internal.Factory;

public final class TimeSlotHolder_Factory implements Factory<TimeSlotHolder> {
  /**
   * The factory keeps no state, so this one instance is handed out by every create call.
   */
  private static final TimeSlotHolder_Factory INSTANCE = new TimeSlotHolder_Factory();

  @Override
  public TimeSlotHolder get() {
    return provideInstance();
  }

  public static TimeSlotHolder provideInstance() {
    return new TimeSlotHolder();
  }

  public static TimeSlotHolder_Factory create() {
    return INSTANCE;
  }

  public static TimeSlotHolder newTimeSlotHolder() {
    return new TimeSlotHolder();
  }
}
