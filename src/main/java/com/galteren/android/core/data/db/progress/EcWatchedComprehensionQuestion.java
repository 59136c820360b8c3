/*
 * Holds one answered comprehension question as a Serializable bean whose fields match the columns
 * that EcWatchedComprehensionQuestionDao reads and writes. The static create builds an instance
 * from a JSON answer object and ties it to its parent activity progress row, leaving the key and
 * the account id null.
 */
package com.galteren.android.core.data.db.progress;

import com.galteren.android.core.util.JsonUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Entity mapped to table "EC_WATCHED_COMPREHENSION_QUESTION".
 */
public class EcWatchedComprehensionQuestion implements Serializable {

    /**
     * Stays null until the row is inserted; the DAO then writes back the key that SQLite assigns.
     */
    private Long watchedComprehensionQuestionId;
    private Long activityID;
    private Long questionID;
    private Long selectedAnswerID;
    private Boolean correct;
    private Long accountID;
    /** Not-null value. */
    private long activityProgressId;

    /**
     * Leaves every boxed field null and activityProgressId at 0; since that field is a primitive,
     * the DAO stores 0 unless a caller sets a real parent id.
     */
    public EcWatchedComprehensionQuestion() {
    }

    public EcWatchedComprehensionQuestion(Long watchedComprehensionQuestionId) {
        this.watchedComprehensionQuestionId = watchedComprehensionQuestionId;
    }

    /**
     * Full form that the DAO's readEntity uses when it loads a row; the argument order matches the
     * table's columns.
     */
    public EcWatchedComprehensionQuestion(Long watchedComprehensionQuestionId, Long activityID, Long questionID, Long selectedAnswerID, Boolean correct, Long accountID, long activityProgressId) {
        this.watchedComprehensionQuestionId = watchedComprehensionQuestionId;
        this.activityID = activityID;
        this.questionID = questionID;
        this.selectedAnswerID = selectedAnswerID;
        this.correct = correct;
        this.accountID = accountID;
        this.activityProgressId = activityProgressId;
    }

    public Long getWatchedComprehensionQuestionId() {
        return watchedComprehensionQuestionId;
    }

    public void setWatchedComprehensionQuestionId(Long watchedComprehensionQuestionId) {
        this.watchedComprehensionQuestionId = watchedComprehensionQuestionId;
    }

    public Long getActivityID() {
        return activityID;
    }

    public void setActivityID(Long activityID) {
        this.activityID = activityID;
    }

    public Long getQuestionID() {
        return questionID;
    }

    public void setQuestionID(Long questionID) {
        this.questionID = questionID;
    }

    public Long getSelectedAnswerID() {
        return selectedAnswerID;
    }

    public void setSelectedAnswerID(Long selectedAnswerID) {
        this.selectedAnswerID = selectedAnswerID;
    }

    public Boolean getCorrect() {
        return correct;
    }

    public void setCorrect(Boolean correct) {
        this.correct = correct;
    }

    public Long getAccountID() {
        return accountID;
    }

    public void setAccountID(Long accountID) {
        this.accountID = accountID;
    }

    /** Not-null value. */
    public long getActivityProgressId() {
        return activityProgressId;
    }

    public void setActivityProgressId(long activityProgressId) {
        this.activityProgressId = activityProgressId;
    }

    /**
     * The three id keys are read with null as their default, while correct gets false as its
     * default rather than null; activityProgressId always comes from the caller, not the JSON.
     */
    public static EcWatchedComprehensionQuestion create(JSONObject object, long activityProgressId) throws JSONException {
        // The id is left null so that an insert has SQLite assign one, and accountID is never set
        // here.
        EcWatchedComprehensionQuestion question = new EcWatchedComprehensionQuestion();
        question.setActivityProgressId(activityProgressId);
        question.setActivityID(JsonUtil.optLong(object, "activityID", null));
        question.setQuestionID(JsonUtil.optLong(object, "questionID", null));
        question.setSelectedAnswerID(JsonUtil.optLong(object, "selectedAnswerID", null));
        question.setCorrect(JsonUtil.optBoolean(object, "correct", false));
        return question;
    }

}
