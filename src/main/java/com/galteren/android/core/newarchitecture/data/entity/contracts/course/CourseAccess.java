/*
 * Describes, read-only, one account's access to one course, with a paywall flag and creation and
 * expiry dates; both flags are primitive booleans, so they are never null.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts.course;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.Date;

/**
 * The CourseAccess contract
 */
public interface CourseAccess extends NullChecker {
    Long getCourseAccessId();

    Long getAccountId();

    Long getCourseId();

    boolean getHasAccess();

    boolean getSubjectToPaywall();

    Date getDateCreated();

    Date getDateExpires();
}
