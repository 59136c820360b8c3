/*
 * Carries a word, its line index and an int word state, all fixed at construction. The constructor
 * order is word, line index, state, which differs from EcVideoStatusUpdateEvent's word, state,
 * line index.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.content.EcWord;

public class EcVideoStatusAnimationEndEvent extends EcBaseEvent {

    private EcWord ecWord;
    private int lineIndex;
    private int wordState;

    public EcVideoStatusAnimationEndEvent(EcWord ecWord, int lineIndex, int wordState) {
        this.ecWord = ecWord;
        this.lineIndex = lineIndex;
        this.wordState = wordState;
    }

    public EcWord getEcWord() {
        return ecWord;
    }

    public int getLineIndex() {
        return lineIndex;
    }

    public int getWordState() {
        return wordState;
    }
}
