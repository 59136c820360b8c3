/*
 * Declares the two callbacks the presenter uses to show popups on the activity, and the two
 * actions the activity forwards to the presenter.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public class LessonConfirmationDetailsActivityContract {
    interface View {
        void showAdditionalContactPopup(boolean showSkypeOnly);
        void showModularDialog();
    }

    public interface UserActionListener extends Presenter<View> {
        void onRecommendedVideoClick(long dialogId);
        void handleContactInfoValidated(boolean isValidated);
    }
}
