/*
 * Holds, for one activity scope, a list of time-slot lists with one inner list per index, and
 * returns them by position.
 */
package com.galteren.android.app.newarchitecture.presentation.scheduler;

import com.galteren.android.app.adapter.timeslot.BaseListItem;
import com.galteren.android.root.injection.dagger.scopes.PerActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class TimeSlotHolder implements TimeSlotRetriever {
    /**
     * Starts empty. setTimesSlots stores the caller's list object itself, so later changes the
     * caller makes to it are visible here.
     */
    List<List<BaseListItem>> slots;

    @Inject
    public TimeSlotHolder() {
        slots = new ArrayList<>();
    }
    @Override
    public List<BaseListItem> getTimeSlotsByIndex(int index) {
        // An index at or past the end returns a fresh empty list; with 3 stored lists, index 3
        // gives an empty list. A negative index passes the check and reaches get, which throws
        // IndexOutOfBoundsException.
        return index < slots.size() ? slots.get(index) : new ArrayList<BaseListItem>();
    }

    @Override
    public void setTimesSlots(List<List<BaseListItem>> slots) {
        this.slots = slots;
    }
}
