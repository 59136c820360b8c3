/*
 * Carries the filters for a dialog query: a topic id and name, a sort code, flags for recommended
 * and recently added dialogs, a level group and a dialog id. It is Serializable and can be copied
 * with clone. Construction sets only the topic, the sort code and optionally the recently-added
 * flag; the other fields come from setters or stay at defaults.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.constants.LevelGroup;

import java.io.Serializable;

public class DialogQueryParam implements Serializable {

    /**
     * Primitive, so it is 0 unless setDialogID is called; topicId, being boxed, starts as null.
     */
    private long dialogID;
    private Long topicId;
    private String topicName;
    private boolean isRecommended;
    private boolean isRecentlyAdded;
    private int sortBy;
    private LevelGroup levelGroup;

    public DialogQueryParam() {
    }

    /**
     * Leaves dialogID 0, both flags false and the level group null.
     */
    public DialogQueryParam(Long topicID, String topicName, int sortBy) {
        this.topicId = topicID;
        this.topicName = topicName;
        this.sortBy = sortBy;
    }

    public DialogQueryParam(Long topicID, String topicName, int sortBy, boolean isRecentlyAdded) {
        this.topicId = topicID;
        this.topicName = topicName;
        this.sortBy = sortBy;
        this.isRecentlyAdded = isRecentlyAdded;
    }

    public Long getTopicId() {
        return topicId;
    }

    public void setTopicId(Long topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public int getSortBy() {
        return sortBy;
    }

    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    /**
     * Reads and writes the levelGroup field; these difficulty-level accessors are the only way to
     * reach it.
     */
    public LevelGroup getDifficultyLevel() {
        return levelGroup;
    }

    public void setDifficultyLevel(LevelGroup difficultyLevel) {
        this.levelGroup = difficultyLevel;
    }

    public long getDialogID() {
        return dialogID;
    }

    public void setDialogID(long dialogID) {
        this.dialogID = dialogID;
    }

    public boolean isRecommended() {
        return isRecommended;
    }

    public void setRecommended(boolean isRecommended) {
        this.isRecommended = isRecommended;
    }

    public boolean isRecentlyAdded() {
        return isRecentlyAdded;
    }

    /**
     * Builds a new object instead of calling super.clone, so the class needs no Cloneable. All
     * fields are carried over, and the level group reference is shared.
     */
    @Override
    public DialogQueryParam clone() {
        DialogQueryParam clone = new DialogQueryParam();
        clone.setTopicId(topicId);
        clone.setTopicName(topicName);
        clone.setSortBy(sortBy);
        clone.setDifficultyLevel(levelGroup);
        clone.setDialogID(dialogID);
        clone.setRecommended(isRecommended);
        // No setter exists for this flag, so the field is assigned directly.
        clone.isRecentlyAdded = isRecentlyAdded;

        return clone;
    }
}
