/*
 * Holds one dialog recommendation as a plain Serializable value object. Its fields are ids linking
 * it to a dialog, a report and a demographic, display text, dates, view counts, media links, a
 * promotional flag and a type. Values are set through the all-argument constructor or through
 * setters and read back through getters, with no validation or defaults, so any field may be null.
 * equals and hashCode both work over the field values, so two instances are equal only when their
 * fields match, id included.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;

import java.io.Serializable;

/**
 * Can be written with Java serialization; every field type here, java.util.Date included, is
 * itself serializable.
 */
public class EcTutorDialogRecommendation implements Serializable {

    /**
     * Every field uses a wrapper type rather than a primitive, so an absent value is held as null
     * instead of 0 or false.
     */
    private Long id;
    private Long dialogId;
    private Long reportId;
    private Integer difficulty;
    private Long demographicId;
    private String demographicValue;
    private String title;
    private String description;
    /**
     * duration and popularityWeight are held as strings and never parsed here, so their format is
     * whatever the caller stored.
     */
    private String duration;
    /**
     * The Date fields are stored by reference: the constructor and setters keep the caller's
     * object and the getters return it. Changing that Date later also changes this object's equals
     * and hashCode results.
     */
    private java.util.Date dateModified;
    private java.util.Date dateFirstPublished;
    /**
     * The monthly and total view counts are independent fields, and nothing here keeps one
     * consistent with the other.
     */
    private Integer viewCountsMonthly;
    private Integer viewCountsTotal;
    private String popularityWeight;
    private String slowSpeakAudioURL;
    private String dialogUrl;
    private String thumbnailUrl;
    private String featurePictureUrl;
    private String demoPictureUrl;
    private String videoDetailsUrl;
    private String seriesThumbnailUrl;
    private String dialogM4aAudioUrl;
    private String smallVideoURL;
    private String mediumVideoURL;
    private String largeVideoURL;
    /**
     * May be null as well as true or false, so callers must check for null before unboxing it.
     */
    private Boolean isPromotionalDialog;
    private Integer type;

    /**
     * Leaves every field null.
     */
    public EcTutorDialogRecommendation() {
    }

    /**
     * Sets only id; every other field stays null.
     */
    public EcTutorDialogRecommendation(Long id) {
        this.id = id;
    }

    /**
     * Arguments follow field declaration order. Neighbouring arguments of the same type, such as
     * dialogId and reportId (both Long), still compile if swapped, so positional order must be
     * checked by hand.
     */
    public EcTutorDialogRecommendation(Long id, Long dialogId, Long reportId, Integer difficulty, Long demographicId, String demographicValue, String title, String description, String duration, java.util.Date dateModified, java.util.Date dateFirstPublished, Integer viewCountsMonthly, Integer viewCountsTotal, String popularityWeight, String slowSpeakAudioURL, String dialogUrl, String thumbnailUrl, String featurePictureUrl, String demoPictureUrl, String videoDetailsUrl, String seriesThumbnailUrl, String dialogM4aAudioUrl, String smallVideoURL, String mediumVideoURL, String largeVideoURL, Boolean isPromotionalDialog, Integer type) {
        this.id = id;
        this.dialogId = dialogId;
        this.reportId = reportId;
        this.difficulty = difficulty;
        this.demographicId = demographicId;
        this.demographicValue = demographicValue;
        this.title = title;
        this.description = description;
        this.duration = duration;
        this.dateModified = dateModified;
        this.dateFirstPublished = dateFirstPublished;
        this.viewCountsMonthly = viewCountsMonthly;
        this.viewCountsTotal = viewCountsTotal;
        this.popularityWeight = popularityWeight;
        this.slowSpeakAudioURL = slowSpeakAudioURL;
        this.dialogUrl = dialogUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.featurePictureUrl = featurePictureUrl;
        this.demoPictureUrl = demoPictureUrl;
        this.videoDetailsUrl = videoDetailsUrl;
        this.seriesThumbnailUrl = seriesThumbnailUrl;
        this.dialogM4aAudioUrl = dialogM4aAudioUrl;
        this.smallVideoURL = smallVideoURL;
        this.mediumVideoURL = mediumVideoURL;
        this.largeVideoURL = largeVideoURL;
        this.isPromotionalDialog = isPromotionalDialog;
        this.type = type;
    }

    public Long getId() {
        return id;
    }

    /**
     * Setters replace values without checks. Because any field change alters equals and hashCode,
     * an instance should not be changed while it is stored in a hash-based collection.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getDialogId() {
        return dialogId;
    }

    public void setDialogId(Long dialogId) {
        this.dialogId = dialogId;
    }

    public Long getReportId() {
        return reportId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }

    public Long getDemographicId() {
        return demographicId;
    }

    public void setDemographicId(Long demographicId) {
        this.demographicId = demographicId;
    }

    public String getDemographicValue() {
        return demographicValue;
    }

    public void setDemographicValue(String demographicValue) {
        this.demographicValue = demographicValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public java.util.Date getDateModified() {
        return dateModified;
    }

    public void setDateModified(java.util.Date dateModified) {
        this.dateModified = dateModified;
    }

    public java.util.Date getDateFirstPublished() {
        return dateFirstPublished;
    }

    public void setDateFirstPublished(java.util.Date dateFirstPublished) {
        this.dateFirstPublished = dateFirstPublished;
    }

    public Integer getViewCountsMonthly() {
        return viewCountsMonthly;
    }

    public void setViewCountsMonthly(Integer viewCountsMonthly) {
        this.viewCountsMonthly = viewCountsMonthly;
    }

    public Integer getViewCountsTotal() {
        return viewCountsTotal;
    }

    public void setViewCountsTotal(Integer viewCountsTotal) {
        this.viewCountsTotal = viewCountsTotal;
    }

    public String getPopularityWeight() {
        return popularityWeight;
    }

    public void setPopularityWeight(String popularityWeight) {
        this.popularityWeight = popularityWeight;
    }

    public String getSlowSpeakAudioURL() {
        return slowSpeakAudioURL;
    }

    public void setSlowSpeakAudioURL(String slowSpeakAudioURL) {
        this.slowSpeakAudioURL = slowSpeakAudioURL;
    }

    public String getDialogUrl() {
        return dialogUrl;
    }

    public void setDialogUrl(String dialogUrl) {
        this.dialogUrl = dialogUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getFeaturePictureUrl() {
        return featurePictureUrl;
    }

    public void setFeaturePictureUrl(String featurePictureUrl) {
        this.featurePictureUrl = featurePictureUrl;
    }

    public String getDemoPictureUrl() {
        return demoPictureUrl;
    }

    public void setDemoPictureUrl(String demoPictureUrl) {
        this.demoPictureUrl = demoPictureUrl;
    }

    public String getVideoDetailsUrl() {
        return videoDetailsUrl;
    }

    public void setVideoDetailsUrl(String videoDetailsUrl) {
        this.videoDetailsUrl = videoDetailsUrl;
    }

    public String getSeriesThumbnailUrl() {
        return seriesThumbnailUrl;
    }

    public void setSeriesThumbnailUrl(String seriesThumbnailUrl) {
        this.seriesThumbnailUrl = seriesThumbnailUrl;
    }

    public String getDialogM4aAudioUrl() {
        return dialogM4aAudioUrl;
    }

    public void setDialogM4aAudioUrl(String dialogM4aAudioUrl) {
        this.dialogM4aAudioUrl = dialogM4aAudioUrl;
    }

    public String getSmallVideoURL() {
        return smallVideoURL;
    }

    public void setSmallVideoURL(String smallVideoURL) {
        this.smallVideoURL = smallVideoURL;
    }

    public String getMediumVideoURL() {
        return mediumVideoURL;
    }

    public void setMediumVideoURL(String mediumVideoURL) {
        this.mediumVideoURL = mediumVideoURL;
    }

    public String getLargeVideoURL() {
        return largeVideoURL;
    }

    public void setLargeVideoURL(String largeVideoURL) {
        this.largeVideoURL = largeVideoURL;
    }

    /**
     * Returns the stored Boolean as is, null included.
     */
    public Boolean getIsPromotionalDialog() {
        return isPromotionalDialog;
    }

    public void setIsPromotionalDialog(Boolean isPromotionalDialog) {
        this.isPromotionalDialog = isPromotionalDialog;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object obj) {
        // A null argument returns false before any field is read.
        if (obj == null) {
            return false;
        }

        // The same reference returns true without comparing fields.
        if (obj == this) {
            return true;
        }

        // instanceof alone would accept subclasses; the getClass comparison below rejects them. A
        // subclass instance therefore never equals a plain one in either direction, which keeps
        // equals symmetric.
        if (!(obj instanceof EcTutorDialogRecommendation)) {
            return false;
        }

        if (obj.getClass() != getClass()) {
            return false;
        }

        // The cast cannot fail once the class check above has passed.
        EcTutorDialogRecommendation rhs = (EcTutorDialogRecommendation) obj;

        // Fields are compared in declaration order through the project's EqualsBuilder. A
        // difference in any field, id included, makes the result false, so two copies of one
        // recommendation with different ids are unequal.
        return new EqualsBuilder() //
                .append(this.id, rhs.id) //
                .append(this.dialogId, rhs.dialogId) //
                .append(this.reportId, rhs.reportId) //
                .append(this.difficulty, rhs.difficulty) //
                .append(this.dialogId, rhs.dialogId) //
                .append(this.demographicId, rhs.demographicId) //
                .append(this.demographicValue, rhs.demographicValue) //
                .append(this.title, rhs.title) //
                .append(this.description, rhs.description) //
                .append(this.duration, rhs.duration) //
                .append(this.dateModified, rhs.dateModified) //
                .append(this.dateFirstPublished, rhs.dateFirstPublished) //
                .append(this.viewCountsMonthly, rhs.viewCountsMonthly) //
                .append(this.viewCountsTotal, rhs.viewCountsTotal) //
                .append(this.popularityWeight, rhs.popularityWeight) //
                .append(this.slowSpeakAudioURL, rhs.slowSpeakAudioURL) //
                .append(this.dialogUrl, rhs.dialogUrl) //
                .append(this.thumbnailUrl, rhs.thumbnailUrl) //
                .append(this.featurePictureUrl, rhs.featurePictureUrl) //
                .append(this.demoPictureUrl, rhs.demoPictureUrl) //
                .append(this.videoDetailsUrl, rhs.videoDetailsUrl) //
                .append(this.seriesThumbnailUrl, rhs.seriesThumbnailUrl) //
                .append(this.dialogM4aAudioUrl, rhs.dialogM4aAudioUrl) //
                .append(this.smallVideoURL, rhs.smallVideoURL) //
                .append(this.mediumVideoURL, rhs.mediumVideoURL) //
                .append(this.largeVideoURL, rhs.largeVideoURL) //
                .append(this.isPromotionalDialog, rhs.isPromotionalDialog) //
                .append(this.type, rhs.type) //
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so objects that equals accepts
        // produce the same hash. A field added to one method must also be added to the other to
        // keep that rule.
        return new HashCodeBuilder() //
                .append(id) //
                .append(dialogId) //
                .append(reportId) //
                .append(difficulty) //
                .append(dialogId) //
                .append(demographicId) //
                .append(demographicValue) //
                .append(title) //
                .append(description) //
                .append(duration) //
                .append(dateModified) //
                .append(dateFirstPublished) //
                .append(viewCountsMonthly) //
                .append(viewCountsTotal) //
                .append(popularityWeight) //
                .append(slowSpeakAudioURL) //
                .append(dialogUrl) //
                .append(thumbnailUrl) //
                .append(featurePictureUrl) //
                .append(demoPictureUrl) //
                .append(videoDetailsUrl) //
                .append(seriesThumbnailUrl) //
                .append(dialogM4aAudioUrl) //
                .append(smallVideoURL) //
                .append(mediumVideoURL) //
                .append(largeVideoURL) //
                .append(isPromotionalDialog) //
                .append(type) //
                .toHashCode();
    }

}
