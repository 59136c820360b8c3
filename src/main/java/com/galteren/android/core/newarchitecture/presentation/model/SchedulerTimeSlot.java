/*
 * Adapts a time slot for a scheduler list. Date, availability and tutor count are read through to
 * the wrapped TimeSlot. Layout data is set by callers: bold-hour flag, group value, section hash
 * code and position within the section. The filler flag is fixed by the constructor. Header,
 * footer and lock are always false, and their setters discard the value.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.TimeSlot;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.presentation.contract.TimeSlotItem;

import java.util.Date;

public class SchedulerTimeSlot extends Model implements TimeSlotItem {

    private boolean filler;
    private boolean boldHr;
    private int group;
    /**
     * Is null after the mock-id constructor, so getDate, isAvailable and getTutorCount need an
     * instance built from a TimeSlot.
     */
    private TimeSlot timeSlot;
    private int sectionHashCode;
    private int sectionItemPosition;
    private boolean isSelected;
    private boolean isHeader;
    private boolean isFooter;

    public SchedulerTimeSlot(int mockId) {
        super(mockId);
    }

    public SchedulerTimeSlot(TimeSlot timeSlot) {
        this.timeSlot = timeSlot;
    }


    /**
     * The Boolean filler is unboxed into a primitive field, so passing null throws here.
     */
    public SchedulerTimeSlot(TimeSlot timeSlot, Boolean filler) {
        this.timeSlot = timeSlot;
        this.filler = filler;
    }

    @Override
    public Date getDate() {
        return timeSlot.getDate();
    }

    @Override
    public boolean isAvailable() {
        return timeSlot.isAvailable();
    }

    @Override
    public int getTutorCount() {
        return timeSlot.getTutorCount();
    }

    @Override
    public boolean isBoldHour() {
        return boldHr;
    }

    @Override
    public void setBoldHour(boolean boldHr) {
        this.boldHr = boldHr;
    }

    @Override
    public int getTimeSlotGroup() {
        return group;
    }

    /**
     * The value given here is what getTimeSlotGroup returns later.
     */
    @Override
    public void setSlotGroup(int hashcode) {
        this.group = hashcode;
    }

    @Override
    public void setSectionHashCode(int sectionHashCode) {
        this.sectionHashCode = sectionHashCode;
    }

    @Override
    public int getSectionHashCode() {
        return sectionHashCode;
    }

    /**
     * Returns what setSectionItemPosition stored, or 0 by default.
     */
    @Override
    public int sectionItemPosition() {
        return sectionItemPosition;
    }

    @Override
    public void setSectionItemPosition(int position) {
        this.sectionItemPosition = position;
    }

    @Override
    public boolean isFiller() {
        return filler;
    }


    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    /**
     * This and the lock and footer getters return constant false, and their matching setters do
     * nothing. A slot can never become a header, footer or locked item.
     */
    @Override
    public boolean isHeader() {
        return false;
    }

    @Override
    public void setIsHeader(boolean isHeader) {

    }

    @Override
    public boolean isFooter() {
        return false;
    }

    @Override
    public void setIsFooter(boolean isFooter) {

    }


    @Override
    public boolean isLocked() {
        return false;
    }

    @Override
    public void setIsLocked(boolean isLocked) {
        // does nothing
    }
}
