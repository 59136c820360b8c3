/*
 * Holds one word's detail record as Gson reads it from a remote JSON response, with pronunciation
 * and word-adapter data nested as their own response types. Every field except id is nullable, so
 * callers must handle any key that is absent or null.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys by the SerializedName strings, not by property names. Renaming a property
 * such as audioUrl, pronunciationResponse, wordAdapterResponse or translationSourceId keeps the
 * wire format unchanged, but editing an annotation string breaks the mapping. Not every parameter
 * has a default, so there is no no-argument constructor. Gson can therefore build the object
 * without running the defaults for id and translationSourceId, and a missing key then leaves 0 or
 * null rather than the declared default.
 */
data class WordDetailResponse(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("adjectiveType")
    val adjectiveType: Int?,
    @SerializedName("audioURL")
    val audioUrl: String?,
    @SerializedName("baseForm")
    val baseForm: Boolean?,
    @SerializedName("cambridgeBand")
    val cambridgeBand: Int?,
    @SerializedName("canonicalDialogLineId")
    val canonicalDialogLineId: Long?,
    @SerializedName("cliplistKeyword")
    val cliplistKeyword: Boolean?,
    @SerializedName("definition")
    val definition: String?,
    @SerializedName("definitionEn")
    val definitionEn: String?,
    @SerializedName("translation")
    val translation: String?,
    @SerializedName("difficultyLevel")
    val difficultyLevel: Int?,
    @SerializedName("example")
    val example: String?,
    @SerializedName("excluded")
    val excluded: Boolean?,
    @SerializedName("featured")
    val featured: Boolean?,
    @SerializedName("idiom")
    val idiom: Boolean?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("learnWord")
    val learnWord: Boolean?,
    @SerializedName("nounType")
    val nounType: Int?,
    @SerializedName("partOfSpeech")
    val partOfSpeech: String?,

    @SerializedName("phonemes")
    val phonemes: String?,
    @SerializedName("pronunciation")
    val pronunciationResponse: PronunciationResponse?,
    @SerializedName("pronunciationId")
    val pronunciationId: Long?,

    @SerializedName("properNoun")
    val properNoun: Boolean?,
    @SerializedName("sequence")
    val sequence: Int?,
    @SerializedName("sharedMeaningId")
    val sharedMeaningId: Long?,
    @SerializedName("studiable")
    val studiable: Boolean?,
    @SerializedName("usageCount")
    val usageCount: Int?,
    @SerializedName("wordAdapter")
    val wordAdapterResponse: WordAdapterResponse?,

    @SerializedName("wordDefinitionId")
    val wordDefinitionId: Long?,
    @SerializedName("wordFamilyId")
    val wordFamilyId: Long?,
    @SerializedName("wordInstanceId")
    val wordInstanceId: Long?,
    @SerializedName("wordLanguage")
    val wordLanguage: String?,

    @SerializedName("wordRootId")
    val wordRootId: Long?,
    @SerializedName("wordRootLabel")
    val wordRootLabel: String?,
    @SerializedName("definitionTranslationSourceId")
    val translationSourceId: Int? = 0,
)
