/*
 * Carries the dialog, line and word a slow-speak click applies to, with the line index and whether
 * the click came from the keyboard; all values are stored as passed and never change.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcWord;

public class EcSlowSpeakClickedEvent extends EcBaseEvent {

    private EcDialog ecDialog;
    private EcLine ecLine;
    private EcWord ecWord;
    private int lineIndex;
    /**
     * Lets a single handler tell keyboard-originated clicks from other clicks without a separate
     * event type.
     */
    private boolean fromKeyboard;

    public EcSlowSpeakClickedEvent(EcDialog ecDialog, EcLine ecLine, EcWord ecWord, int lineIndex, boolean fromKeyboard) {
        this.ecDialog = ecDialog;
        this.ecLine = ecLine;
        this.ecWord = ecWord;
        this.lineIndex = lineIndex;
        this.fromKeyboard = fromKeyboard;
    }

    public EcDialog getEcDialog() {
        return ecDialog;
    }

    public EcLine getEcLine() {
        return ecLine;
    }

    public EcWord getEcWord() {
        return ecWord;
    }

    public int getLineIndex() {
        return lineIndex;
    }

    public boolean isFromKeyboard() {
        return fromKeyboard;
    }
}
