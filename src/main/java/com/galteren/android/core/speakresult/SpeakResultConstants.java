/*
 * Holds only the word-level Evaluation enum; SpeakResultPhoneme uses EcConstants types instead.
 */
package com.galteren.android.core.speakresult;

/**
 * Values that appear in SpeakResult XML responses.
 */
public class SpeakResultConstants {

    /**
     * How a spoken word compares with the expected one.
     */
    public enum Evaluation {
        MATCH, DELETION, INSERTION, SUBSTITUTION, PAUSE
    }
}
