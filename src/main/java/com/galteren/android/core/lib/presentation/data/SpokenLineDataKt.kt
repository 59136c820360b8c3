/*
 * Maps a stored SpokenLineEntity row onto the parcelable SpokenLineData used by presentation code.
 */
@file:JvmName("SpokenLineDataKt")

package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity

/**
 * Arguments are positional, so swapping two fields of the same type, such as startTime and
 * endTime, would still compile.
 */
fun SpokenLineEntity.toSpokenLineData() = SpokenLineData(
    spokenLineId,
    dialogLineId,
    dialogLineType,
    grade,
    linePoints,
    maxPoints,
    score,
    nativeness,
    deletionWords,
    insertionWords,
    substitutionWords,
    status,
    progressStatus,
    recognitionResultXmlURL,
    audioURL,
    startTime,
    endTime,
    sessionTimeKey,
    activityProgressId
)
