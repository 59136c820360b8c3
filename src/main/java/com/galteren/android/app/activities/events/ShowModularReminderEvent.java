package com.galteren.android.app.activities.events;

import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Event used to show the modular reminder.
 */
public class ShowModularReminderEvent extends EcBaseEvent {

    /**
     * Optional session
     */
    EcTutorSession ecTutorSession;

    /**
     * Indicates if the event comes from a skype id update
     */
    boolean isFromUpdateSkype = false;

    /**
     * Both fields keep their defaults: session null and isFromUpdateSkype false.
     */
    public ShowModularReminderEvent() {
        super();
    }

    /**
     * Sets only the session; isFromUpdateSkype stays false.
     */
    public ShowModularReminderEvent(EcTutorSession ecTutorSession) {
        super();
        this.ecTutorSession = ecTutorSession;
    }

    /**
     * Sets only the flag; the session stays null, so no constructor sets both.
     */
    public ShowModularReminderEvent(boolean isFromUpdateSkype) {
        super();
        this.isFromUpdateSkype = isFromUpdateSkype;
    }

    public EcTutorSession getEcTutorSession() {
        return ecTutorSession;
    }

    public boolean getIsFromUpdateSkype() {
        return isFromUpdateSkype;
    }
}
