/*
 * Defines the two-way contract for the classroom video call screen. The screen forwards user
 * actions and session callbacks to a presenter through UserActionListener, and the presenter
 * drives the screen back through View. Because UserActionListener extends Presenter parameterised
 * with View, each side knows the other only through these interfaces. Session events arrive
 * through the onSession callbacks; dialogs, timers, errors, permission requests and player
 * launches go out as View commands.
 */
package com.galteren.android.app.newarchitecture.presentation.classroom.videocall;

import com.galteren.android.app.newarchitecture.presentation.classroom.twilio.stats.CallQuality;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.state.CameraState;
import com.galteren.android.app.newarchitecture.presentation.classroom.videocall.state.MicrophoneState;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.data.Video;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassRoomData;
import com.galteren.android.core.newarchitecture.presentation.contract.ContactTimePreferenceModel;

public interface VideoCallContract {

    /**
     * Presenter side of the contract, bound by its generic parameter to this screen's View type
     * rather than to any view.
     */
    interface UserActionListener extends Presenter<VideoCallContract.View> {
        void startPlayer(String url, long itemId, long studyListId, long studyListItemId);

        /**
         * Unlike id, teacherId is a boxed Long, so it can carry null and implementations have to
         * handle that case.
         */
        void setData(long id, Long teacherId);

        void startSession();

        void onSessionConnected();

        void onSessionDisconnected(Exception exception);

        void onSessionError(Exception error);

        /**
         * Camera and microphone tracking each come in two overloads: one with no argument, and one
         * that receives the CameraState or MicrophoneState to record.
         */
        void trackCameraState();

        void trackCameraState(CameraState cameraState);

        void trackMicrophoneState();

        void trackMicrophoneState(MicrophoneState state);

        void trackCameraPermission();

        void trackCameraPermission(CameraState cameraState);

        void trackMicrophonePermission();

        void trackMicrophonePermission(MicrophoneState microphoneState);

        void showWelcomeMessage();

        void showReviewLessonMessage();

        void showCompleteLessonMessage();

        long getDialogId();

        void onUpdateContactTimePreference(boolean isClockSelected, String timezone, ContactTimePreferenceModel contactTimePreference);

        void sendCallQualityIssue(CallQuality callQuality);

        void sendSubmittedContactGaEvent(String label, String action);

        void sendRecommendedVideoGaEvent(String lessonTitle, long itemId, long teacherId, long studyListId);
    }

    /**
     * Screen side, called by the presenter. Only getErrorMessage and getInvalidPhoneNumberMessage
     * return anything, both display strings; every other method is a command with no result.
     */
    interface View {

        void start();

        void showToast(String message);

        /**
         * Unlike the presenter's startPlayer, this takes no url, only the three ids.
         */
        void startPlayer(long itemId, long studyListId, long studyListUnitId);

        void setRemainingTime(String time);

        void lessonEnded();

        void requestRequiredPermissions();

        void initCall(ClassRoomData classRoomData);

        void showWelcomeDialog(Video video);

        void showReviewLessonDialg();

        void showCompletedLessonDialog(Video video);

        void showContactSupportError();

        void showGenericError();

        void dismissDialogs();

        void showRescheduleDialog();

        String getErrorMessage();

        /**
         * Takes the validity flag as input and returns nothing.
         */
        void hasValidPhoneNumber(boolean isValid);

        String getInvalidPhoneNumberMessage();
    }
}
