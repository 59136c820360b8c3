/*
 * Variant of the level test carousel for a session without contact details; it adds an auto cancel
 * time and never reports a tutor. It passes null as the tutor id to the parent, then keeps its own
 * copies of the shared values, which its slide reads.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.HomeInitialCarouselUseCase;
import com.galteren.android.core.util.EcConstants;

import java.util.Date;

class LevelTestNoContactCarousel extends LevelTestCarousel {
  /**
   * These fields share names with the parent's and hide them. Both sets are filled from the same
   * arguments in the constructor, so they agree unless one set is changed later.
   */
  EcConstants.SessionStatus sessionStatus;
  Date schedule;
  Long sessionId;
  Boolean hasContactDetails;
  Date autoCancelDateTime;
  Boolean isWebRtcLesson;

  public LevelTestNoContactCarousel(EcConstants.SessionStatus sessionStatus, Date schedule,
      Long sessionId, Boolean hasContactDetails, Date autoCancelDateTime,
      Boolean isWebRtcLesson) {
    super(sessionStatus, schedule, sessionId, null, hasContactDetails, isWebRtcLesson);
    this.sessionStatus = sessionStatus;
    this.schedule = schedule;
    this.sessionId = sessionId;
    this.hasContactDetails = hasContactDetails;
    this.autoCancelDateTime = autoCancelDateTime;
    this.isWebRtcLesson = isWebRtcLesson;
  }

  /**
   * Narrows the return type to the no-contact slide type, so callers holding this class can call
   * getAutoCancelDateTime without a cast.
   */
  @Override
  public HomeInitialCarouselUseCase.CarouselLevelTestNoContactDetailsSlide getSlideAt(
      int position) {

    return new HomeInitialCarouselUseCase.CarouselLevelTestNoContactDetailsSlide() {
      @Override public Date getAutoCancelDateTime() {
        return autoCancelDateTime;
      }

      @Override public EcConstants.SessionStatus getStatus() {
        return sessionStatus;
      }

      @Override public Date getScheduledDate() {
        return schedule;
      }

      @Override public Long getSessionId() {
        return sessionId;
      }

      @Override public Boolean hasContactDetails() {
        return hasContactDetails;
      }

      @Override public Boolean isWebRtcLesson() {
        return isWebRtcLesson;
      }

      @Override public Long getTutorId() {
        // Fixed null, matching the null tutor id passed to the parent constructor.
        return null;
      }

      @Override public int getType() {
        return 1;
      }
    };
  }

  /**
   * Same single slide of type 1 as the parent.
   */
  @Override public int getCount() {
    return 1;
  }

  @Override public int getTypeAt(int position) {
    return 1;
  }
}
