/*
 * Links an activity to one child activity by both ids, and also returns the matched Activity
 * object itself.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts.course;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The ActivityChildMatch contract
 */
public interface ActivityChildMatch extends NullChecker {
    Long getId();

    Long getActivityId();

    Long getChildActivityId();

    Activity getActivity();
}
