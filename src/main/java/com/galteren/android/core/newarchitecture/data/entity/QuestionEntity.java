/*
 * Adapts a stored EcQuestion to the Question contract. Each getter and setter forwards to the
 * wrapped record, so writes through this object change that record directly. Answers are wrapped
 * into AnswerEntity objects on each call.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcAnswer;
import com.galteren.android.core.data.db.content.EcQuestion;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Answer;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Question;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;

import java.util.ArrayList;
import java.util.List;

public class QuestionEntity extends Model implements Question {
    /**
     * The only backing record, package-private, and it must be non-null before any accessor runs.
     */
    EcQuestion ecQuestion;

    public QuestionEntity(EcQuestion ecQuestion) {
        this.ecQuestion = ecQuestion;
    }

    @Override
    public Long getActivityDataQuestionId() {
        return ecQuestion.getActivityDataQuestionId();
    }

    @Override
    public void setActivityDataQuestionId(Long activityDataQuestionId) {
        ecQuestion.setActivityDataQuestionId(activityDataQuestionId);
    }

    @Override
    public Integer getSequence() {
        return ecQuestion.getSequence();
    }

    @Override
    public void setSequence(Integer sequence) {
        ecQuestion.setSequence(sequence);
    }

    @Override
    public String getQuestionText() {
        return ecQuestion.getQuestionText();
    }

    @Override
    public void setQuestionText(String questionText) {
        ecQuestion.setQuestionText(questionText);
    }

    @Override
    public List<Answer> getAnswers() {
        // A new list is built on every call, so adding or removing items in it leaves the record's
        // answers unchanged. Each EcAnswer is passed by reference, not copied.
        List<Answer> answerList = new ArrayList<>();

        for (EcAnswer ecAnswer : ecQuestion.getAnswers()) {
            answerList.add(new AnswerEntity(ecAnswer));
        }

        return answerList;
    }
}
