/*
 * Pairs the lesson-details buttons view, which toggles the Skype button, its progress bar and the
 * calendar button, with a listener that adds the tutor account or a calendar entry.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import android.content.Context;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface LessonDetailsButtonsContract {

    interface View {

        void showSkypeRelatedViews();

        void showAddTutorSkypeProgressBar(boolean showProgressBar);

        void setAddToCalendarVisibility(boolean isVisible);
    }

    interface UserActionListener extends Presenter<LessonDetailsButtonsContract.View> {

        void addTutorAccount();

        void addToCalendar(Context context);
    }
}
