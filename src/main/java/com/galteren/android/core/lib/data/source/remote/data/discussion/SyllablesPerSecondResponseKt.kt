/*
 * Copies a syllables-per-second response field by field into a SyllablesPerSecondEntity, passing
 * the account value and both thresholds through unchanged, with no conversion.
 */
@file:JvmName("SyllablesPerSecondResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.galteren.android.core.lib.data.source.local.dao.progress.discussion.SyllablesPerSecondEntity

fun SyllablesPerSecondResponse.toSyllablesPerSecondEntity() = SyllablesPerSecondEntity(
    account = account,
    thresholdFirst = thresholdFirst,
    thresholdSecond = thresholdSecond
)
