/*
 * Copies a course access record's ids, access and paywall flags and its creation and expiry dates
 * from a CourseAccess entity once, at construction, and exposes them read-only through
 * CourseAccessModel. Later changes to the entity's scalar values are not seen, but the Date
 * references are stored as given, not copied.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseAccess;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseAccessModel;

import java.util.Date;

public class CourseAccessVM implements CourseAccessModel {
    /**
     * Ids are held as primitives, so the Long getters box them and never return null.
     */
    long courseAccessId;
    long accountId;
    long courseId;
    boolean hasAccess;
    boolean subjectToPaywall;
    Date dateCreated;
    Date dateExpires;

    public CourseAccessVM(CourseAccess entity) {
        this.courseAccessId = entity.getCourseAccessId();
        this.accountId = entity.getAccountId();
        this.courseId = entity.getCourseId();
        this.hasAccess = entity.getHasAccess();
        this.subjectToPaywall = entity.getSubjectToPaywall();
        this.dateCreated = entity.getDateCreated();
        this.dateExpires = entity.getDateExpires();
    }

    @Override
    public Long getCourseAccessId() {
        return courseAccessId;
    }

    @Override
    public Long getAccountId() {
        return accountId;
    }

    @Override
    public Long getCourseId() {
        return courseId;
    }

    @Override
    public boolean getHasAccess() {
        return hasAccess;
    }

    @Override
    public boolean getSubjectToPaywall() {
        return subjectToPaywall;
    }

    @Override
    public Date getDateCreated() {
        return dateCreated;
    }

    @Override
    public Date getDateExpires() {
        return dateExpires;
    }
}
