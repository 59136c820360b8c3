/*
 * Describes a read-only course activity whose children are reached through match records; unlike
 * its sibling contracts, it has no isEmpty.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts.course;

import java.util.List;

/**
 * The Activity contract: one activity of a course unit, with its child activities
 */
public interface Activity {
    Long getActivityId();

    Integer getTypeId();

    String getThumbnailUrl();

    String getMetadataTitle();

    List<ActivityChildMatch> getChildActivities();
}
