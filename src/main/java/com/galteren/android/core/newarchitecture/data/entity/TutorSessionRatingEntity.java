/*
 * Adapts a stored session rating record to the TutorSessionRating contract by forwarding every
 * getter and setter to the wrapped EcTutorSessionRating, with no conversion or validation in
 * between. TutorSessionEntity creates one of these on each call when its session has a rating.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcTutorSessionRating;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSessionRating;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import java.util.Date;

public class TutorSessionRatingEntity extends Model implements TutorSessionRating {

    /**
     * Shared backing record; the no-argument constructor makes a new empty one, and the other
     * keeps the caller's reference so writes here reach it.
     */
    private EcTutorSessionRating ecTutorSessionRating;

    public TutorSessionRatingEntity() {
        this.ecTutorSessionRating = new EcTutorSessionRating();
    }

    public TutorSessionRatingEntity(EcTutorSessionRating ecTutorSessionRating) {
        this.ecTutorSessionRating = ecTutorSessionRating;
    }

    @Override
    public Long getSessionId() {
        return this.ecTutorSessionRating.getSessionId();
    }

    @Override
    public void setSessionId(Long sessionId) {
        this.ecTutorSessionRating.setSessionId(sessionId);
    }

    @Override
    public Integer getRating() {
        // Rating is a nullable Integer returned unchanged; this class applies no range check on
        // get or set.
        return this.ecTutorSessionRating.getRating();
    }

    @Override
    public void setRating(Integer rating) {
        this.ecTutorSessionRating.setRating(rating);
    }

    @Override
    public String getRatingRemarks() {
        return this.ecTutorSessionRating.getRatingRemarks();
    }

    @Override
    public void setRatingRemarks(String ratingRemarks) {
        this.ecTutorSessionRating.setRatingRemarks(ratingRemarks);
    }

    @Override
    public String getRatingRemarksTranslation() {
        // This class sets the remarks and their translation through separate record setters and
        // keeps no link between them.
        return this.ecTutorSessionRating.getRatingRemarksTranslation();
    }

    @Override
    public void setRatingRemarksTranslation(String ratingRemarksTranslation) {
        this.ecTutorSessionRating.setRatingRemarksTranslation(ratingRemarksTranslation);
    }

    @Override
    public Boolean getDing() {
        return this.ecTutorSessionRating.getDing();
    }

    @Override
    public void setDing(Boolean ding) {
        this.ecTutorSessionRating.setDing(ding);
    }

    @Override
    public Date getDateCreated() {
        return this.ecTutorSessionRating.getDateCreated();
    }

    @Override
    public void setDateCreated(Date dateCreated) {
        this.ecTutorSessionRating.setDateCreated(dateCreated);
    }

    @Override
    public Date getDateModified() {
        // Holds only what callers set; none of the setters in this class update it.
        return this.ecTutorSessionRating.getDateModified();
    }

    @Override
    public void setDateModified(Date dateModified) {
        this.ecTutorSessionRating.setDateModified(dateModified);
    }
}
