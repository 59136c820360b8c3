/*
 * Defines both sides of the Skype-and-phone contact screen. View lists the callbacks the presenter
 * uses to switch tabs, show progress, mark validation results and signal completion, and
 * ActionListener is the presenter type, which is the generic Presenter bound to that View with
 * nothing added.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface LessonDetailsSkypeAndPhoneContract {

  interface View {
    void toggleToPhoneView();

    void toggleToSkypeView();

    void showSkypeProgress(boolean isShow);

    void showPhoneProgress(boolean isShow);

    void skypeIdValidated(boolean isValidated);

    void showModularDialog();

    void phoneNumberValidated(boolean isValidated);

  }

  interface ActionListener extends Presenter<View> {

  }
}
