/*
 * Describes one video dialog: series placement, title and description, difficulty, media URLs for
 * video, audio and pictures, publication dates, view counts, goal links and a progress object.
 * Nearly every field has a setter, so the model is mutable and can be filled field by field.
 */
package com.galteren.android.core.newarchitecture.presentation.contract;

import java.util.Date;
import java.util.List;

public interface DialogModel {
    Long getDialogId();

    Integer getSeriesId();

    String getTitle();

    Integer getSeriesSequence();

    String getSeriesThumbnailUrl();

    String getDifficultyLevelDescription();

    String getDescription();

    Integer getDifficulty();

    /**
     * Duration is typed as a String, so callers must parse it before doing any arithmetic on it.
     */
    String getDuration();

    String getVideoUrl();

    String getAdaptiveVideoUrl();

    String getLanguage();

    String getThumbnailUrl();

    String getFeaturePictureUrl();

    String getDemoPictureUrl();

    String getSlowSpeakAudioUrl();

    String getDialogM4aAudioUrl();

    String getDialogUrl();

    Date getDateFirstPublished();

    Date getDateModified();

    String getTopicNames();

    String getVideoDetailsUrl();

    /**
     * Popularity weight is a String, not a number, so sorting by it needs parsing first.
     */
    String getPopularityWeight();

    Integer getViewCountsTotal();

    Integer getViewCountsMonthly();

    Integer getGoalId();

    void setGoalId(Integer goalId);

    Boolean getPromotionalDialog();

    void setPromotionalDialog(Boolean promotionalDialog);

    /**
     * Progress is a separate DialogProgressModel that setProgress can replace.
     */
    DialogProgressModel getProgress();

    void setSeriesId(Integer seriesId);

    void setDialogId(Long dialogId);

    void setTitle(String title);

    void setSeriesSequence(Integer seriesSequence);

    void setSeriesThumbnailUrl(String seriesThumbnail);

    void setDifficultyLevelDescription(String levelDescription);

    void setDescription(String description);

    void setDifficulty(Integer difficulty);

    void setDuration(String duration);

    void setVideoUrl(String videoUrl);

    void setAdaptiveVideoUrl(String adaptiveVideoUrl);

    void setLanguage(String language);

    void setThumbnailUrl(String thumbnailUrl);

    void setFeaturePictureUrl(String thumbnailUrl);

    void setDemoPictureUrl(String demoPictureUrl);

    void setSlowSpeakAudioUrl(String slowSpeakAudioUrl);

    void setDialogM4aAudioUrl(String dialogM4aAudioUrl);

    void setDialogUrl(String dialogUrl);

    void setDateModified(Date dateModified);

    void setDateFirstPublished(Date dateFirstPublished);

    void setPopularityWeight(String popularityWeight);

    void setViewCountsTotal(Integer viewCountsTotal);

    void setViewCountsMonthly(Integer viewsMonthly);

    void setVideoDetailsUrl(String videoDetailsUrl);

    void setProgress(DialogProgressModel dialogProgress);

    /**
     * Returns a List of Long and has no setter here, while the single goal id is an Integer with
     * its own setter.
     */
    List<Long> getGoalIds();
}
