/*
 * Gives a read-only view of one EcCourseAccess record through the CourseAccess contract, with each
 * getter delegating straight to the record. It exposes the ids, the access and paywall flags, and
 * the created and expiry dates, and it has no setters.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcCourseAccess;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseAccess;

import java.util.Date;

public class CourseAccessEntity extends Model implements CourseAccess {
    EcCourseAccess ecCourseAccess;

    /**
     * Keeps the caller's record by reference, so later changes to that record show up in these
     * getters.
     */
    public CourseAccessEntity(EcCourseAccess ecCourseAccess) {
        this.ecCourseAccess = ecCourseAccess;
    }

    /**
     * With only an id passed to Model, ecCourseAccess stays null, so the getters need the
     * record-based constructor.
     */
    public CourseAccessEntity(int id) {
        super(id);
    }

    @Override
    public Long getCourseAccessId() {
        return ecCourseAccess.getCourseAccessId();
    }

    @Override
    public Long getAccountId() {
        return ecCourseAccess.getAccountId();
    }

    @Override
    public Long getCourseId() {
        return ecCourseAccess.getCourseId();
    }

    @Override
    public boolean getHasAccess() {
        return ecCourseAccess.getHasAccess();
    }

    @Override
    public boolean getSubjectToPaywall() {
        return ecCourseAccess.getSubjectToPaywall();
    }

    @Override
    public Date getDateCreated() {
        return ecCourseAccess.getDateCreated();
    }

    @Override
    public Date getDateExpires() {
        return ecCourseAccess.getDateExpires();
    }
}
