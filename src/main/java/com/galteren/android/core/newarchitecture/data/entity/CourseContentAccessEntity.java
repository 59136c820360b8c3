/*
 * Wraps an EcCourseAccess record as a mutable CourseContentAccess, with each getter reading and
 * each setter writing that same record. Because the record is held by reference, a setter also
 * changes the caller's object, and anything that later saves that record sees the new values. The
 * contract's id maps to the record's course access id.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcCourseAccess;
import com.galteren.android.core.newarchitecture.data.entity.contracts.CourseContentAccess;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import java.util.Date;

public class CourseContentAccessEntity extends Model implements CourseContentAccess {
    private EcCourseAccess ecCourseAccess;

    public CourseContentAccessEntity(EcCourseAccess ecCourseAccess) {
        this.ecCourseAccess = ecCourseAccess;
    }

    /**
     * The id form leaves ecCourseAccess null, so every accessor below needs an instance built from
     * a record.
     */
    public CourseContentAccessEntity(int id) {
        super(id);
    }

    @Override
    public Long getId() {
        return ecCourseAccess.getCourseAccessId();
    }

    @Override
    public void setId(Long id) {
        ecCourseAccess.setCourseAccessId(id);
    }

    @Override
    public Date getDateCreated() {
        return ecCourseAccess.getDateCreated();
    }

    @Override
    public void setDateCreated(Date dateCreated) {
        ecCourseAccess.setDateCreated(dateCreated);
    }

    @Override
    public Date getDateExpires() {
        return ecCourseAccess.getDateExpires();
    }

    @Override
    public void setDateExpires(Date dateExpires) {
        ecCourseAccess.setDateExpires(dateExpires);
    }

    @Override
    public boolean hasAccess() {
        // hasAccess and isSubjectToPaywall map the record's get-prefixed flags onto the contract's
        // names.
        return ecCourseAccess.getHasAccess();
    }

    @Override
    public void setHasAccess(boolean hasAccess) {
        ecCourseAccess.setHasAccess(hasAccess);
    }

    @Override
    public boolean isSubjectToPaywall() {
        return ecCourseAccess.getSubjectToPaywall();
    }

    @Override
    public void setSubjectToPaywall(boolean subjectToPaywall) {
        ecCourseAccess.setSubjectToPaywall(subjectToPaywall);
    }

    @Override
    public long getCourseId() {
        return ecCourseAccess.getCourseId();
    }

    @Override
    public void setCourseId(long courseId) {
        ecCourseAccess.setCourseId(courseId);
    }
}
