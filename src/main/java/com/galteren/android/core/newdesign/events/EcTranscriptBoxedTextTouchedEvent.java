/*
 * Reports a touch on boxed transcript text as the touched word plus the index of its line, both
 * set once and only read afterwards.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.content.EcWord;

public class EcTranscriptBoxedTextTouchedEvent extends EcBaseEvent {

    private int lineIndex;
    private EcWord ecWord;

    public EcTranscriptBoxedTextTouchedEvent(int lineIndex, EcWord ecWord) {
        this.lineIndex = lineIndex;
        this.ecWord = ecWord;
    }

    public int getLineIndex() {
        return lineIndex;
    }

    public EcWord getEcWord() {
        return ecWord;
    }
}
