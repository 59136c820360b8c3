/*
 * A plain serializable holder of the dialog to open and the list settings it came from. Every
 * field has a getter and setter, and the no-argument constructor leaves the ids at 0 and the rest
 * null until set.
 */
package com.galteren.android.core.newdesign.util;

import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.util.EcConstants;

import java.io.Serializable;

/**
 * The video to open in the player and the list it was picked from (topic, sort order and
 * difficulty level, or the course), so the player can go on to the next video of that list. Passed
 * to the player as an intent extra.
 */
public class EcNextDialogParams implements Serializable {

    private long dialogId;
    private long courseId;
    /**
     * Boxed, so it stays null when no topic is set, while the long ids read 0.
     */
    private Long topic;
    private EcConstants.SortBy sortBy;
    /**
     * Null until set, like sortBy.
     */
    private EcDialog.DifficultyLevel difficultyLevel;

    public EcNextDialogParams() {
    }

    public long getDialogId() {
        return dialogId;
    }

    public void setDialogId(long dialogId) {
        this.dialogId = dialogId;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public Long getTopic() {
        return topic;
    }

    public void setTopic(Long topic) {
        this.topic = topic;
    }

    public EcConstants.SortBy getSortBy() {
        return sortBy;
    }

    public void setSortBy(EcConstants.SortBy sortBy) {
        this.sortBy = sortBy;
    }

    public EcDialog.DifficultyLevel getDifficultyLevel() {
        return difficultyLevel;
    }

    public void setDifficultyLevel(EcDialog.DifficultyLevel difficultyLevel) {
        this.difficultyLevel = difficultyLevel;
    }
}
