/*
 * One time slot: its Date, whether it is available and its tutor count, plus list layout state
 * that can be set, namely bold hour, group, section hash code and position within the section.
 * Like SchedulerTopicItem, it repeats ListItem's flag methods without extending ListItem.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.Date;

/**
 * The TimeSlotItem contract
 */
public interface TimeSlotItem extends NullChecker {
    Date getDate();

    boolean isAvailable();

    int getTutorCount();

    boolean isBoldHour();

    void setBoldHour(boolean boldHr);

    int getTimeSlotGroup();

    /**
     * Pairs with getTimeSlotGroup even though the names differ.
     */
    void setSlotGroup(int hashcode);

    void setSectionHashCode(int sectionHashCode);

    int getSectionHashCode();

    int sectionItemPosition();

    void setSectionItemPosition(int position);

    boolean isFiller();

    void setSelected(boolean selected);

    boolean isSelected();

    boolean isSelectable();

    boolean isHeader();

    void setIsHeader(boolean isHeader);

    boolean isFooter();

    void setIsFooter(boolean isFooter);

    boolean isLocked();

    void setIsLocked(boolean isLocked);
}
