package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

/**
 * The Dialog contract
 */
public interface Dialog extends NullChecker {

    /**
     * Get if this dialog has an activity
     *
     * @param accountId    The account id
     * @param activityType The activity type
     * @return If this dialog has the activity
     */
    boolean hasActivity(long accountId, EcConstants.ActivityType activityType);

    /**
     * Mark the dialog to reset (invalidate) dialog activities and their matches
     */
    void resetDialogActivityMatches();

    /**
     * Mark the dialog to reset (invalidate) all dialog lines
     */
    void resetLines();

    /**
     * Get if the dialog is stale
     *
     * @return true if the dialog is stale; false - otherwise
     */
    boolean isStale();

    /**
     * Get dialog id
     *
     * @return The dialog id
     */
    Long getDialogId();

    /**
     * Set dialog id
     *
     * @param dialogId The dialog id
     */
    void setDialogId(Long dialogId);

    /**
     * Get dialog mp4 video url
     *
     * @return The dialog video url
     */
    String getVideoUrl();

    /**
     * Set dialog mp4 video url
     *
     * @param videoUrl The dialog video url
     */
    void setVideoUrl(String videoUrl);

    /**
     * Get adaptive video url
     *
     * @return The adaptive video url
     */
    String getAdaptiveVideoUrl();

    /**
     * Set adaptive video url
     *
     * @param adaptiveVideoUrl The adaptive video url
     */
    void setAdaptiveVideoUrl(String adaptiveVideoUrl);

    /**
     * Get M4A audio url for this dialog
     *
     * @return The M4A audio url for this dialog
     */
    String getDialogM4aAudioUrl();

    /**
     * Set M4A audio url for this dialog
     *
     * @param dialogM4aAudioUrl The M4A audio url for this dialog
     */
    void setDialogM4aAudioUrl(String dialogM4aAudioUrl);

    /**
     * Get dialog mp3 url
     *
     * @return The dialog mp3 url
     */
    String getDialogUrl();

    /**
     * Set dialog mp3 URL
     *
     * @param dialogUrl The dialog mp3 url
     */
    void setDialogUrl(String dialogUrl);

    /**
     * Get thumbnail url
     *
     * @return The thumbnail url
     */
    String getThumbnailUrl();

    /**
     * Set thumbnail url
     *
     * @param thumbnailUrl The thumbnail url
     */
    void setThumbnailUrl(String thumbnailUrl);

    /**
     * Get dialog language
     *
     * @return The dialog language
     */
    String getLanguage();

    /**
     * Set dialog language
     *
     * @param language The dialog language
     */
    void setLanguage(String language);

    /**
     * Get dialog title
     *
     * @return The dialog title
     */
    String getTitle();

    /**
     * Set dialog title
     *
     * @param title The dialog title
     */
    void setTitle(String title);

    /**
     * Get the date the dialog first published
     *
     * @return The date the dialog first published
     */
    Date getDateFirstPublished();

    /**
     * Set the date the dialog first published
     *
     * @param dateFirstPublished The date the dialog first published
     */
    void setDateFirstPublished(Date dateFirstPublished);

    /**
     * Get dialog description
     *
     * @return The dialog description
     */
    String getDescription();

    /**
     * Set dialog description
     *
     * @param description The dialog description
     */
    void setDescription(String description);

    /**
     * Get dialog duration
     *
     * @return The dialog duration
     */
    String getDuration();

    /**
     * Set dialog duration
     *
     * @param duration The dialog duration
     */
    void setDuration(String duration);

    /**
     * Get if the dialog is promotional dialog
     *
     * @return If the dialog is promotional dialog
     */
    Boolean getIsPromotionalDialog();

    /**
     * Set if the dialog is promotional dialog
     *
     * @param isPromotionalDialog If the dialog is promotional dialog
     */
    void setIsPromotionalDialog(Boolean isPromotionalDialog);

    /**
     * Get the featured lines
     *
     * @param userId    the user ID
     * @return The featured lines
     */
    List<Line> getFeaturedLines(Long userId);

    /**
     * Get the featured words
     *
     * @param userId    the user ID
     * @return The featured words
     */
    List<Word> getFeaturedWords(Long userId);

    /**
     * Get the dialog difficulty
     *
     * @return The dialog difficulty
     */
    Integer getDifficulty();

    /**
     * Set the dialog difficulty
     *
     * @param difficulty The dialog difficulty
     */
    void setDifficulty(Integer difficulty);

    /**
     * Get the date this dialog was last modified
     *
     * @return The date this dialog was last modified
     */
    Date getDateModified();

    /**
     * Set the date this dialog was last modified
     *
     * @param dateModified The date this dialog was last modified
     */
    void setDateModified(Date dateModified);

    /**
     * Get the video details url
     *
     * @return The video details url
     */
    String getVideoDetailsUrl();

    /**
     * Set the video details url
     *
     * @param videoDetailsUrl The video details url
     */
    void setVideoDetailsUrl(String videoDetailsUrl);

    /**
     * Get the feature picture url
     *
     * @return The feature picture url
     */
    String getFeaturePictureUrl();

    /**
     * Set the feature picture url
     *
     * @param featurePictureUrl The feature picture url
     */
    void setFeaturePictureUrl(String featurePictureUrl);

    /**
     * Get time to live timestamp
     *
     * @return The time to live timestamp
     */
    Long getTimeToLiveTimestamp();

    /**
     * Set time to live timestamp
     *
     * @param timeToLiveTimestamp The time to live timestamp
     */
    void setTimeToLiveTimestamp(Long timeToLiveTimestamp);

    /**
     * Get time fetch timestamp
     *
     * @return The time fetch timestamp
     */
    Long getTimeFetchTimestamp();

    /**
     * Set time fetch timestamp
     *
     * @param timeFetchTimestamp The time fetch timestamp
     */
    void setTimeFetchTimestamp(Long timeFetchTimestamp);

    /**
     * Get goal id
     *
     * @return The goal id
     */
    Integer getGoalId();

    /**
     * Set goal id
     *
     * @param goalId The goal id
     */
    void setGoalId(Integer goalId);

    /**
     * Get popularity weight
     *
     * @return The popularity weight
     */
    String getPopularityWeight();

    /**
     * Set popularity weight
     *
     * @param popularityWeight The popularity weight
     */
    void setPopularityWeight(String popularityWeight);

    /**
     * Get difficulty level description
     *
     * @return The difficulty level description
     */
    String getDifficultyLevelDescription();

    /**
     * Set difficulty level description
     *
     * @param difficultyLevelDescription The difficulty level description
     */
    void setDifficultyLevelDescription(String difficultyLevelDescription);

    /**
     * Get the demo picture url
     *
     * @return The demo picture url
     */
    String getDemoPictureUrl();

    /**
     * Set the demo picture url
     *
     * @param demoPictureUrl The demo picture url
     */
    void setDemoPictureUrl(String demoPictureUrl);

    /**
     * Get the series id
     *
     * @return The series id
     */
    Integer getSeriesId();

    /**
     * Set the series id
     *
     * @param seriesId The series id
     */
    void setSeriesId(Integer seriesId);

    /**
     * Get the series sequence
     *
     * @return The series sequence
     */
    Integer getSeriesSequence();

    /**
     * Set the series sequence
     *
     * @param seriesSequence The series sequence
     */
    void setSeriesSequence(Integer seriesSequence);

    /**
     * Get the series thumbnail url
     *
     * @return The series thumbnail url
     */
    String getSeriesThumbnailUrl();

    /**
     * Set the series thumbnail url
     *
     * @param seriesThumbnailUrl The series thumbnail url
     */
    void setSeriesThumbnailUrl(String seriesThumbnailUrl);

    /**
     * Get the view counts total
     *
     * @return The view counts total
     */
    Integer getViewCountsTotal();

    /**
     * Set the view counts total
     *
     * @param viewCountsTotal The view counts total
     */
    void setViewCountsTotal(Integer viewCountsTotal);

    /**
     * Get the view counts monthly
     *
     * @return The view counts monthly
     */
    Integer getViewCountsMonthly();

    /**
     * Set the view counts monthly
     *
     * @param viewCountsMonthly The view counts monthly
     */
    void setViewCountsMonthly(Integer viewCountsMonthly);

    /**
     * Get the lines of the dialog
     *
     * @return The lines of the dialog
     */
    Observable<Line> getLines();

    /**
     * The slow speak audio URL is separate from the mp3, M4A and video URLs above, and it has its
     * own setter.
     */
    String getSlowSpeakAudioUrl();
    void setSlowSpeakAudioUrl(String url);

    /**
     * Topics and goals are returned as lists with no setters, so they can only be read through
     * this contract.
     */
    List<Topic> getTopics();

    List<GoalId> getGoals();

    /**
     * The comprehension test is returned directly, not as an Observable like getLines.
     */
    ActivityTest getComprehensionTest();

    /**
     * Completion is a primitive boolean, so it never reads as null, unlike the boxed flags such as
     * getIsPromotionalDialog.
     */
    boolean isComplete();

    /**
     * Redeclaring hashCode adds no compile-time duty, because every class inherits it from Object.
     * Dialogs that are equal under equals must still return equal hash codes, or hash-based
     * collections will lose them.
     */
    @Override
    int hashCode();
}
