/*
 * Exposes an EcActivityTest record as an ActivityTest, passing its id, type, title and dialog
 * fields through and wrapping each of its questions in a QuestionEntity.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcActivityTest;
import com.galteren.android.core.data.db.content.EcQuestion;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ActivityTest;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Question;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import java.util.ArrayList;
import java.util.List;

public class ActivityTestEntity
        extends
        Model
        implements
        ActivityTest {

    EcActivityTest ecActivityTest;

    public ActivityTestEntity(EcActivityTest ecActivityTest) {
        this.ecActivityTest = ecActivityTest;
    }

    @Override
    public Long getActivityId() {
        return ecActivityTest.getActivityId();
    }

    @Override
    public void setActivityId(Long activityId) {
        ecActivityTest.setActivityId(activityId);
    }

    @Override
    public Integer getActivityTypeId() {
        return ecActivityTest.getActivityTypeId();
    }

    @Override
    public void setActivityTypeId(Integer activityTypeId) {
        ecActivityTest.setActivityTypeId(activityTypeId);
    }

    @Override
    public String getTitle() {
        return ecActivityTest.getTitle();
    }

    @Override
    public void setTitle(String title) {
        ecActivityTest.setTitle(title);
    }

    @Override
    public Long getDialogId() {
        return ecActivityTest.getDialogId();
    }

    /**
     * Takes a primitive long while getDialogId returns a Long, so a dialog id can be read as null
     * but not cleared to null through this setter.
     */
    @Override
    public void setDialogId(long dialogId) {
        ecActivityTest.setDialogId(dialogId);
    }

    @Override
    public List<Question> getQuestions() {
        // Builds a new list of new wrappers on each call, so callers may change it without
        // touching the record; an empty question list gives an empty result.
        List<Question> questionEntities = new ArrayList<>();
        List<EcQuestion> ecQuestions = ecActivityTest.getQuestions();
        // Expects the record's question list to be non-null, since the loop dereferences it
        // directly.
        for (EcQuestion question : ecQuestions) {
            questionEntities.add(new QuestionEntity(question));
        }
        return questionEntities;
    }
}
