/*
 * Snapshot of one answered comprehension question. The constructor copies the id, activity,
 * question, selected answer and correctness out of a stored EcWatchedComprehensionQuestion, and
 * the WatchedComprehensionQuestion getters return those copies. Because the getters read the
 * copied fields, later changes to the source object are not seen here.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.progress.EcWatchedComprehensionQuestion;
import com.galteren.android.core.newarchitecture.data.entity.contracts.WatchedComprehensionQuestion;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class WatchedComprehensionQuestionEntity extends Model implements WatchedComprehensionQuestion{
    /**
     * The ids are kept boxed as they come from the source, but the long getters unbox them, so
     * each one must be non-null when read or a NullPointerException is thrown.
     */
    private Long watchedComprehensionQuestionId;
    private Long activityID;
    private Long questionID;
    private Long selectedAnswerID;
    private Boolean correct;

    /**
     * Passes i to Model's int constructor and copies nothing, so every id field stays null.
     */
    public WatchedComprehensionQuestionEntity(int i) {
        super(i);
    }

    public WatchedComprehensionQuestionEntity(EcWatchedComprehensionQuestion ecWatchedComprehensionQuestion) {
        watchedComprehensionQuestionId = ecWatchedComprehensionQuestion.getWatchedComprehensionQuestionId();
        activityID = ecWatchedComprehensionQuestion.getActivityID();
        questionID = ecWatchedComprehensionQuestion.getQuestionID();
        selectedAnswerID = ecWatchedComprehensionQuestion.getSelectedAnswerID();
        correct = ecWatchedComprehensionQuestion.getCorrect();
    }

    @Override
    public long watchedComprehensionQuestionId() {
        return watchedComprehensionQuestionId;
    }

    @Override
    public long getActivityID() {
        return activityID;
    }

    @Override
    public long getQuestionID() {
        return questionID;
    }

    @Override
    public long getSelectedAnswerID() {
        return selectedAnswerID;
    }

    @Override
    public Boolean isCorrect() {
        // Returned boxed, so null passes through when correctness is unset.
        return correct;
    }
}
