/*
 * Describes a rating given to a tutor session as a mutable contract, with one getter and setter
 * pair per value and isEmpty from NullChecker.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.Date;

/**
 * The TutorSessionRating contract
 */
public interface TutorSessionRating extends NullChecker {
    Long getSessionId();

    void setSessionId(Long sessionId);

    /**
     * The rating is a boxed Integer, so it may be null, as may every other value here; this
     * contract sets no range for it.
     */
    Integer getRating();

    void setRating(Integer rating);

    String getRatingRemarks();

    void setRatingRemarks(String ratingRemarks);

    String getRatingRemarksTranslation();

    void setRatingRemarksTranslation(String ratingRemarksTranslation);

    Boolean getDing();

    void setDing(Boolean ding);

    Date getDateCreated();

    void setDateCreated(Date dateCreated);

    Date getDateModified();

    void setDateModified(Date dateModified);
}
