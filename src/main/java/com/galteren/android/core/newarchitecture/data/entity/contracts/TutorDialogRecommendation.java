/*
 * Declares a recommended dialog tied to a tutor report by report id, with its difficulty, a
 * demographic id and value, title, description, duration, modification and first-published dates,
 * monthly and total view counts, a popularity weight, many media URLs, a promotional flag and a
 * type.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.Date;

/**
 * The TutorDialogRecommendation contract
 */
public interface TutorDialogRecommendation extends NullChecker {
    Long getDialogId();

    void setDialogId(Long dialogId);

    Long getReportId();

    void setReportId(Long reportId);

    Integer getDifficulty();

    void setDifficulty(Integer difficulty);

    Long getDemographicId();

    void setDemographicId(Long demographicId);

    String getDemographicValue();

    void setDemographicValue(String demographicValue);

    String getTitle();

    void setTitle(String title);

    String getDescription();

    void setDescription(String description);

    /**
     * The duration is a string, so it must be parsed before any arithmetic.
     */
    String getDuration();

    void setDuration(String duration);

    Date getDateModified();

    void setDateModified(Date dateModified);

    Date getDateFirstPublished();

    void setDateFirstPublished(Date dateFirstPublished);

    /**
     * Boxed Integers, so either count may be null.
     */
    Integer getViewCountsMonthly();

    void setViewCountsMonthly(Integer viewCountsMonthly);

    Integer getViewCountsTotal();

    void setViewCountsTotal(Integer viewCountsTotal);

    /**
     * The popularity weight is a string too, not a number.
     */
    String getPopularityWeight();

    void setPopularityWeight(String popularityWeight);

    String getSlowSpeakAudioURL();

    void setSlowSpeakAudioURL(String slowSpeakAudioURL);

    String getDialogUrl();

    void setDialogUrl(String dialogUrl);

    String getThumbnailUrl();

    void setThumbnailUrl(String thumbnailUrl);

    String getFeaturePictureUrl();

    void setFeaturePictureUrl(String featuredPictureUrl);

    String getDemoPictureUrl();

    void setDemoPictureUrl(String demoPictureUrl);

    String getVideoDetailsUrl();

    void setVideoDetailsUrl(String videoDetailsUrl);

    String getSeriesThumbnailUrl();

    void setSeriesThumbnailUrl(String seriesThumbnailUrl);

    String getDialogM4aAudioUrl();

    void setDialogM4aAudioUrl(String dialogM4aAudioUrl);

    /**
     * Three video URLs, small, medium and large, let callers pick one by size.
     */
    String getSmallVideoURL();

    void setSmallVideoURL(String smallVideoURL);

    String getMediumVideoURL();

    void setMediumVideoURL(String mediumVideoURL);

    String getLargeVideoURL();

    void setLargeVideoURL(String largeVideoURL);

    /**
     * Boxed Boolean, so a null flag must be handled before the dialog is treated as promotional or
     * not.
     */
    Boolean getIsPromotionalDialog();

    void setIsPromotionalDialog(Boolean isPromotionalDialog);

    Integer getType();

    void setType(Integer type);
}
