/*
 * Mutable holder with no constructor logic, so both fields stay null until their setters run.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import java.util.Map;

/**
 * Progress of one course unit: the status of each of its items by sequence number (1 done,
 * 0 started, -1 not started) and the unit's own status (1 done, 0 in progress; null while it
 * could not be decided).
 */
public class CourseUnitProgress {
    private Map<Integer, Integer> itemsStatusMap;
    private Integer unitStatus;

    public Map<Integer, Integer> getItemsStatusMap() {
        return itemsStatusMap;
    }

    /**
     * Keeps the map it is given rather than a copy, so the caller's later changes show through
     * getItemsStatusMap.
     */
    public void setItemsStatusMap(Map<Integer, Integer> itemsStatusMap) {
        this.itemsStatusMap = itemsStatusMap;
    }

    /**
     * Boxed, so comparing it with an int while it is null throws NullPointerException.
     */
    public Integer getUnitStatus() {
        return unitStatus;
    }

    public void setUnitStatus(Integer unitStatus) {
        this.unitStatus = unitStatus;
    }
}
