/*
 * Copies both words-per-minute values from the response into a WordPerMinuteEntity for local
 * storage, with no conversion, rounding or checks.
 */
@file:JvmName("WordsPerMinuteResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.WordPerMinuteEntity

fun WordsPerMinuteResponse.toWordPerMinuteEntity() = WordPerMinuteEntity(
    wordsPerMinuteAccount = wordsPerMinuteAccount,
    wordsPerMinuteNative = wordsPerMinuteNative
)
