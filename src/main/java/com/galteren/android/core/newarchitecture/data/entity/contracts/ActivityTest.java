/*
 * Declares a test activity with an id, a type id, a title, a dialog id and its Question list.
 */
package com.galteren.android.core.newarchitecture.data.entity.contracts;

import com.galteren.android.core.newarchitecture.data.entity.contracts.base.NullChecker;

import java.util.List;

/**
 * The ActivityTest contract
 */
public interface ActivityTest extends NullChecker {
    Long getActivityId();

    void setActivityId(Long activityId);

    Integer getActivityTypeId();

    void setActivityTypeId(Integer activityTypeId);

    String getTitle();

    void setTitle(String title);

    Long getDialogId();

    /**
     * Takes a primitive long, so null cannot be set, though the Long return type of getDialogId
     * still allows null to be returned.
     */
    void setDialogId(long dialogId);

    List<Question> getQuestions();
}
