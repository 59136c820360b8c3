/*
 * Declares the same access record shape as CourseContentAccess, but keyed by a dialog id, and it
 * does not extend NullChecker.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import java.util.Date;

/**
 * The DialogContentAccess contract
 */
public interface DialogContentAccess {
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
     * Primitive long, so it can never be null.
     */
    long getDialogId();

    void setDialogId(long dialogId);
}
