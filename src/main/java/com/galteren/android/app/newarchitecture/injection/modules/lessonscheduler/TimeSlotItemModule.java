/*
 * Binds a TimeSlotItemPresenter under the TimeSlotItemContract.UserActionListener interface,
 * scoped with PerChildFragment, so each component of that scope reuses one presenter for every
 * request of the interface.
 */
package com.galteren.android.app.newarchitecture.injection.modules.lessonscheduler;

import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotItemContract;
import com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker.TimeSlotItemPresenter;
import com.galteren.android.root.injection.dagger.scopes.PerChildFragment;

import dagger.Provides;

@dagger.Module
public class TimeSlotItemModule {

    @PerChildFragment
    @Provides
    public TimeSlotItemContract.UserActionListener provideTimeSlotItemPresenter(TimeSlotItemPresenter timeSlotItemPresenter) {
        return timeSlotItemPresenter;
    }
}
