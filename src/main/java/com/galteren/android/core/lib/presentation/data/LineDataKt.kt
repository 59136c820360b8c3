/*
 * Converts stored dialog line records into LineData, either from a joined record with its words
 * and character or from plain LineEntity rows, and collects featured words across lines.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity

/**
 * Any null column of line other than translation and translationSourceId throws a
 * NullPointerException. A missing translation becomes an empty string, and a null character gives
 * null characterData.
 */
fun ComplLineEntity.toLineData(): LineData =
    LineData(
        cueStart = line!!.cueStart!!,
        cueEnd = line!!.cueEnd!!,
        slowSpeakEnd = line!!.slowSpeakEnd!!,
        lineId = line!!.lineId!!,
        dialogId = line!!.dialogId!!,
        pointsMax = line!!.pointsMax!!,
        sequence = line!!.sequence!!,
        transcript = line!!.transcript!!,
        videoUrl = line!!.videoUrl!!,
        dialogTitle = line!!.dialogTitle!!,
        slowSpeakStart = line!!.slowSpeakStart!!,
        thumbnailUrl = line!!.thumbnailUrl!!,
        translation = line?.translation ?: "",
        words = mapToWordDataList(line!!.lineId!!, words),
        characterData = character?.toCharacterData(),
        translationSourceId = line?.translationSourceId
    )

/**
 * Tags each word with the owning line's id and keeps the words in order.
 */
fun mapToWordDataList(lineId: Long, words: List<ComplWordEntity>): List<WordData> =
    words.map {
        it.toWordData(lineId)
    }

internal fun mapToLineDataList(lines: List<LineEntity>): List<LineData> =
    lines.map {
        // words and characterData are not passed here, so LineData's defaults apply.
        LineData(
            cueStart = it.cueStart!!,
            cueEnd = it.cueEnd!!,
            slowSpeakEnd = it.slowSpeakEnd!!,
            lineId = it.lineId!!,
            dialogId = it.dialogId!!,
            pointsMax = it.pointsMax!!,
            sequence = it.sequence!!,
            transcript = it.transcript!!,
            videoUrl = it.videoUrl!!,
            dialogTitle = it.dialogTitle!!,
            slowSpeakStart = it.slowSpeakStart!!,
            thumbnailUrl = it.thumbnailUrl!!,
            translation = it.translation ?: "",
            translationSourceId = it.translationSourceId
        )
    }

/**
 * Keeps line order, then word order within each line.
 */
fun List<LineData>.getAllFeatureWords(): List<WordData> =
    flatMap { it.words }.filter { it.isFeaturedWord }
