/*
 * Pairs the cancel-lesson view, which toggles the cancel control and its loader and reacts to a
 * finished cancellation, with the presenter that cancels the lesson and reports dialog choices.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface LessonDetailsCancelContract {

    interface View {

        void setCancelLessonVisibility(boolean show);

        void setCancelLessonLoader(boolean show);

        void onLessonCancelled();

    }

    interface UserActionListener extends Presenter<View> {

        void cancelLesson();

        void sendGaCancelledEvent(String screenLabel);

    }

}
