/*
 * Gson model for one account's properties: feature flags for quizzes, recording, transcripts and
 * marketing terms, several Long values, a toggle state string and the text-generation engine id.
 * toAccountPropertyEntity copies it into the local entity.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.enums.NLGEngineType
import com.google.gson.annotations.SerializedName

/**
 * The JSON key here is "accountID", with a capital ID. Only nlgEngineTypeId is nullable and has a
 * default. The other parameters have none, so Gson builds this class without calling its
 * constructor. A missing key then leaves null instead of the GPT default, and the mapper handles
 * that case.
 */
data class AccountPropertiesResponse(
    @SerializedName("accountID")
    val accountId: Long,
    @SerializedName("vocabDetailToggleState")
    val vocabDetailToggleState: String,
    @SerializedName("hasStudents")
    val hasStudents: Boolean,
    @SerializedName("dateModifiedIndex")
    val dateModifiedIndex: Long,
    @SerializedName("lastVisitDate")
    val lastVisitDate: Long,
    @SerializedName("dummyEmail")
    val dummyEmail: String,
    @SerializedName("comprehensionQuizEnabled")
    val comprehensionQuizEnabled: Boolean,
    @SerializedName("reportsRecordingEnabled")
    val reportsRecordingEnabled: Boolean,
    @SerializedName("acceptedMarketingTerms")
    val acceptedMarketingTerms: Boolean,
    @SerializedName("lineRefused")
    val lineRefused: Long,
    @SerializedName("playerTranscriptEnabled")
    val playerTranscriptEnabled: Boolean,
    @SerializedName("playerTranscriptTranslationEnabled")
    val playerTranscriptTranslationEnabled: Boolean,
    @SerializedName("nlgEngineTypeId")
    val nlgEngineTypeId: Int? = NLGEngineType.GPT.id,
)
