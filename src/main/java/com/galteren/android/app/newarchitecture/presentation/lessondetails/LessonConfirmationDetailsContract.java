/*
 * Describes the view and presenter contract for a lesson-confirmation details screen. The view
 * receives text to display, chooses which contact-detail views to show, controls loading,
 * reschedule and urgent-message visibility, and handles rescheduling. The presenter receives the
 * session data, loads the session details, and reacts to dialog-detail and reschedule clicks.
 */
package com.galteren.android.app.newarchitecture.presentation.lessondetails;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface LessonConfirmationDetailsContract {

  interface View {
    void setDialogDetails(String teacherInfo, String dialogDetails);
    void showSkypeRelatedViews(String tutorSkypeId);
    void setLessonDetailsTutor(String detailTitle, String detailMessage);
    void setLessonDetailsTime(String date, String timeZone);
    /**
     * contactType is a plain int, and the view decides which views match it.
     */
    void showContactDetailsViewsBasedOnType(int contactType);
    /**
     * Takes a string resource id rather than text, so the view does the lookup.
     */
    void showsContactDetailsMessage(int messageResId);
    void showNoContactInfoMessage(String contactInfoDetailsPrereqText, String teacherInfo);
    void onRescheduleLesson(Long teacherSSId);
    void setHeader(boolean isFeeLesson);
    void showLoadingContainer(boolean show);
    void showContactInformationView(boolean show);
    void showRescheduleArrow(boolean show);
    void hideUrgentMessageView();
  }

  interface ActionListener extends Presenter<View> {

    void retrieveSessionDetails();

    void dialogDetailClick();

    void rescheduleLesson();
    /**
     * The session id is a primitive long, while the dialog id is boxed and so can be passed as
     * null.
     */
    void setSessionData(long tutorSessionId, Long dialogId, boolean isWebRtc);
  }
}
