/*
 * Holds a tutoring time slot's date, availability and tutor count in its own fields, plus a flag
 * for slots generated locally. The record constructor copies these values once from an EcTimeSlot,
 * or the setters set them later. No reference to the source record is kept, so later changes to it
 * are not seen here.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.tutor.EcTimeSlot;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TimeSlot;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import java.util.Date;

public class TimeSlotEntity extends Model implements TimeSlot {
    private boolean localGeneratedSlot;


    /**
     * Passes the id to Model and leaves date null, available false, tutorCount 0 and
     * localGeneratedSlot false.
     */
    public TimeSlotEntity(int id) {
        super(id);
    }

    /**
     * Copies through the setters, and localGeneratedSlot keeps its default of false.
     */
    public TimeSlotEntity(EcTimeSlot timeSlot) {
        setDate(timeSlot.getDate());
        setIsAvailable(timeSlot.isAvailable());
        setTutorCount(timeSlot.getTutorCount());
    }

    /**
     * Only the flag is set, and date, availability and tutor count stay null, false and 0 until
     * the setters run.
     */
    public TimeSlotEntity(boolean localGeneratedSlot) {
        this.localGeneratedSlot = localGeneratedSlot;
    }


    private Date date;
    private boolean available;
    private int tutorCount;

    @Override
    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public void setIsAvailable(boolean isAvailable) {
        this.available = isAvailable;
    }

    @Override
    public void setTutorCount(int tutorCount) {
        this.tutorCount = tutorCount;
    }

    @Override
    public Date getDate() {
        return date;
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public int getTutorCount() {
        return tutorCount;
    }

    @Override
    public boolean localGeneratedSlot() {
        return localGeneratedSlot;
    }


}
