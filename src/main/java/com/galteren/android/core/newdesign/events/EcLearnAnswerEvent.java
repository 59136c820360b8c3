/*
 * Records one learn answer: the line index and parent line, the word, the entered answer beside
 * the expected text, and an int word state, all immutable once built.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.content.EcWord;

public class EcLearnAnswerEvent extends EcBaseEvent {

    private int lineIndex;
    private EcLine parentLine;
    private EcWord ecWord;
    private String answer;
    private String expected;
    /**
     * Int code copied unchanged; its values are defined by whoever posts and handles the event.
     */
    private int wordState;

    /**
     * Answer and expected are kept apart so a receiver can compare them itself; no comparison
     * happens here.
     */
    public EcLearnAnswerEvent(int lineIndex, EcLine parentLine, EcWord ecWord, String answer, String expected, int wordState) {
        this.lineIndex = lineIndex;
        this.parentLine = parentLine;
        this.ecWord = ecWord;
        this.answer = answer;
        this.expected = expected;
        this.wordState = wordState;
    }

    public int getLineIndex() {
        return lineIndex;
    }

    public EcLine getParentLine() {
        return parentLine;
    }

    public EcWord getEcWord() {
        return ecWord;
    }

    public String getAnswer() {
        return answer;
    }

    public String getExpected() {
        return expected;
    }

    public int getWordState() {
        return wordState;
    }
}
