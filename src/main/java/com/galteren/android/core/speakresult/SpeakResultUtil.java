/*
 * Turns an evaluation name from the response text into the matching
 * SpeakResultConstants.Evaluation constant.
 */
package com.galteren.android.core.speakresult;

/**
 * Set of utility methods for parsing and walking through Speakresult structures.
 */
public class SpeakResultUtil {
    /**
     * Matching is exact and case-sensitive: MATCH gives MATCH, while match, " MATCH" or any
     * unlisted text gives null; a null argument throws NullPointerException at the first equals
     * call.
     */
    public static SpeakResultConstants.Evaluation parseEvaluation(String evaluationString) {
        SpeakResultConstants.Evaluation evaluation = null;
        if (evaluationString.equals("MATCH")) {
            evaluation = SpeakResultConstants.Evaluation.MATCH;
        } else if (evaluationString.equals("DELETION")) {
            evaluation = SpeakResultConstants.Evaluation.DELETION;
        } else if (evaluationString.equals("INSERTION")) {
            evaluation = SpeakResultConstants.Evaluation.INSERTION;
        } else if (evaluationString.equals("SUBSTITUTION")) {
            evaluation = SpeakResultConstants.Evaluation.SUBSTITUTION;
        } else if (evaluationString.equals("PAUSE")) {
            evaluation = SpeakResultConstants.Evaluation.PAUSE;
        }
        return evaluation;
    }
}
