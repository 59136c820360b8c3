/*
 * Carries the same word and line index as EcWordDetailShowEvent but no keyboard flag; both are set
 * once at construction.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.content.EcWord;

public class EcWordDetailShowRequestEvent extends EcBaseEvent {

    private EcWord ecWord;
    private int lineIndex;

    public EcWordDetailShowRequestEvent(EcWord ecWord, int lineIndex) {
        this.ecWord = ecWord;
        this.lineIndex = lineIndex;
    }

    public EcWord getEcWord() {
        return ecWord;
    }

    public int getLineIndex() {
        return lineIndex;
    }
}
