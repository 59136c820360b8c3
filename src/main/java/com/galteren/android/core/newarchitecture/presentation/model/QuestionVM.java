/*
 * Copies the sequence, text and id of a question into a mutable view model. The answer list is not
 * taken from the question and must be set separately.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Question;
import com.galteren.android.core.newarchitecture.presentation.contract.AnswerModel;
import com.galteren.android.core.newarchitecture.presentation.contract.QuestionModel;

import java.util.List;

public class QuestionVM implements QuestionModel {

    /**
     * Kept as a primitive int, so setSequence unboxes its Integer. A null sequence from the
     * question would throw there, and getSequence never returns null.
     */
    private int sequence;
    private String questionText;
    /**
     * Null until setAnswers is called.
     */
    private List<AnswerModel> answers;
    private long questionID;

    /**
     * The id is assigned twice to the same value: first directly, then through setQuestionId after
     * boxing. The end state is the same either way.
     */
    public QuestionVM(Question question) {
        this.questionID = question.getActivityDataQuestionId();
        setSequence(question.getSequence());
        setQuestionText(question.getQuestionText());
        setQuestionId(question.getActivityDataQuestionId());
    }

    @Override
    public long getQuestionId() {
        return questionID;
    }

    @Override
    public Integer getSequence() {
        return sequence;
    }

    @Override
    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    @Override
    public String getQuestionText() {
        return questionText;
    }

    @Override
    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    @Override
    public List<AnswerModel> getAnswers() {
        return answers;
    }

    @Override
    public void setAnswers(List<AnswerModel> answers) {
        this.answers = answers;
    }

    @Override
    public void setQuestionId(Long id) {
        this.questionID = id;
    }
}
