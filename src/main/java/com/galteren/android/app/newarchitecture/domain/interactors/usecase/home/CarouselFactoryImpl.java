/*
 * Creates the home screen's carousel objects for each kind of panel: a video carousel, two
 * level-test carousels, a level-confirmation carousel and a countdown carousel. Most methods pass
 * their arguments straight to the matching carousel constructor. createVideoCarousel filters and
 * caps its input, and createLevelConfirmationCarousel reads the user's level from the injected
 * UserLevelUseCase at call time.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.Video;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.CountdownTick;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.newarchitecture.domain.usecase.contract.UserLevelUseCase;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class CarouselFactoryImpl implements HomeInitialCarouselUseCase.CarouselFactory {
    /**
     * Upper bound on video slides. createVideoCarousel keeps at most this many videos after
     * dropping unusable ones.
     */
    private static final int MAX_VIDEO_SLIDES = 3;

    private UserLevelUseCase userLevelUseCase;

    @Inject
    public CarouselFactoryImpl(UserLevelUseCase userLevelUseCase) {
        this.userLevelUseCase = userLevelUseCase;
    }

    @Override
    public HomeInitialCarouselUseCase.Carousel createVideoCarousel(List<Video> videos) {
        // Copies into a new list, so the caller's list is not altered. A null videos list throws a
        // NullPointerException at the loop, while null or empty elements are skipped.
        List<Video> filteredVideos = new ArrayList<Video>();
        for (Video video : videos) {
            if (video != null && !video.isEmpty()) {
                filteredVideos.add(video);
            }
        }
        // Example: seven input videos, two of them null or empty, leave five. Five exceeds three,
        // so the first three in input order are kept. Three or fewer valid videos pass through
        // whole, and none at all gives an empty carousel. subList is a view backed by
        // filteredVideos, which is local and not changed afterwards.
        if (filteredVideos.size() > MAX_VIDEO_SLIDES) {
            List<Video> maxVideos = filteredVideos.subList(0, MAX_VIDEO_SLIDES);
            return new VideoCarousel(maxVideos);
        }
        return new VideoCarousel(filteredVideos);
    }

    @Override
    public HomeInitialCarouselUseCase.Carousel createLevelTestCarousel(
            EcConstants.SessionStatus sessionStatus,
            Date sessionDate,
            Long sessionId,
            Long tutorId,
            Boolean isOnboardingEnabled,
            Boolean isRatingsEnabled) {

        return new LevelTestCarousel(sessionStatus, sessionDate, sessionId,
                tutorId, isOnboardingEnabled, isRatingsEnabled);
    }

    @Override
    public HomeInitialCarouselUseCase.Carousel createLevelTesNoContactCarousel(
            EcConstants.SessionStatus status,
            Date scheduledDate,
            Long sessionId,
            Boolean isReschedulable,
            Date rescheduleAvailableDate,
            Boolean isNotificationEnabled) {

        return new LevelTestNoContactCarousel(status, scheduledDate, sessionId,
                isReschedulable, rescheduleAvailableDate, isNotificationEnabled);
    }

    @Override
    public HomeInitialCarouselUseCase.Carousel createLevelConfirmationCarousel() {
        // The level is read each time this is called, so the carousel carries the level at
        // creation and does not follow later changes.
        return new LevelConfirmationPanelCarousel(userLevelUseCase.getUserLevel());
    }

    @Override
    public HomeInitialCarouselUseCase.Carousel createCountDownCarousel(
            long sessionId,
            TutorSession tutorSession,
            Dialog lessonDialog,
            int reminderState,
            Observable<CountdownTick> countdown, WebRTCFeature.RTCVendor vendor,
            @Nullable String zoomMeetingUrl) {
        return new CountDownCarousel(sessionId, tutorSession, lessonDialog, reminderState,
                countdown, vendor, zoomMeetingUrl
        );
    }
}
