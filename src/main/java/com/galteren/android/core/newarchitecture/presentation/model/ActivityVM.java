/*
 * Display snapshot of an Activity, taken once in the constructor and only read afterwards, since
 * no method writes the fields.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Activity;
import com.galteren.android.core.newarchitecture.presentation.contract.ActivityModel;

public class ActivityVM implements ActivityModel {
    /**
     * Primitive, so getActivityId never returns null.
     */
    private long activityId;
    /**
     * Boxed, so the type id may be null.
     */
    private Integer typeId;
    private String thumbnailUrl;
    private String metadataTitle;

    /**
     * Copies the activity's values, so later changes to the activity do not show here.
     */
    public ActivityVM(Activity activity) {
        // A null activity throws NullPointerException here, before any field is set.
        this.activityId = activity.getActivityId();
        this.typeId = activity.getTypeId();
        this.thumbnailUrl = activity.getThumbnailUrl();
        this.metadataTitle = activity.getMetadataTitle();
    }

    @Override
    public long getActivityId() {
        return activityId;
    }

    @Override
    public Integer getTypeId() {
        return typeId;
    }

    @Override
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override
    public String getMetadataTitle() {
        return metadataTitle;
    }
}
