/*
 * Mutable event holding a start position, a line and its index, all set by the single constructor.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.content.EcLine;

public class EcVideoStartedEvent extends EcBaseEvent {

    private int startPostion;
    private EcLine ecLine;
    private int lineIndex;

    public EcVideoStartedEvent(int startPostion, EcLine ecline, int lineIndex){
        setStartPostion(startPostion);
        setEcLine(ecline);
        // lineIndex is assigned directly while the other two go through setters. The result is the
        // same, because those setters only assign.
        this.lineIndex = lineIndex;
    }

    public int getStartPostion() {
        return startPostion;
    }

    public void setStartPostion(int startPostion) {
        this.startPostion = startPostion;
    }

    public EcLine getEcLine() {
        return ecLine;
    }

    public void setEcLine(EcLine ecLine) {
        this.ecLine = ecLine;
    }

    public int getLineIndex() {
        return lineIndex;
    }

    public void setLineIndex(int lineIndex) {
        this.lineIndex = lineIndex;
    }
}
