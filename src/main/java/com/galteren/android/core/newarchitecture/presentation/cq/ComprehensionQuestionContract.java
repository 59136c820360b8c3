/*
 * Pairs the screen that the comprehension flow drives with the presenter that routes it and
 * receives the ids taken from the launching intent.
 */
package com.galteren.android.core.newarchitecture.presentation.cq;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface ComprehensionQuestionContract {

    interface View {
        /**
         * 0 is the start screen, 1 the quiz and 2 the end screen.
         */
        void directToScreen(int screenIndex);

        void showOfferScreen();
    }

    interface ActionListener extends Presenter<View> {
        void setDialogId(long dialogId);
        void setCourseId(Long courseId);
        void setActivityId(long activityId);
        void setTimeOnTask(long timeOnTask);
    }
}
