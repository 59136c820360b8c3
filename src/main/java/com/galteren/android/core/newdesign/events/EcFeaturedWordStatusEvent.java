/*
 * Pairs a word with the index of the line it belongs to; both are set once in the constructor and
 * exposed read-only to subscribers.
 */
package com.galteren.android.core.newdesign.events;

import com.galteren.android.core.data.db.content.EcWord;

public class EcFeaturedWordStatusEvent extends EcBaseEvent {

    private EcWord featuredWord;
    private int lineIndex;

    public EcFeaturedWordStatusEvent(EcWord featuredWord, int lineIndex) {
        this.featuredWord = featuredWord;
        this.lineIndex = lineIndex;
    }

    public EcWord getFeaturedWord() {
        return featuredWord;
    }

    public int getLineIndex() {
        return lineIndex;
    }
}
