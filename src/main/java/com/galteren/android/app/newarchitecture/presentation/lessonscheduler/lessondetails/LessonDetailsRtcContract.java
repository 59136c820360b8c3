/*
 * Declares the view and presenter interfaces for an RTC lesson-details screen. The view receives
 * formatted lesson data plus enable and visibility toggles for its controls. The presenter extends
 * the shared `Presenter` base for this view and handles cancel, reschedule, calendar, classroom
 * entry, phone-number display and permission tracking.
 */
package com.galteren.android.app.newarchitecture.presentation.lessonscheduler.lessondetails;

import android.content.Context;

import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.state.CameraState;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.state.MicrophoneState;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;

public interface LessonDetailsRtcContract {

  interface View {

    void setDateTimeDetails(String dateTime, String timeZone);

    void setTopicName(String topicName, boolean isRecommendedForYou);

    void launchZoom(String lessonId);

    void setLessonDetailsTutor(String name, String url);

    void showZoomLessonPopup();

    void checkPermissions();

    /**
     * The vendor value comes from `WebRTCFeature.RTCVendor`, so the UI can be adapted per vendor.
     */
    void setupVendorUI(WebRTCFeature.RTCVendor vendor);

    /**
     * Set the visibility of the phone-number section.
     */
    void showPhoneNumber(final boolean isVisible);

    void setSessionLabelText(boolean isE2EConfigured);

    /**
     * Set the visibility of the "Add to calendar" button.
     */
    void setAddToCalendarVisibility(boolean visible);

    void setCancelProgressbarVisibility(final boolean isVisible);

    void setGoToClassroomEnabled(boolean isEnabled);

    void onLessonCancelled();

    /**
     * Takes a boxed `Long`, so the session id passed here can be null.
     */
    void onRescheduleLesson(Long sessionId);

    void setRescheduleEnabled(final boolean isEnabled);

    void setCancelEnabled(final boolean isEnabled);
  }

  interface ActionListener extends Presenter<LessonDetailsRtcContract.View> {

    void cancelLesson();

    void setContext(Context context);

    void addToCalendar();

    void rescheduleLesson();

    public void onGoToClassroomClick();

    public void sendGaCancelledEvent(final String reason);

    public void trackCameraPermission(CameraState cameraState);

    public void trackMicrophonePermission(final MicrophoneState permissionState);

    /**
     * Returns a boolean result to the caller, unlike the void `showPhoneNumber` below.
     */
    public boolean applyPhoneNumberExperiment();

    void showPhoneNumber();

    void showZoomLessonPopupIfApplicable();

    /**
     * `lessonId` is a primitive `long` while `sessionId` is a boxed `Long`, so only the session id
     * can be null.
     */
    void setLessonDetailsData(long lessonId, Long sessionId, String sessionStartTime);

    void retrieveSessionDetails();
  }
}
