/*
 * Turns a spoken-line server result into the local ComplSpokenLineEntity wrapper by copying each
 * field into a nested SpokenLineEntity.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplSpokenLineEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.dialog.SpokenLineEntity
import com.galteren.android.core.lib.enums.RecognizerType

fun SpokenDialogLineResponse.toSpokenLineEntity(): ComplSpokenLineEntity {
    return ComplSpokenLineEntity().apply {
        // pointsScored is stored as linePoints, and recognizerType is always set to
        // RecognizerType.SPHINX.value because the response has no recognizer field.
        spokenLineEntity = SpokenLineEntity(
            dialogLineId = dialogLineId,
            dialogLineType = dialogLineType,
            grade = grade,
            linePoints = pointsScored,
            recognitionResultXmlURL = recognitionResultXmlURL,
            score = score,
            recognizerType = RecognizerType.SPHINX.value
        )
    }
}
