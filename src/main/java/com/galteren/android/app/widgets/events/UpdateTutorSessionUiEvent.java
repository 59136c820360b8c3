/*
 * Holds one tutor session as an EcBaseEvent. The constructor sets the session and
 * setEcTutorSession can replace it later, so a receiver sees whichever value was set last.
 */
package com.galteren.android.app.widgets.events;

import com.galteren.android.core.data.db.progress.EcTutorSession;
import com.galteren.android.core.newdesign.events.EcBaseEvent;

/**
 * Event to update tutor session
 */
public class UpdateTutorSessionUiEvent extends EcBaseEvent {

    private EcTutorSession ecTutorSession;

    public UpdateTutorSessionUiEvent(EcTutorSession ecTutorSession) {
        this.ecTutorSession = ecTutorSession;
    }

    public EcTutorSession getEcTutorSession() {
        return ecTutorSession;
    }

    public void setEcTutorSession(EcTutorSession ecTutorSession) {
        this.ecTutorSession = ecTutorSession;
    }
}
