/*
 * Carries a word, an int word state and a line index, all fixed at construction. The constructor
 * takes state before index, both ints, so swapped arguments still compile.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.content.EcWord;

public class EcVideoStatusUpdateEvent extends EcBaseEvent {

    private EcWord ecWord;
    private int wordState;
    private int lineIndex;

    public EcVideoStatusUpdateEvent(EcWord ecWord, int wordState, int lineIndex) {
        this.ecWord = ecWord;
        this.wordState = wordState;
        this.lineIndex = lineIndex;
    }

    public EcWord getEcWord() {
        return ecWord;
    }

    public int getWordState() {
        return wordState;
    }

    public int getLineIndex() {
        return lineIndex;
    }
}
