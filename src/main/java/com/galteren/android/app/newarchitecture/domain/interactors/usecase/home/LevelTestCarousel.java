/*
 * Carousel holding one level test slide built from the session data passed to the constructor. The
 * slide is an anonymous class that reads this object's fields at call time, so it reflects any
 * later change to them. The Boolean and Long values are boxed, may be null, and are returned as
 * given.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.core.util.EcConstants;

import java.util.Date;

class LevelTestCarousel implements HomeInitialCarouselUseCase.Carousel {
  EcConstants.SessionStatus sessionStatus;
  Date schedule;
  Long sessionId;
  Long tutorId;
  Boolean hasContactDetails;
  Boolean isWebrtcLesson;

  public LevelTestCarousel(EcConstants.SessionStatus sessionStatus, Date schedule, Long sessionId,
      Long tutorId, Boolean hasContactDetails, Boolean isWebrtcLesson) {
    this.sessionStatus = sessionStatus;
    this.schedule = schedule;
    this.sessionId = sessionId;
    this.tutorId = tutorId;
    this.hasContactDetails = hasContactDetails;
    this.isWebrtcLesson = isWebrtcLesson;
  }

  /**
   * The position is ignored, so any index yields a slide for the same session.
   */
  @Override public HomeInitialCarouselUseCase.CarouselSlide getSlideAt(int position) {
    return new HomeInitialCarouselUseCase.CarouselLevelTestSlide() {
      @Override public EcConstants.SessionStatus getStatus() {
        return sessionStatus;
      }

      @Override public Date getScheduledDate() {
        return schedule;
      }

      @Override public Long getSessionId() {
        return sessionId;
      }

      @Override public Long getTutorId() {
        return tutorId;
      }

      @Override public Boolean hasContactDetails() {
        return hasContactDetails;
      }

      @Override public Boolean isWebRtcLesson() {
        return isWebrtcLesson;
      }

      @Override public int getType() {
        // Type 1 is shared with getTypeAt and with the subclass for sessions without contact
        // details.
        return 1;
      }
    };
  }

  @Override public int getCount() {
    return 1;
  }

  @Override public int getTypeAt(int position) {
    return 1;
  }
}
