package com.galteren.android.app.widgets.events;

import com.galteren.android.core.data.db.progress.EcTutorReport;
import com.galteren.android.core.newdesign.events.EcBaseEvent;
import com.galteren.android.core.util.EcConstants;

/**
 * Event to update Report UI
 */
public class UpdateLtReportUiEvent extends EcBaseEvent {

    private EcTutorReport ecTutorReport;
    private EcConstants.SessionType sessionType;
    /**
     * This is a primitive, so it reads 0 rather than null when a constructor without it was used.
     */
    private long dialogGoLive;

    /**
     * With this constructor the session type is null and dialogGoLive is 0.
     */
    public UpdateLtReportUiEvent(EcTutorReport ecTutorReport) {
        this.ecTutorReport = ecTutorReport;
    }

    /**
     * dialogGoLive stays 0 here, so handlers cannot tell it apart from a real zero.
     */
    public UpdateLtReportUiEvent(EcTutorReport ecTutorReport, EcConstants.SessionType sessionType) {
        this.ecTutorReport = ecTutorReport;
        this.sessionType = sessionType;
    }

    public UpdateLtReportUiEvent(EcTutorReport ecTutorReport, EcConstants.SessionType sessionType, long dialogGoLive) {
        this.ecTutorReport = ecTutorReport;
        this.sessionType = sessionType;
        this.dialogGoLive = dialogGoLive;
    }

    /**
     * Returns the EcTutorReport
     *
     * @return Report bean
     */
    public EcTutorReport getEcTutorReport() {
        return ecTutorReport;
    }

    /**
     * Returns the Session Type
     *
     * @return Session Type
     */
    public EcConstants.SessionType getSessionType() {
        return sessionType;
    }

    /**
     * Returns the Dialog Go LIVE Date
     *
     * @return long : Go Live date
     */
    public long getDialogGoLive() {
        return dialogGoLive;
    }
}
