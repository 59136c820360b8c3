/*
 * Defines how one time-slot page talks to its presenter: the view draws groups in a grid of the
 * given column count and scrolls to a picker slot position.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotGroup;

import java.util.List;

public interface TimeSlotItemContract {
    interface View {
        void showTimeSlots(List<TimeSlotGroup> timeSlotGroups, int columnCount);

        void focusItemOnList(TimeSlotPickerContract.SlotPosition slotPosition);
    }

    interface UserActionListener extends Presenter<View> {

    }
}
