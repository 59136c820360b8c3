/*
 * Declares the access record for a course: creation and expiry dates, whether access is granted,
 * whether the course is subject to a paywall, and the course id.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.Date;

/**
 * The CourseContentAccess contract
 */
public interface CourseContentAccess extends NullChecker {
    Long getId();

    void setId(Long id);

    Date getDateCreated();

    void setDateCreated(Date dateCreated);

    Date getDateExpires();

    void setDateExpires(Date dateExpires);

    boolean hasAccess();

    void setHasAccess(boolean hasAccess);

    boolean isSubjectToPaywall();

    void setSubjectToPaywall(boolean subjectToPaywall);

    /**
     * Primitive long course id, unlike the boxed record id above.
     */
    long getCourseId();

    void setCourseId(long courseId);
}
