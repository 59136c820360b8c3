package com.galteren.android.core.newarchitecture.data.entity.contracts.course;

/**
 * The ActivityChildMatch contract
 */
public interface ActivityChildMatch {
    Long getId();

    Long getActivityId();

    Long getChildActivityId();

    Activity getActivity();
}
