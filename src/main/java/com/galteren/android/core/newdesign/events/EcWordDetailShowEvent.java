/*
 * Carries a word and its line index, plus a flag for showing the keyboard afterwards that
 * getShowKeyboardAfter returns.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.content.EcWord;

public class EcWordDetailShowEvent extends EcBaseEvent {

    private EcWord ecWord;
    private int lineIndex;
    private boolean showKeyboardAfter;

    /**
     * Leaves showKeyboardAfter false, the same as calling the three-argument form with false.
     */
    public EcWordDetailShowEvent(EcWord ecWord, int lineIndex) {
        this.ecWord = ecWord;
        this.lineIndex = lineIndex;
    }

    public EcWordDetailShowEvent(EcWord ecWord, int lineIndex, boolean showKeyboardAfter) {
        this.ecWord = ecWord;
        this.lineIndex = lineIndex;
        this.showKeyboardAfter = showKeyboardAfter;
    }

    public EcWord getEcWord() {
        return ecWord;
    }

    public int getLineIndex() {
        return lineIndex;
    }

    public boolean getShowKeyboardAfter() {
        return showKeyboardAfter;
    }
}
