package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The MyWord contract
 */
public interface MyWord extends NullChecker {

    /**
     * The filter types
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface MY_WORDS_FILTER {
        /**
         * These are local filter codes 0 to 6. There is no int code for the web service values
         * PROGRESS or FAVORITES, so the two sets do not map one to one.
         */
        int ALL = 0, SELECTED = 1, INCORRECT = 2, MASTERED = 3, FAVORITED = 4, REMOVED = 5, READY_TO_QUIZ = 6;
    }

    /**
     * The filter types for web service
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface MY_WORDS_WS_FILTER {
        /**
         * Some names differ from the strings they send: INCORRECT sends "missed", REMOVED sends
         * "known" and READY_TO_QUIZ sends "ready". Map by constant, not by name.
         */
        String ALL = "all",
                FAVORITES = "favorites",
                INCORRECT = "missed",
                MASTERED = "mastered",
                FAVORITED = "favorited",
                REMOVED = "known",
                PROGRESS = "progress",
                READY_TO_QUIZ = "ready";
    }

    /**
     * Get the mastery level 0 .. 2
     *
     * @return The mastery level 0 .. 2
     */
    int getLevel();

    /**
     * Get the word
     *
     * @return The word
     */
    String getWord();

    /**
     * Get the word instance id
     *
     * @return The word instance id
     */
    long getWordId();

    /**
     * Get the word head id
     *
     * @return The word head id
     */
    long getWordHeadId();

    /**
     * Get if the word is favorite
     *
     * @return If the word is favorite
     */
    boolean isFavorite();

    /**
     * Get if the word is known
     *
     * @return If the word is known
     */
    boolean isKnown();

    /**
     * Get if the word is selected
     *
     * @return If the word is selected
     */
    boolean isSelected();

    /**
     * Get if the word is dormant
     *
     * @return If the word is dormant
     */
    boolean isDormant();

    /**
     * Set if the word is favorite
     *
     * @param favorite If the word is favorite
     */
    void setFavorite(boolean favorite);

    /**
     * Set if the word is selected
     *
     * @param selected If the word is selected
     */
    void setSelected(boolean selected);

    /**
     * Get if the word is mastered
     *
     * @return If the word is mastered
     */
    boolean isMastered();

    /**
     * Get the word progress
     *
     * @return The word progress
     */
    Integer getProgress();

    /**
     * The time in ms when the word is ready
     *
     * @return The time in ms
     */
    long readyTimestamp();
}
