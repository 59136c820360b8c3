/*
 * Gson fills this from the JSON keys quizWords and sessionTitle: the words for one quiz and its
 * session title.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

data class VocabularyQuizResponse(
    @SerializedName("quizWords")
    val quizWords: List<QuizWordResponse>,

    @SerializedName("sessionTitle")
    val sessionTitle: String,
)
