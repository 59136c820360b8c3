/*
 * Declares a time slot with a date, an availability flag and a tutor count, all settable, plus a
 * read-only check for whether the slot was generated locally.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.Date;

/**
 * The TimeSlot contract
 */
public interface TimeSlot extends NullChecker {
    void setDate(Date date);

    void setIsAvailable(boolean isAvailable);

    void setTutorCount(int tutorCount);

    Date getDate();

    boolean isAvailable();

    int getTutorCount();

    boolean localGeneratedSlot();
}
