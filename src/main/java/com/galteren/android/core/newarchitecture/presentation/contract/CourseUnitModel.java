/*
 * A course unit with read-only identity and display fields; its CourseUnitProgress and its list of
 * UnitItemModel can be replaced through setters.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import com.galteren.android.core.newarchitecture.presentation.model.CourseUnitProgress;

import java.util.List;

/**
 * The CourseUnitModel contract
 */
public interface CourseUnitModel {
    long getUnitId();

    String getName();

    String getMediaLink();

    String getLabel();

    CourseUnitProgress getProgress();

    void setProgress(CourseUnitProgress progress);

    List<UnitItemModel> getUnitItems();

    void setUnitItems(List<UnitItemModel> items);
}
