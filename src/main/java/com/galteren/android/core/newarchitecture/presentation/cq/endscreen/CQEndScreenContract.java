/*
 * Defines what the end screen's presenter and view expect of each other. The presenter accepts a
 * View and handles the try-again action. The View offers one method per outcome state, plus one
 * for the score label and one for the question list.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.endscreen;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.CQEndScreenListItemModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public interface CQEndScreenContract {

    interface ActionListener extends Presenter<CQEndScreenContract.View> {
        void onClickTryAgain();
    }

    interface View {
        void displayCQIncompleteUI();

        void displayCQWWrongAnswerUI();

        void displayCQCompletedUI();

        void setEndScreenLabel(int correctAnswers, int answeredQuestions);

        void displayQuestions(List<CQEndScreenListItemModel> questions);
    }

    /**
     * Integer constants naming the three end-screen outcomes; their retention is limited to
     * source.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface EndScreenState {
        int INCOMPLETE = 0;
        int WITH_WRONG_ANSWER = 1;
        int COMPLETED = 2;
    }
}
