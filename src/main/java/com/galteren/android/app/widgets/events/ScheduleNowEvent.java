/*
 * Carries a session status plus an optional promotional slide and origin string. Which of these
 * are set depends on which of the four constructors is used. Fields that are not passed in stay
 * null.
 */
package com.galteren.android.app.widgets.events;

import com.galteren.android.core.util.EcConstants;

public class ScheduleNowEvent {

    private EcConstants.SessionStatus sessionStatus;
    private EcConstants.PROMOTIONAL_SLIDE promotionalSlide;
    private String origin;



    public ScheduleNowEvent(EcConstants.SessionStatus sessionStatus) {
        this.sessionStatus = sessionStatus;
    }

    public ScheduleNowEvent(EcConstants.SessionStatus sessionStatus,String origin) {
        this.sessionStatus = sessionStatus;
        this.origin = origin;
    }


    public ScheduleNowEvent(EcConstants.SessionStatus sessionStatus, EcConstants.PROMOTIONAL_SLIDE promotionalSlide) {
        this.sessionStatus = sessionStatus;
        this.promotionalSlide = promotionalSlide;
    }


    public ScheduleNowEvent(EcConstants.SessionStatus sessionStatus, EcConstants.PROMOTIONAL_SLIDE promotionalSlide ,String origin) {
        this.sessionStatus = sessionStatus;
        this.promotionalSlide = promotionalSlide;
        this.origin = origin;
    }

	public EcConstants.SessionStatus getSessionStatus() {
		return sessionStatus;
	}

    /**
     * Returns null for events built without a slide, such as those made through the
     * status-and-origin constructor.
     */
    public EcConstants.PROMOTIONAL_SLIDE getPromotionSlide() {
        return promotionalSlide;
    }

    /**
     * Returns null unless the event was built with one of the two constructors that take an
     * origin.
     */
    public String getOrigin() {
        return origin;
    }
}
