/*
 * Checks the first example of a quiz word for usable content: a non-blank transcript, a non-blank
 * video URL, and a featured word that appears in that transcript. Each check returns true when
 * there is a problem. Any exception raised while reading the example counts as a problem and is
 * not passed on.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.utils

import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel

object ContentErrorUtils {
    /**
     * Any failure counts as missing data, such as no first example (IndexOutOfBounds). Only the
     * first example is checked.
     */
    fun isMissingRequiredData(quizWord: QuizWordModel): Boolean {
        try {
            val transcript = quizWord.examples[0].transcript
            if (transcript.isEmpty() || transcript.isBlank()) {
                return true
            }

        } catch (e: Exception) {
            return true
        }
        return false
    }


    /**
     * This uses the same pattern as the transcript check, applied to the video URL of the first
     * example; an empty examples list also gives true.
     */
    fun isMissingVideoUrl(quizWord: QuizWordModel): Boolean {
        try {
            val videoUrl = quizWord.examples[0].videoURL
            if (videoUrl.isEmpty() || videoUrl.isBlank()) {
                return true
            }

        } catch (e: Exception) {
            return true
        }
        return false
    }


    /**
     * This reads the orthography and the transcript from the same first example, so a missing
     * example or a failure reading either field returns true.
     */
    fun isMissingFeaturedWord(quizWord: QuizWordModel): Boolean {
        try {
            val orthography = quizWord.examples[0].word.orthography
            val transcript = quizWord.examples[0].transcript
            // The match ignores case, so the orthography "Run" is found in the transcript "we run
            // daily". It matches substrings, so "run" inside "running" also counts as present.
            val isContainFeaturedWordInTranscript = transcript.contains(orthography, true)
            if (orthography.isEmpty() || orthography.isBlank() || !isContainFeaturedWordInTranscript) {
                return true
            }

        } catch (e: Exception) {
            return true
        }
        return false
    }
}
