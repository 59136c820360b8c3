package com.galteren.android.app.activities.events;

import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Event carrying the skypeId and phone number used to schedule a lesson.
 */
public class ScheduleLessonEvent extends EcBaseEvent {

    private String skypeId;
    private String phoneNumber;

    /**
     * Both values are stored as passed, without checks; either may be null or empty.
     */
    public ScheduleLessonEvent(String skypeId, String phoneNumber) {
        super();
        this.skypeId = skypeId;
        this.phoneNumber = phoneNumber;
    }

    public String getSkypeId() {
        return skypeId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
