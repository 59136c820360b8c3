/*
 * Holds a word with its definitions, label, rank and canonical dialog line as parsed from remote
 * JSON, and all its properties are mutable.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * dialogLineResponse, read from the key canonicalDialogLine, has no default, so Kotlin callers
 * must always supply it.
 */
data class FullWordResponse(
    @SerializedName("word")
    var word: WordResponse = WordResponse(),

    @SerializedName("shortDefinition")
    var shortDefinition: String = "",

    @SerializedName("longDefinition")
    var longDefinition: String = "",

    @SerializedName("difficultyOverride")
    var difficultyOverride: Boolean = false,

    @SerializedName("label")
    var label: String = "",

    @SerializedName("rank")
    var rank: Int = 0,

    @SerializedName("canonicalDialogLine")
    var dialogLineResponse: DialogLineResponse,

    @SerializedName("multiWord")
    var multiWord: Boolean = false
)
