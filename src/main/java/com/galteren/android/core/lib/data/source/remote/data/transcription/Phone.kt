/*
 * Gson-parsed phone timing record, plus conversions to and from the stored word-phoneme entity.
 */
package com.galteren.android.core.lib.data.source.remote.data.transcription

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.TranscriptionWordPhonemeEntity
import com.google.gson.annotations.SerializedName

data class Phone(
    @SerializedName("conf")
    val conf: Double?,
    @SerializedName("end")
    val end: Int?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("start")
    val start: Int?,
    @SerializedName("stress")
    val stress: Int?
)

/**
 * Each null becomes 0, 0.0 or an empty string, so this conversion never passes null into the
 * entity.
 */
fun Phone.toTranscriptionWordPhonemeEntity() = TranscriptionWordPhonemeEntity(
    conf = conf ?: 0.0,
    end = end ?: 0,
    phone = phone.orEmpty(),
    stress = stress ?: 0,
    start = start ?: 0
)

/**
 * This reverse mapping cannot restore original nulls: a phone stored through
 * toTranscriptionWordPhonemeEntity comes back with zeros and empty text where the response had
 * nulls.
 */
fun TranscriptionWordPhonemeEntity.toPhone() = Phone(
    conf = conf,
    end = end,
    phone = phone.orEmpty(),
    stress = stress,
    start = start
)
