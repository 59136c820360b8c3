/*
 * A labelled group of time slots: an int label type and the TimeSlotItem list it holds.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.List;

/**
 * The TimeSlotGroup contract
 */
public interface TimeSlotGroup extends NullChecker {
    int getLabelType();

    List<TimeSlotItem> getTimeSlots();
}
