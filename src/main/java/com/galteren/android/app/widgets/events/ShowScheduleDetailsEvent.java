package com.galteren.android.app.widgets.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Event to show schedule details
 */
public class ShowScheduleDetailsEvent extends EcBaseEvent {

    private String skypeId;
    private String sessionDate;
    private String origin;


    /**
     * Any field a constructor leaves out stays null, so every getter on this event may return
     * null.
     */
    public ShowScheduleDetailsEvent() {
       // default constructor
    }

    /**
     * Only the origin is set here; the Skype id and session date stay null.
     */
    public ShowScheduleDetailsEvent(String origin) {
        this.origin = origin;
    }

    public ShowScheduleDetailsEvent(String skypeId, String sessionDate) {
        this.skypeId = skypeId;
        this.sessionDate = sessionDate;
    }

    public ShowScheduleDetailsEvent(String skypeId, String sessionDate, String origin ) {
        this.skypeId = skypeId;
        this.sessionDate = sessionDate;
        this.origin = origin;
    }

    /**
     * Returns the Skype Id
     *
     * @return string : Skype ID for the schedule
     */
    public String getSkypeId() {
        return skypeId;
    }

    /**
     * Returns the schedule Date
     *
     * @return String : Schedule date
     */
    public String getSessionDate() {
        return sessionDate;
    }

    public String getOrigin() {
        return origin;
    }
}
