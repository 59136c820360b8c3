/*
 * Holds one answer as a mutable bean stored in EC_ANSWER through EcAnswerDao, with
 * activityDataAnswerId as the table key. The create method fills an instance from a JSON object,
 * reusing a given instance when one is passed. equals and hashCode use all four fields, so two
 * answers match only when their key, sequence, correct flag and text all match.
 */
package com.galteren.android.core.data.db.content;

import com.galteren.android.core.util.EqualsBuilder;
import com.galteren.android.core.util.HashCodeBuilder;
import com.galteren.android.core.util.JsonUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class EcAnswer implements Serializable {
    
    /**
     * Fixes the serial version so serialized answers stay readable across compatible changes,
     * instead of depending on a computed default.
     */
    private static final long serialVersionUID = -6163169356483918381L;

    /**
     * The Activity Data Answer Id.
     */
    private Long activityDataAnswerId;

    /**
     * The sequence.
     */
    private Integer sequence;

    /**
     * Whether the answer is correct.
     */
    private Boolean correct;

    /**
     * The answer Text.
     */
    private String answerText;

    /**
     * Instantiates a new EcAnswer.
     */
    public EcAnswer() {
    }

    /**
     * Instantiates a new EcAnswer with the specified id.
     */
    public EcAnswer(Long activityDataAnswerId) {
        this.activityDataAnswerId = activityDataAnswerId;
    }

    /**
     * Instantiates a new EcAnswer with the specified data.
     */
    public EcAnswer(Long activityDataAnswerId, Integer sequence, Boolean correct, String answerText) {
        this.activityDataAnswerId = activityDataAnswerId;
        this.sequence = sequence;
        this.correct = correct;
        this.answerText = answerText;
    }

    public Long getActivityDataAnswerId() {
        return activityDataAnswerId;
    }

    public void setActivityDataAnswerId(Long activityDataAnswerId) {
        this.activityDataAnswerId = activityDataAnswerId;
    }

    public Integer getSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public Boolean getCorrect() {
        return correct;
    }

    public void setCorrect(Boolean correct) {
        this.correct = correct;
    }

    public String getAnswerText() {
        return answerText;
    }

    public void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    /**
     * Unlike the affiliation class, the key itself is taken from the JSON, under the name
     * activityDataAnswerID, so reusing db can replace its key. Each value is read with null passed
     * as the fallback. The method returns db itself when given, so callers holding db see the
     * changes.
     */
    public static EcAnswer create(EcAnswer db, JSONObject json) throws JSONException {
        final EcAnswer entity;

        if (db == null) {
            entity = new EcAnswer();
        } else {
            entity = db;
        }
        

        entity.setActivityDataAnswerId(JsonUtil.optLong(json, "activityDataAnswerID", null));
        entity.setSequence(JsonUtil.optInt(json, "sequence", null));
        entity.setCorrect(JsonUtil.optBoolean(json, "correct", null));
        entity.setAnswerText(JsonUtil.optString(json, "answerText", null));

        return entity;
    }

    @Override
    public boolean equals(Object arg0) {
        if ((arg0 == null)) {
            return false;
        }

        if (arg0 == this) {
            return true;
        }

        if (!(arg0 instanceof EcAnswer)) {
            return false;
        }

        // Requires an exact class match on top of instanceof, so a subclass instance never equals
        // an EcAnswer even when its fields are the same.
        if (arg0.getClass() != this.getClass()) {
            return false;
        }

        final EcAnswer castObj = (EcAnswer) arg0;
        return new EqualsBuilder().append(this.activityDataAnswerId, castObj.activityDataAnswerId)
                .append(this.sequence, castObj.sequence)
                .append(this.correct, castObj.correct)
                .append(this.answerText, castObj.answerText)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same four fields that equals compares, keeping the two consistent for
        // hash-based collections.
        return new HashCodeBuilder().append(this.activityDataAnswerId)
                .append(this.sequence)
                .append(this.correct)
                .append(this.answerText)
                .toHashCode();
    }
}
