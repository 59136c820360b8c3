/*
 * Declares both sides of the quiz screen: View is what the presenter drives (question pages, page
 * counter, progress bar), and ActionListener is a Presenter bound to that View.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizscreen;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.QuestionModel;

import java.util.List;

public interface ComprehensionQuestionQuizContract {
    interface View {
        void setQuestionModels(List<QuestionModel> questionModels);

        /**
         * Position is zero-based, while pageIndex in the next two methods is one-based.
         */
        void changePage(int position);

        void updateQuestionPageIndex(int pageIndex, int pageCount);

        void animateProgressLine(int pageIndex, int pageCount);
    }

    interface ActionListener extends Presenter<View> {

    }
}
