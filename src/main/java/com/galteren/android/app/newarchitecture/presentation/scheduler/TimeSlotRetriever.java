/*
 * Contract for storing a list of time-slot lists and reading one inner list by index. It extends
 * Serializable, so implementations must be serializable too.
 */
package com.galteren.android.app.newarchitecture.presentation.scheduler;

import com.galteren.android.app.adapter.timeslot.BaseListItem;

import java.io.Serializable;
import java.util.List;

@Deprecated
public interface TimeSlotRetriever extends Serializable {
    List<BaseListItem> getTimeSlotsByIndex(int index);
    void setTimesSlots(List<List<BaseListItem>> slots);
}
