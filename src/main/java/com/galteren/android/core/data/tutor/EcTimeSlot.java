/*
 * Serializable value for one tutor schedule slot. Each setter returns this, so a chain of calls
 * changes the one slot rather than copies of it.
 */
package com.galteren.android.core.data.tutor;

import java.io.Serializable;
import java.util.Date;

/**
 * One bookable time slot of the tutor schedule: its start, how many tutors are free then and
 * whether it can be booked. The setters return the slot so a parsed slot can be built in one
 * expression.
 */
public class EcTimeSlot implements Serializable {

    private Date date;
    private int tutorCount;
    /**
     * Kept apart from tutorCount and never derived from it, so a slot can be available with a
     * count of 0, or the reverse.
     */
    private boolean available;

    public Date getDate() {
        return date;
    }

    public EcTimeSlot setDate(Date date) {
        this.date = date;
        return this;
    }

    public int getTutorCount() {
        return tutorCount;
    }

    public EcTimeSlot setTutorCount(int tutorCount) {
        this.tutorCount = tutorCount;
        return this;
    }

    public boolean isAvailable() {
        return available;
    }

    public EcTimeSlot setAvailable(boolean available) {
        this.available = available;
        return this;
    }
}
