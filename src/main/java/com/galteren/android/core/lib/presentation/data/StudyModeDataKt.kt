/*
 * Maps a VocabBuilderStyleEntity to StudyModeData, using translatedName as displayName.
 * studyModeType is not passed, so it stays null and is parceled as a 0 marker.
 */
@file:JvmName("StudyModeDataKt")

package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderStyleEntity

fun VocabBuilderStyleEntity.toStudyModeData(): StudyModeData {
    return StudyModeData(
        id = id,
        name = this.name,
        displayName = translatedName,
        description = description,
        isActive = isActive,
        isFallback = isFallback,
        retryAfterSeconds = retryAfterSeconds
    )
}
