/*
 * Supplies a TimeSlotItemContract.UserActionListener through Dagger's Factory interface. A call
 * runs get, then provideInstance, then proxyProvideTimeSlotItemPresenter: a TimeSlotItemPresenter
 * is pulled from the held Provider and passed to TimeSlotItemModule.provideTimeSlotItemPresenter.
 * The static methods take the module and presenter as arguments, so other code can build the value
 * without holding an instance of this class.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotItemContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotItemPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TimeSlotItemModule_ProvideTimeSlotItemPresenterFactory implements Factory<TimeSlotItemContract.UserActionListener> {
  private final TimeSlotItemModule module;

  private final Provider<TimeSlotItemPresenter> presenterProvider;

  public TimeSlotItemModule_ProvideTimeSlotItemPresenterFactory(TimeSlotItemModule module,
      Provider<TimeSlotItemPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is cached here. Each call asks presenterProvider for a presenter and runs the module
   * method again, so any sharing of one presenter must come from that provider.
   */
  @Override
  public TimeSlotItemContract.UserActionListener get() {
    return provideInstance(module, presenterProvider);
  }

  public static TimeSlotItemContract.UserActionListener provideInstance(TimeSlotItemModule module,
      Provider<TimeSlotItemPresenter> presenterProvider) {
    return proxyProvideTimeSlotItemPresenter(module, presenterProvider.get());
  }

  public static TimeSlotItemModule_ProvideTimeSlotItemPresenterFactory create(TimeSlotItemModule module,
      Provider<TimeSlotItemPresenter> presenterProvider) {
    return new TimeSlotItemModule_ProvideTimeSlotItemPresenterFactory(module, presenterProvider);
  }

  public static TimeSlotItemContract.UserActionListener proxyProvideTimeSlotItemPresenter(TimeSlotItemModule module,
      TimeSlotItemPresenter presenter) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, so a null listener never reaches the caller.
    return Preconditions.checkNotNull(module.provideTimeSlotItemPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
