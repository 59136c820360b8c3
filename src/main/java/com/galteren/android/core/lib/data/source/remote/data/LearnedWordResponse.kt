/*
 * Carries one learned word's state from the server and turns it into the local word entity used by
 * dialog-progress records.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.LearnedWordEntity
import com.google.gson.annotations.SerializedName

data class LearnedWordResponse(
        @SerializedName("completed") var completed: Boolean = false,
        @SerializedName("incorrect") var incorrect: Boolean = false,
        @SerializedName("version") var version: String = "",
        @SerializedName("wordHeadID") var wordHeadId: Long = 0,
        @SerializedName("wordInstanceID") var wordInstanceId: Long = 0,
        @SerializedName("wordRootID") var wordRootId: Long = 0
)

/**
 * A field-for-field copy with named arguments, so the Gson names ending in "ID" reach the matching
 * Id properties. Nothing is checked or changed on the way.
 */
fun LearnedWordResponse.toLearnedWordEntity(): LearnedWordEntity = LearnedWordEntity(

        wordHeadId = this.wordHeadId,
        wordRootId = this.wordRootId,
        wordInstanceId = this.wordInstanceId,
        completed = this.completed,
        incorrect = this.incorrect,
        version = this.version
)
