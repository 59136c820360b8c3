/*
 * Exposes an EcCourseUnit as the CourseUnit contract, forwarding its name, media link and label
 * and mapping the unit id to the record's course unit id. Its activity links are rewrapped one by
 * one as UnitActivityMatchEntity, the same way CourseEntity rewraps its unit links.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcCourseUnit;
import com.galteren.android.core.data.db.content.EcCourseUnitActivityMatch;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseUnit;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.UnitActivityMatch;

import java.util.ArrayList;
import java.util.List;

public class CourseUnitEntity extends Model implements CourseUnit {

    private EcCourseUnit ecCourseUnit;

    public CourseUnitEntity(EcCourseUnit ecCourseUnit) {
        this.ecCourseUnit = ecCourseUnit;
    }

    /**
     * With only the Model id set, ecCourseUnit stays null, so the accessors need an instance built
     * from a record.
     */
    public CourseUnitEntity(int id) {
        super(id);
    }

    @Override
    public long getUnitId() {
        return ecCourseUnit.getCourseUnitId();
    }

    @Override
    public String getName() {
        return ecCourseUnit.getName();
    }

    @Override
    public String getMediaLink() {
        return ecCourseUnit.getMediaLink();
    }

    @Override
    public String getLabel() {
        return ecCourseUnit.getLabel();
    }

    @Override
    public List<UnitActivityMatch> getUnitActivityMatches() {
        // A null link list and an empty one both return null rather than an empty list, so callers
        // must check before looping. Otherwise each call builds a fresh list with one wrapper per
        // link, in the record's order; two links give a two-element list.
        List<EcCourseUnitActivityMatch> courseUnitActivityMatches = ecCourseUnit.getCourseUnitActivityMatches();
        if (courseUnitActivityMatches == null || courseUnitActivityMatches.isEmpty()) {
            return null;
        }
        List<UnitActivityMatch> unitActivityMatches = new ArrayList<>();
        for (EcCourseUnitActivityMatch ecCourseUnitActivityMatch : courseUnitActivityMatches) {
            UnitActivityMatchEntity unitActivityMatch = new UnitActivityMatchEntity(ecCourseUnitActivityMatch);
            unitActivityMatches.add(unitActivityMatch);
        }
        return unitActivityMatches;
    }
}
