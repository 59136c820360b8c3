/*
 * Declares a deprecated use case with onResume and onPause hooks, a listener setter, and two
 * actions: a go-live confirmation and a pop-in reminder. The nested EventListener lists the
 * screens and dialogs a home screen can be told to show, such as browse, course detail, the
 * schedulers, the reports, the video player and logout.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newdesign.util.EcNextDialogParams;

@Deprecated
public interface HomeOldEventBusUseCase {

    void setEventListener(EventListener listener);

    void onResume();

    void onPause();

    void showGoLiveConfirmation();

    void onCreateShowPopInReminder();

    @SuppressWarnings("unused")
    interface EventListener {
        void showHomeScreen();

        void showBrowseScreen();

        void showCourseDetailScreen(Boolean partialSuccess, long courseId);

        void showInProgressVideos();

        void showCompletedVideos();

        void showExperienceDialog();

        void logout();

        void navigateToVideoPlayer(long dialogId, long roomId , EcNextDialogParams ecNextDialogParams);

        /**
         * The scheduler methods take boxed Long ids, which may be null, while the report methods
         * below take primitive long ids.
         */
        void showLevelTestScheduler(Long sessionid);

        void showGoLiveScheduler(Long sessionId, Long tutorId);

        void showGoLiveReport(long sessionId);

        void showLevelTestReport(long sessionId);

        void showEventOfferScreen();

        void showPopInReminder();
    }
}
