/*
 * Wraps one course unit: its id, name, label and media link are copied from a CourseUnit at
 * construction, while the unit's item list and progress are attached later through setters, since
 * the constructor leaves both null.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseUnit;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseUnitModel;
import com.galteren.android.core.newarchitecture.presentation.contract.UnitItemModel;

import java.util.List;

public class CourseUnitVM implements CourseUnitModel {
    private String name;
    private String label;
    private String mediaLink;
    /**
     * Stored as the caller's list, not a copy; getUnitItems returns the same reference, so changes
     * on either side are shared.
     */
    List<UnitItemModel> items;
    long unitId;
    private CourseUnitProgress courseUnitProgress;

    public CourseUnitVM(CourseUnit unit) {
        this.unitId = unit.getUnitId();
        this.name = unit.getName();
        this.label = unit.getLabel();
        this.mediaLink = unit.getMediaLink();
    }

    @Override
    public long getUnitId() {
        return unitId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getMediaLink() {
        return mediaLink;
    }

    @Override
    public String getLabel() {
        return label;
    }

    /**
     * Returns null until setProgress has been called.
     */
    @Override
    public CourseUnitProgress getProgress() {
        return courseUnitProgress;
    }

    @Override
    public void setProgress(CourseUnitProgress progress) {
        this.courseUnitProgress = progress;
    }

    @Override
    public List<UnitItemModel> getUnitItems() {
        return items;
    }

    @Override
    public void setUnitItems(List<UnitItemModel> items) {
        this.items = items;
    }
}
