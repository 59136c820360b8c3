/*
 * Places an activity within a unit: it links both ids, carries a boxed sequence that may be null,
 * and returns the activity itself.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts.course;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

/**
 * The UnitActivityMatch contract
 */
public interface UnitActivityMatch extends NullChecker {
    long getId();

    long getUnitId();

    long getActivityId();

    Integer getSequence();

    Activity getActivity();
}
