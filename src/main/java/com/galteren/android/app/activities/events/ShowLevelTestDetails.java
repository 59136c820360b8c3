/*
 * EcBaseEvent that carries an EcTutorSession plus a fromPopIn flag. The one-argument constructor
 * keeps the flag false, and there are no setters, so both values are fixed at construction.
 */
package com.galteren.android.app.activities.events;

import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Event used to show the details of a tutor session.
 */
public class ShowLevelTestDetails extends EcBaseEvent {

    /**
     * Defaults to false
     */
    private boolean fromPopIn = false;

    /**
     * Stored as given and not checked for null here.
     */
    private EcTutorSession ecTutorSession;

    public ShowLevelTestDetails(EcTutorSession ecTutorSession) {
        super();
        this.ecTutorSession = ecTutorSession;
    }

    public ShowLevelTestDetails(EcTutorSession ecTutorSession, boolean fromPopIn) {
        super();
        this.ecTutorSession = ecTutorSession;
        this.fromPopIn = fromPopIn;
    }

    public boolean isFromPopIn() {
        return fromPopIn;
    }

    public EcTutorSession getEcTutorSession() {
        return ecTutorSession;
    }
}
