/*
 * Declares a deprecated navigation use case with a listener setter and onResume and onPause hooks.
 * The nested NavigationListener receives requests to open the schedulers, the reports, the video
 * player and the My English video and course lists.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

@Deprecated
public interface OldMyEnglishNavigationUseCase {

    void setNavigationListener(NavigationListener navigationListener);

    void onResume();

    void onPause();

    @Deprecated
    interface NavigationListener {
        /**
         * The arguments here come as tutor id then session id, the reverse of showGoLiveScheduler
         * in HomeOldEventBusUseCase, so keep the order straight when connecting the two.
         */
        void navigateToGoLiveScheduler(Long tutorId, Long sessionId);

        void navigateToLevelTestScheduler(Long sessionId);

        void navigateToLevelTestReport(long eventId);

        void navigateToGoLiveReport(long eventId);

        void navigateToVideoPlayer(long dialogId, Long contentVersionId);

        void showMyVideos();

        void showMyCourses();

        void showMyClassVideos();

        void showMyClassCourses();
    }
}
