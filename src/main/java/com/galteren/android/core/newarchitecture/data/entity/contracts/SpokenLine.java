package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.List;

/**
 * The SpokenLine contract
 */
public interface SpokenLine extends NullChecker {

    /**
     * Get the spoken line ID
     *
     * @return The spoken line ID
     */
    Long getSpokenLineId();

    /**
     * Set the spoken line ID
     *
     * @param spokenLineId The spoken line ID
     */
    void setSpokenLineId(Long spokenLineId);

    /**
     * Get the line ID
     *
     * @return The line ID
     */
    long getLineId();

    /**
     * Set the line ID
     *
     * @param lineId The line ID
     */
    void setLineId(long lineId);

    /**
     * Get the activity progress ID
     *
     * @return The activity progress ID
     */
    long getActivityProgressId();

    /**
     * Set the activity progress ID
     *
     * @param activityProgressId The activity progress ID
     */
    void setActivityProgressId(long activityProgressId);

    /**
     * Get the recognizer type
     *
     * @return The recognizer type
     */
    int getRecognizerType();

    /**
     * Get the points
     *
     * @return The points
     */
    Integer getPoints();

    /**
     * Set the points
     *
     * @param points The points
     */
    void setPoints(Integer points);

    /**
     * Get the max points
     *
     * @return The max points
     */
    Integer getMaxPoints();

    /**
     * Set the max points
     *
     * @param maxPoints The max points
     */
    void setMaxPoints(Integer maxPoints);

    /**
     * Get the score
     *
     * @return The score
     */
    Double getScore();

    /**
     * Set the score
     *
     * @param score The score
     */
    void setScore(Double score);

    /**
     * Get the grade
     *
     * @return The grade
     */
    String getGrade();

    /**
     * Set the grade
     *
     * @param grade The grade
     */
    void setGrade(String grade);

    /**
     * Get the status
     *
     * @return The status
     */
    Integer getStatus();

    /**
     * Set the status
     *
     * @param status The status
     */
    void setStatus(Integer status);

    /**
     * Get the progress status
     *
     * @return The progress status
     */
    Integer getProgressStatus();

    /**
     * Set the progress status
     *
     * @param progressStatus The progress status
     */
    void setProgressStatus(Integer progressStatus);

    /**
     * Get the spoken words
     *
     * @return The spoken words
     */
    List<SpokenWord> getSpokenWords();

    /**
     * Get the session time key
     *
     * @return The session time key
     */
    String getSessionTimeKey();

    /**
     * Set the session time key
     *
     * @param sessionTimeKey The session time key
     */
    void setSessionTimeKey(String sessionTimeKey);

    /**
     * Get the stream name
     *
     * @return The stream name
     */
    String getStreamName();

    /**
     * Set the stream name
     *
     * @param streamName The stream name
     */
    void setStreamName(String streamName);

    /**
     * Get the audio URL
     *
     * @return The audio URL
     */
    String getAudioURL();
}
