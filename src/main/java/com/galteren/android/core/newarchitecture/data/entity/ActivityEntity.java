/*
 * Exposes a cached EcActivity through the Activity contract: scalar getters forward the record's
 * values unchanged, null included, and getChildActivities wraps each child match in an
 * ActivityChildMatchEntity.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcActivityChildMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.Activity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.ActivityChildMatch;

import java.util.ArrayList;
import java.util.List;

/**
 * Read-only view of a cached activity. Wraps the EcActivity without copying it.
 */
public class ActivityEntity extends Model implements Activity {

    /**
     * Package-private and not final, so classes in this package can read or replace the wrapped
     * record.
     */
    EcActivity ecActivity;

    public ActivityEntity(EcActivity ecActivity) {
        this.ecActivity = ecActivity;
    }

    @Override
    public Long getActivityId() {
        return ecActivity.getActivityId();
    }

    @Override
    public Integer getTypeId() {
        return ecActivity.getTypeId();
    }

    @Override
    public String getThumbnailUrl() {
        return ecActivity.getThumbnailUrl();
    }

    @Override
    public String getMetadataTitle() {
        return ecActivity.getMetadataTitle();
    }

    @Override
    public List<ActivityChildMatch> getChildActivities() {
        // A new list of new wrappers on each call, in the order of the cached matches.
        List<ActivityChildMatch> childActivities = new ArrayList<>();
        List<EcActivityChildMatch> ecActivityChildMatches = ecActivity.getActivityChildMatches();
        // A record with no match list yields an empty list, never null, so callers can iterate
        // without a check.
        if (ecActivityChildMatches != null) {
            for (EcActivityChildMatch ecActivityChildMatch : ecActivityChildMatches) {
                // Each wrapper is created here and not cached, so calling this twice returns
                // distinct wrapper objects over the same matches.
                childActivities.add(new ActivityChildMatchEntity(ecActivityChildMatch));
            }
        }
        return childActivities;
    }
}
