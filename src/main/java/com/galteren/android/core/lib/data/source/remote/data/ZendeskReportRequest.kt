/*
 * Carries a report about one dialog line and word, sent as a Gson-serialized body under the exact
 * keys shown, including mixed-case ones such as dialoglineID.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so the caller must supply every value.
 */
data class ZendeskReportRequest(
    @SerializedName("dialogID") val dialogID: Long,
    @SerializedName("dialogTitle") val dialogTitle: String,
    @SerializedName("dialoglineID") val dialoglineID: Long,
    @SerializedName("wordID") val wordID: Long,
    @SerializedName("translationsourceID") val translationsourceID: Int,
    @SerializedName("label") val label: String,
    @SerializedName("translation") val translation: String,
    @SerializedName("transcript") val transcript: String,
    @SerializedName("comment") val comment: String
)
