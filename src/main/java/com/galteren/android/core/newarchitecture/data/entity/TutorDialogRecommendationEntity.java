/*
 * Adapts a stored dialog-recommendation record to the TutorDialogRecommendation contract. Each
 * getter and setter forwards to the wrapped record unchanged, with no parsing, defaulting or
 * validation. The fields cover identifiers, demographic targeting, publication dates, view
 * statistics, a set of media URLs, a promotional flag and a type code. All reads and writes go to
 * the one wrapped record, so changes are visible to anything else holding it.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcTutorDialogRecommendation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorDialogRecommendation;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import java.util.Date;

public class TutorDialogRecommendationEntity extends Model implements TutorDialogRecommendation {

    /**
     * The record every accessor uses. It is stored by reference, so setters mutate the caller's
     * object rather than a private copy.
     */
    private EcTutorDialogRecommendation ecTutorDialogRecommendation;

    /**
     * Keeps the given record as-is; the wrapper adds no copying or checks on the way in.
     */
    public TutorDialogRecommendationEntity(EcTutorDialogRecommendation ecTutorDialogRecommendation) {
        this.ecTutorDialogRecommendation = ecTutorDialogRecommendation;
    }

    /**
     * Passes the id to Model. This constructor does not assign the record field, while the
     * delegating accessors depend on it.
     */
    public TutorDialogRecommendationEntity(int id) {
        super(id);
    }

    /**
     * The dialog id and report id are boxed Longs returned unchanged, so a missing id arrives as
     * null rather than 0.
     */
    @Override
    public Long getDialogId() {
        return this.ecTutorDialogRecommendation.getDialogId();
    }

    @Override
    public void setDialogId(Long dialogId) {
        this.ecTutorDialogRecommendation.setDialogId(dialogId);
    }

    @Override
    public Long getReportId() {
        return this.ecTutorDialogRecommendation.getReportId();
    }

    @Override
    public void setReportId(Long reportId) {
        this.ecTutorDialogRecommendation.setReportId(reportId);
    }

    @Override
    public Integer getDifficulty() {
        return this.ecTutorDialogRecommendation.getDifficulty();
    }

    @Override
    public void setDifficulty(Integer difficulty) {
        this.ecTutorDialogRecommendation.setDifficulty(difficulty);
    }

    /**
     * The demographic id and its value string are stored separately. Nothing here checks that they
     * match, so callers updating one should update the other.
     */
    @Override
    public Long getDemographicId() {
        return this.ecTutorDialogRecommendation.getDemographicId();
    }

    @Override
    public void setDemographicId(Long demographicId) {
        this.ecTutorDialogRecommendation.setDemographicId(demographicId);
    }

    @Override
    public String getDemographicValue() {
        return this.ecTutorDialogRecommendation.getDemographicValue();
    }

    @Override
    public void setDemographicValue(String demographicValue) {
        this.ecTutorDialogRecommendation.setDemographicValue(demographicValue);
    }

    @Override
    public String getTitle() {
        return this.ecTutorDialogRecommendation.getTitle();
    }

    @Override
    public void setTitle(String title) {
        this.ecTutorDialogRecommendation.setTitle(title);
    }

    @Override
    public String getDescription() {
        return this.ecTutorDialogRecommendation.getDescription();
    }

    @Override
    public void setDescription(String description) {
        this.ecTutorDialogRecommendation.setDescription(description);
    }

    /**
     * Duration is kept as text exactly as stored; this wrapper does no parsing into a number or
     * time unit.
     */
    @Override
    public String getDuration() {
        return this.ecTutorDialogRecommendation.getDuration();
    }

    @Override
    public void setDuration(String duration) {
        this.ecTutorDialogRecommendation.setDuration(duration);
    }

    /**
     * Returns the Date the record gives back without adding a copy, so changes made to the
     * returned object go through this wrapper unchecked.
     */
    @Override
    public Date getDateModified() {
        return this.ecTutorDialogRecommendation.getDateModified();
    }

    @Override
    public void setDateModified(Date dateModified) {
        this.ecTutorDialogRecommendation.setDateModified(dateModified);
    }

    /**
     * First-published date follows the same pass-through as the modified date. No ordering between
     * the two is enforced here.
     */
    @Override
    public Date getDateFirstPublished() {
        return this.ecTutorDialogRecommendation.getDateFirstPublished();
    }

    @Override
    public void setDateFirstPublished(Date dateFirstPublished) {
        this.ecTutorDialogRecommendation.setDateFirstPublished(dateFirstPublished);
    }

    /**
     * Monthly and total view counts are independent boxed Integers. The wrapper does not keep the
     * monthly count at or below the total.
     */
    @Override
    public Integer getViewCountsMonthly() {
        return this.ecTutorDialogRecommendation.getViewCountsMonthly();
    }

    @Override
    public void setViewCountsMonthly(Integer viewCountsMonthly) {
        this.ecTutorDialogRecommendation.setViewCountsMonthly(viewCountsMonthly);
    }

    @Override
    public Integer getViewCountsTotal() {
        return this.ecTutorDialogRecommendation.getViewCountsTotal();
    }

    @Override
    public void setViewCountsTotal(Integer viewCountsTotal) {
        this.ecTutorDialogRecommendation.setViewCountsTotal(viewCountsTotal);
    }

    /**
     * Popularity weight is a String here, not a number, so callers must convert it themselves
     * before comparing or sorting.
     */
    @Override
    public String getPopularityWeight() {
        return this.ecTutorDialogRecommendation.getPopularityWeight();
    }

    @Override
    public void setPopularityWeight(String popularityWeight) {
        this.ecTutorDialogRecommendation.setPopularityWeight(popularityWeight);
    }

    /**
     * The URL accessors from here on forward each string untouched; no format or scheme check is
     * made, and empty or null values pass through.
     */
    @Override
    public String getSlowSpeakAudioURL() {
        return this.ecTutorDialogRecommendation.getSlowSpeakAudioURL();
    }

    @Override
    public void setSlowSpeakAudioURL(String slowSpeakAudioURL) {
        this.ecTutorDialogRecommendation.setSlowSpeakAudioURL(slowSpeakAudioURL);
    }

    @Override
    public String getDialogUrl() {
        return this.ecTutorDialogRecommendation.getDialogUrl();
    }

    @Override
    public void setDialogUrl(String dialogUrl) {
        this.ecTutorDialogRecommendation.setDialogUrl(dialogUrl);
    }

    @Override
    public String getThumbnailUrl() {
        return this.ecTutorDialogRecommendation.getThumbnailUrl();
    }

    @Override
    public void setThumbnailUrl(String thumbnailUrl) {
        this.ecTutorDialogRecommendation.setThumbnailUrl(thumbnailUrl);
    }

    @Override
    public String getFeaturePictureUrl() {
        return this.ecTutorDialogRecommendation.getFeaturePictureUrl();
    }

    /**
     * The parameter is spelled featuredPictureUrl but writes the same field that
     * getFeaturePictureUrl reads.
     */
    @Override
    public void setFeaturePictureUrl(String featuredPictureUrl) {
        this.ecTutorDialogRecommendation.setFeaturePictureUrl(featuredPictureUrl);
    }

    @Override
    public String getDemoPictureUrl() {
        return this.ecTutorDialogRecommendation.getDemoPictureUrl();
    }

    @Override
    public void setDemoPictureUrl(String demoPictureUrl) {
        this.ecTutorDialogRecommendation.setDemoPictureUrl(demoPictureUrl);
    }

    @Override
    public String getVideoDetailsUrl() {
        return this.ecTutorDialogRecommendation.getVideoDetailsUrl();
    }

    @Override
    public void setVideoDetailsUrl(String videoDetailsUrl) {
        this.ecTutorDialogRecommendation.setVideoDetailsUrl(videoDetailsUrl);
    }

    @Override
    public String getSeriesThumbnailUrl() {
        return this.ecTutorDialogRecommendation.getSeriesThumbnailUrl();
    }

    @Override
    public void setSeriesThumbnailUrl(String seriesThumbnailUrl) {
        this.ecTutorDialogRecommendation.setSeriesThumbnailUrl(seriesThumbnailUrl);
    }

    @Override
    public String getDialogM4aAudioUrl() {
        return this.ecTutorDialogRecommendation.getDialogM4aAudioUrl();
    }

    @Override
    public void setDialogM4aAudioUrl(String dialogM4aAudioUrl) {
        this.ecTutorDialogRecommendation.setDialogM4aAudioUrl(dialogM4aAudioUrl);
    }

    /**
     * Small, medium and large video URLs are three independent fields. None falls back to another
     * when empty.
     */
    @Override
    public String getSmallVideoURL() {
        return this.ecTutorDialogRecommendation.getSmallVideoURL();
    }

    @Override
    public void setSmallVideoURL(String smallVideoURL) {
        this.ecTutorDialogRecommendation.setSmallVideoURL(smallVideoURL);
    }

    @Override
    public String getMediumVideoURL() {
        return this.ecTutorDialogRecommendation.getMediumVideoURL();
    }

    @Override
    public void setMediumVideoURL(String mediumVideoURL) {
        this.ecTutorDialogRecommendation.setMediumVideoURL(mediumVideoURL);
    }

    @Override
    public String getLargeVideoURL() {
        return this.ecTutorDialogRecommendation.getLargeVideoURL();
    }

    @Override
    public void setLargeVideoURL(String largeVideoURL) {
        this.ecTutorDialogRecommendation.setLargeVideoURL(largeVideoURL);
    }

    /**
     * A boxed Boolean, so an unset flag reads as null, not false; unboxing it without a check
     * would throw.
     */
    @Override
    public Boolean getIsPromotionalDialog() {
        return this.ecTutorDialogRecommendation.getIsPromotionalDialog();
    }

    @Override
    public void setIsPromotionalDialog(Boolean isPromotionalDialog) {
        this.ecTutorDialogRecommendation.setIsPromotionalDialog(isPromotionalDialog);
    }

    /**
     * The type code is returned as the stored Integer with no mapping to named values.
     */
    @Override
    public Integer getType() {
        return this.ecTutorDialogRecommendation.getType();
    }

    @Override
    public void setType(Integer type) {
        this.ecTutorDialogRecommendation.setType(type);
    }
}
