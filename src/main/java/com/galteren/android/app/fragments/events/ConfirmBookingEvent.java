/*
 * Event holding the date of the selected slot; the Date object is kept as passed, so later changes
 * to it by the sender show through the getter.
 */
package com.galteren.android.app.fragments.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

import java.util.Date;

/**
 * Posted when the user confirms the booking of the selected time slot.
 */
public class ConfirmBookingEvent extends EcBaseEvent {

    private Date selectedSlotDate;

    public ConfirmBookingEvent(Date selectedSlotDate) {
        super();
        this.selectedSlotDate = selectedSlotDate;
    }

    public Date getSelectedSlotDate() {
        return selectedSlotDate;
    }
}
