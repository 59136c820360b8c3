/*
 * Pairs a label type with a list of time-slot items so that one group can be shown under a single
 * label.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotGroup;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotItem;

import java.util.List;

public class TimeSlotGroupImpl extends Model implements TimeSlotGroup {

    private List<TimeSlotItem> timeSlotItems;
    private int labelType;

    /**
     * Keeps the given list itself, without copying it, so later changes to that list show up
     * through getTimeSlots.
     */
    public TimeSlotGroupImpl(int labelType, List<TimeSlotItem> timeSlots) {
        this.timeSlotItems = timeSlots;
        this.labelType = labelType;
    }

    /**
     * Leaves the slot list null and the label type at 0.
     */
    public TimeSlotGroupImpl(int mockId) {
        super(mockId);
    }

    @Override
    public int getLabelType() {
        return labelType;
    }

    @Override
    public List<TimeSlotItem> getTimeSlots() {
        return timeSlotItems;
    }
}
