/*
 * Parcelable holder for a word and its activity context, defaulting to a null word, -1 for both
 * ids and an empty audio URL.
 */
package com.galteren.android.player.module.wls.word

import android.os.Parcelable
import com.galteren.android.core.lib.presentation.data.WordData
import kotlinx.parcelize.Parcelize

@Parcelize
data class WordDetail(
    val word: WordData? = null,
    val activityId: Long = -1L,
    val activityTypeId: Long = -1L,
    val spokenLineAudioUrl: String = ""
) : Parcelable
