/*
 * Declares the home carousel contract. The two get methods emit a Carousel through an RxJava
 * Observable, built either from inputs the interface does not name or from a given list of videos.
 * CarouselFactory builds Carousel instances from level test, video, level confirmation or lesson
 * countdown data. A Carousel gives its slide count, the slide at each position and a type code for
 * each position. CarouselSlide defines four int type codes, and each kind of slide has its own
 * subinterface.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.app.newarchitecture.presentation.models.contracts.Video;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.CountdownTick;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

public interface HomeInitialCarouselUseCase {

    Observable<Carousel> getCarouselToDisplay();

    Observable<Carousel> getCarouselToDisplayBasedOnVideos(List<Video> videos);

    interface CarouselFactory {

        Carousel createLevelTestCarousel(
                EcConstants.SessionStatus status,
                Date levelTestDate,
                Long sessionId,
                Long tutorId,
                Boolean hasContactDetails,
                Boolean isWebRtcLesson);

        /**
         * Takes an auto-cancel date in place of the tutor id that createLevelTestCarousel takes;
         * the other arguments match.
         */
        Carousel createLevelTesNoContactCarousel(
                EcConstants.SessionStatus status,
                Date levelTestDate,
                Long sessionId,
                Boolean hasContactDetails,
                Date autoCancelUserTimezoneFormat,
                Boolean isWebRtcLesson);
        Carousel createVideoCarousel(List<Video> videos);

        Carousel createLevelConfirmationCarousel();

        /**
         * Unlike the other factory methods, the session id is a primitive long, so it cannot be
         * null; only zoomMeetingUrl is marked nullable.
         */
        Carousel createCountDownCarousel(
                long sessionId,
                TutorSession tutorSession,
                Dialog lessonDialog,
                int reminderState,
                Observable<CountdownTick> countdown,
                WebRTCFeature.RTCVendor rtcVendor,
                @Nullable String zoomMeetingUrl);

    }

    /**
     * getSlideAt and getTypeAt both take an int position, alongside getCount.
     */
    interface Carousel {
        int getCount();

        CarouselSlide getSlideAt(int position);

        int getTypeAt(int position);
    }

    interface CarouselSlide {
        /**
         * The four codes are distinct values from 0 to 3, so any switch on getType needs a case
         * for each of them.
         */
        int VIDEO_SLIDE_TYPE = 0;
        int LEVEL_TEST_SLIDE_TYPE = 1;
        int LEVEL_CONFIRMATION_PANEL_TYPE = 2;
        int LESSON_REMINDER_COUNTDOWN = 3;

        int getType();
    }

    interface CarouselVideoSlide extends CarouselSlide {
        Video getVideo();
    }

    interface CarouselLevelTestSlide extends CarouselSlide {
        EcConstants.SessionStatus getStatus();

        Date getScheduledDate();

        Long getSessionId();

        Long getTutorId();

        Boolean hasContactDetails();

        Boolean isWebRtcLesson();
    }

    /**
     * Inherits every level test getter and adds an auto-cancel date.
     */
    interface CarouselLevelTestNoContactDetailsSlide extends CarouselLevelTestSlide {
        Date getAutoCancelDateTime();
    }

    interface LevelConfirmationPanelSlide extends CarouselSlide {
        int getUserLevel();
    }

    /**
     * The session id here is a primitive long, not the boxed Long of CarouselLevelTestSlide, and
     * countdown hands out an Observable of ticks rather than a fixed value.
     */
    interface CountDownSlide extends CarouselSlide {
        long getSessionId();

        Observable<CountdownTick> countdown();

        TutorSession getTutorSession();

        Dialog getLessonDialog();

        int getReminderState();

        WebRTCFeature.RTCVendor getRtcVendor();

        @Nullable String getZoomMeetingUrl();
    }
}
