/*
 * One account's access to one course: the boxed ids may be null, the two flags are primitives.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import java.util.Date;

/**
 * The CourseAccessModel contract
 */
public interface CourseAccessModel {
    Long getCourseAccessId();

    Long getAccountId();

    Long getCourseId();

    boolean getHasAccess();

    boolean getSubjectToPaywall();

    Date getDateCreated();

    Date getDateExpires();
}
