/*
 * Event that carries a line, an optional index, an audio flag and an isCqEnabled flag, with three
 * constructors that fill more or fewer of these. Fields a constructor skips keep 0 or false. A
 * lineIndex of 0 from the two-argument form therefore looks the same as the first line.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.content.EcLine;

public class EcVideoLineEndEvent extends EcBaseEvent {

    private EcLine ecLine;
    private int lineIndex;
    private boolean hasAudio;
    private boolean isCqEnabled;

    /**
     * lineIndex and hasAudio stay at 0 and false here.
     */
    public EcVideoLineEndEvent(EcLine ecLine, boolean isCqEnabled){
        setEcLine(ecLine);
        setIsCqEnabled(isCqEnabled);
    }

    public EcVideoLineEndEvent(EcLine ecLine, int lineIndex, boolean isCqEnabled){
        setEcLine(ecLine);
        setLineIndex(lineIndex);
        setIsCqEnabled(isCqEnabled);
    }

    public EcVideoLineEndEvent(EcLine ecLine, int lineIndex, boolean hasAudio, boolean isCqEnabled){
        setEcLine(ecLine);
        setLineIndex(lineIndex);
        setHasAudio(hasAudio);
        setIsCqEnabled(isCqEnabled);
    }

    public int getLineIndex() {
        return lineIndex;
    }

    public void setLineIndex(int lineIndex) {
        this.lineIndex = lineIndex;
    }

    public EcLine getEcLine() {
        return ecLine;
    }

    public void setEcLine(EcLine ecLine) {
        this.ecLine = ecLine;
    }

    /**
     * The getter is named getHasAudio, not isHasAudio, so callers must use this name.
     */
    public boolean getHasAudio() {
        return hasAudio;
    }

    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    public void setIsCqEnabled(boolean isCqEnabled) {
        this.isCqEnabled = isCqEnabled;
    }

    public boolean isCqEnabled() {
        return isCqEnabled;
    }
}
