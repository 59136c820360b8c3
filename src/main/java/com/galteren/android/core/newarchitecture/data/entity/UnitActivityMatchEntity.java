/*
 * Exposes a stored course-unit-to-activity link as a read-only UnitActivityMatch, returning its
 * ids and sequence and wrapping the linked activity in an ActivityEntity on demand.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcCourseUnitActivityMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Activity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.UnitActivityMatch;

public class UnitActivityMatchEntity extends Model implements UnitActivityMatch {
    /**
     * Package-private and assigned in this class only by the constructor; there are no setters, so
     * the wrapper does not change which link it reads.
     */
    EcCourseUnitActivityMatch ecCourseUnitActivityMatch;

    public UnitActivityMatchEntity(EcCourseUnitActivityMatch ecCourseUnitActivityMatch) {
        this.ecCourseUnitActivityMatch = ecCourseUnitActivityMatch;
    }

    @Override
    public long getId() {
        return ecCourseUnitActivityMatch.getId();
    }

    @Override
    public long getUnitId() {
        // The contract's unit id comes from the record's course unit id field.
        return ecCourseUnitActivityMatch.getCourseUnitId();
    }

    @Override
    public long getActivityId() {
        return ecCourseUnitActivityMatch.getActivityId();
    }

    @Override
    public Integer getSequence() {
        return ecCourseUnitActivityMatch.getSequence();
    }

    @Override
    public Activity getActivity() {
        EcActivity ecActivity = this.ecCourseUnitActivityMatch.getEcActivity();
        // Null when the record returns no activity; otherwise a fresh ActivityEntity on each call.
        if (ecActivity != null) {
            return new ActivityEntity(ecActivity);
        }
        return null;
    }
}
