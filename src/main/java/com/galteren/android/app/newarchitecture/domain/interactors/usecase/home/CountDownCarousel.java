/*
 * Holds the data for a single-slide carousel shown for an upcoming session: session id, tutor
 * session, lesson dialog, reminder state, countdown stream, RTC vendor and an optional meeting
 * URL. The constructor captures these values and getSlideAt exposes them through a CountDownSlide
 * view. getCount and getTypeAt describe one slide of type 3.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.TutorSession;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.CountdownTick;
import com.galteren.android.core.newarchitecture.domain.usecase.classroom.WebRTCFeature;

import io.reactivex.Observable;

import javax.annotation.Nullable;

public class CountDownCarousel implements HomeInitialCarouselUseCase.Carousel {
    private long sessionId;
    private TutorSession tutorSession;
    private Dialog dialog;
    private int reminderState;
    /**
     * The countdown Observable is stored as given and handed to every slide. This class neither
     * subscribes to it nor disposes of it, so managing the subscription falls to whoever calls
     * countdown().
     */
    private Observable<CountdownTick> countdownTickObservable;
    private WebRTCFeature.RTCVendor vendor;
    private String zoomMeetingUrl;

    public CountDownCarousel(long sessionId,
                             TutorSession tutorSession,
                             Dialog lessonDialog,
                             int reminderState,
                             Observable<CountdownTick> countdown,
                             WebRTCFeature.RTCVendor vendor,
                             @Nullable String zoomMeetingUrl) {
        this.sessionId = sessionId;
        this.tutorSession = tutorSession;
        this.dialog = lessonDialog;
        this.reminderState = reminderState;
        this.countdownTickObservable = countdown;
        this.vendor = vendor;
        this.zoomMeetingUrl = zoomMeetingUrl;
    }

    /**
     * Ignores position and returns a new anonymous slide on each call. The slide reads the
     * carousel's fields when its getters run rather than copying them, so all slides from one
     * carousel report the same values.
     */
    @Override
    public HomeInitialCarouselUseCase.CarouselSlide getSlideAt(int position) {
        return new HomeInitialCarouselUseCase.CountDownSlide() {
            @Override
            public long getSessionId() {
                return sessionId;
            }

            @Override
            public TutorSession getTutorSession() {
                return tutorSession;
            }

            @Override
            public Dialog getLessonDialog() {
                return dialog;
            }

            @Override
            public int getReminderState() {
                return reminderState;
            }

            @Override
            public WebRTCFeature.RTCVendor getRtcVendor() {
                return vendor;
            }

            @Override
            public Observable<CountdownTick> countdown() {
                return countdownTickObservable;
            }

            @Override
            @Nullable
            public String getZoomMeetingUrl() {
                return zoomMeetingUrl;
            }

            // Slide type 3 must stay equal to the value getTypeAt returns, since both describe the
            // same single slide.
            @Override
            public int getType() {
                return 3;
            }
        };
    }

    /**
     * Always one slide, so only position 0 is meaningful. getSlideAt and getTypeAt still accept
     * any position without checking it.
     */
    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public int getTypeAt(int position) {
        return 3;
    }
}
