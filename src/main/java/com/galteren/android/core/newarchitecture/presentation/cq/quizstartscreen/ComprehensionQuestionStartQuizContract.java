/*
 * Defines the two sides of the quiz start screen: a View that can close its activity with a result
 * code, and a presenter that handles the three button actions.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface ComprehensionQuestionStartQuizContract {

    interface View {

        void finishActivityWithResultCode(int eventCode);

    }

    interface ActionListener extends Presenter<View> {

        void onClickWatchAgain();

        void onClickSkip();

        void redirectToQuizScreen();

    }
}
