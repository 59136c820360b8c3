/*
 * Holds the mutable per-step quiz state as a map, with the key names declared as constants beside
 * it.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.data

import java.io.Serializable

/**
 * Defaults to a fresh empty map, so values are only present after a caller puts them under the
 * keys below.
 */
data class QuizStateData(val variables: HashMap<String, Any> = HashMap()) : Serializable {
    companion object {
        const val REMAINING_TIME = "remainingTime"
        const val TIME_RAN_OUT = "timeRanOut"
        const val REJECTION_CODE = "rejectionCode"
        const val RECORDING_RESULTS = "recordingResults"
        const val IS_FINISHED = "isQuizWordFinished"
        const val IS_CORRECT = "isCorrect"
        const val IS_ANSWERED = "isAnswered"
        const val HINT_COUNT = "hintCount"

    }
}
