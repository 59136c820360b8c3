/*
 * Declares the picker screen's contract: the view methods a presenter drives for loading, error
 * and tutor-availability dialogs, the chosen date and time, and the slot list; the presenter's
 * initial-data entry point; and a slot coordinate type.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.timeslotpicker;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotGroup;
import com.galteren.android.core.util.EcConstants;

import java.util.Date;
import java.util.List;

public interface TimeSlotPickerContract {
    interface View {
        void focusSelectedSlot(SlotPosition slotPosition);

        void resetSlots();

        void showTutorNotAvailableDialog();

        void displaySectionLoading();

        void endSectionLoading();

        void displaySelectedDateTime(Date date);

        void resetSelectedDateTime();

        void setTimeSlotVisibility(boolean isVisible);

        void setTimeSlotAlertDialogVisibility(boolean isVisible);

        void showTimeSlot(List<TimeSlotGroup> timeSlotGroups, int min);
        void displayLoadingDialog();

        void displayErrorDialog();
    }

    interface UserActionListener extends Presenter<View> {
        void setInitialData(EcConstants.SessionType sessionType, boolean isAnkoWs, String tutorId);
    }

    /**
     * Locates a slot by tab, section and item index plus whether it is free;
     * TimeSlotItemFragment.focusItemOnList reads only sectionPosition.
     */
    interface SlotPosition {
        int tabPosition();

        int sectionPosition();

        int itemPosition();

        boolean available();
    }
}
