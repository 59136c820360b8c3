/*
 * Declares the View that the Skype-only lesson details screen implements for presenter callbacks,
 * and the ActionListener presenter that receives a Skype id to send.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface LessonDetailsSkypeOnlyContract {
  interface View {
    void displaySavedSkypeId(String sykpeId);

    void showSkypeProgress(boolean isProcessing);

    /**
     * messageId is a string resource id, and the fragment resolves it with getString.
     */
    void showInvalidSkypeId(int messageId);

    void skypeIdValidated(boolean isVerified);

    void showContactRequiredMessage();

    void showModularDialog();

    void resetContactDetails();
  }

  interface ActionListener extends Presenter<LessonDetailsSkypeOnlyContract.View> {
    void sendSkypeId(String skypeId);
  }
}
