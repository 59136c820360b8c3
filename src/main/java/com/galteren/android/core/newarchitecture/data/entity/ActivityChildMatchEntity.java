/*
 * Exposes an EcActivityChildMatch link between an activity and a child activity as an
 * ActivityChildMatch, and can wrap the linked activity as an ActivityEntity.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcActivityChildMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Activity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.ActivityChildMatch;

public class ActivityChildMatchEntity
        extends
        Model
        implements
        ActivityChildMatch {

    EcActivityChildMatch ecActivityChildMatch;

    public ActivityChildMatchEntity(EcActivityChildMatch ecActivityChildMatch) {
        this.ecActivityChildMatch = ecActivityChildMatch;
    }

    @Override
    public Long getId() {
        return ecActivityChildMatch.getId();
    }

    @Override
    public Long getActivityId() {
        return ecActivityChildMatch.getActivityId();
    }

    @Override
    public Long getChildActivityId() {
        // The contract's child activity id comes from the record's activity child id field.
        return ecActivityChildMatch.getActivityChildId();
    }

    @Override
    public Activity getActivity() {
        // Builds a new ActivityEntity on each call, so two calls give different wrapper objects;
        // returns null when the record has no linked activity, so callers must check.
        EcActivity ecActivity = ecActivityChildMatch.getEcActivity();
        if (ecActivity != null) {
            return new ActivityEntity(ecActivity);
        }
        return null;
    }
}
