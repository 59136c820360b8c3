/*
 * Event holding a video position and, from the two-argument constructor, a line. With the
 * one-argument form, getEcLine returns null.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.content.EcLine;

public class EcVideoPausedEvent extends EcBaseEvent {

    /**
     * A plain int with no range check, so it carries whatever unit and value the sender passes.
     */
    private int videoPosition;
    private EcLine ecLine;

    public EcVideoPausedEvent(int videoPosition){
        setVideoPosition(videoPosition);
    }

    public EcVideoPausedEvent(int videoPosition, EcLine ecline){
        setVideoPosition(videoPosition);
        setEcLine(ecline);
    }

    public int getVideoPosition() {
        return videoPosition;
    }

    public void setVideoPosition(int videoPosition) {
        this.videoPosition = videoPosition;
    }

    public EcLine getEcLine() {
        return ecLine;
    }

    public void setEcLine(EcLine ecLine) {
        this.ecLine = ecLine;
    }
}
