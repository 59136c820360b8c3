/*
 * Declares the two sides of one quiz question page: the view draws the question, its answer
 * buttons and their result, and the action listener feeds it a question and reacts to a tapped
 * answer.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizscreen;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.AnswerModel;
import com.galteren.android.core.newarchitecture.presentation.contract.QuestionModel;

public interface ComprehensionQuestionItemContract {

  interface View {

    /**
     * Called once for each answer; the answer's one-based sequence picks its slot, and position in
     * the other methods uses the same numbering.
     */
    void showQuestionChoices(AnswerModel answerModel);

    void disableAllChoices();

    void updateButtonStateAfterAnswer(int position, boolean isSuccess);

    void showQuestionText(String questionText);

    void adjustTextUponSelection(int sequence);
  }

  interface ActionListener extends Presenter<View> {

    void setQuestionModel(QuestionModel questionModel);
    void onChoiceClicked(AnswerModel answerModel);

    void processQuestionModelDisplay();
  }
}
