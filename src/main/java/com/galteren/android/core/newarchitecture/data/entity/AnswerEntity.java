/*
 * Adapts a stored answer record to the Answer contract. Each getter and setter forwards straight
 * to the wrapped EcAnswer, so reads see the record's current values and writes change the record
 * in place.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcAnswer;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Answer;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

public class AnswerEntity extends Model implements Answer {

    /**
     * Only the EcAnswer constructor sets this field. The int constructor passes the id to Model
     * and leaves the field unassigned.
     */
    EcAnswer ecAnswer;

    public AnswerEntity(int id) {
        super(id);
    }
    /**
     * Keeps a reference to the given record, not a copy, so setters called here are visible to any
     * other holder of the same EcAnswer.
     */
    public AnswerEntity (EcAnswer answer) {
        this.ecAnswer = answer;
    }
    @Override
    public Long getActivityDataAnswerId() {
        return ecAnswer.getActivityDataAnswerId();
    }

    @Override
    public void setActivityDataAnswerId(Long activityDataAnswerId) {
    ecAnswer.setActivityDataAnswerId(activityDataAnswerId);
    }

    @Override
    public Integer getSequence() {
        return ecAnswer.getSequence();
    }

    @Override
    public void setSequence(Integer sequence) {
        ecAnswer.setSequence(sequence);
    }

    @Override
    public Boolean getCorrect() {
        return ecAnswer.getCorrect();
    }

    @Override
    public void setCorrect(Boolean correct) {
        ecAnswer.setCorrect(correct);
    }

    @Override
    public String getAnswerText() {
        return ecAnswer.getAnswerText();
    }

    @Override
    public void setAnswerText(String answerText) {
        ecAnswer.setAnswerText(answerText);
    }
}
