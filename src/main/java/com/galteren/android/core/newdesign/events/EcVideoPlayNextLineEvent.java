/*
 * Mutable event holding a line and its index. The one-argument constructor leaves lineIndex at 0,
 * the same value as the first line.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.content.EcLine;

public class EcVideoPlayNextLineEvent extends EcBaseEvent {

    private EcLine ecLine;
    private int lineIndex;

    /**
     * A sender that needs the index must use the two-argument form or call setLineIndex.
     */
    public EcVideoPlayNextLineEvent(EcLine ecLine){
        setEcLine(ecLine);
    }

    public EcVideoPlayNextLineEvent(EcLine ecLine, int lineIndex){
        setEcLine(ecLine);
        setLineIndex(lineIndex);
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
