package com.galteren.android.core.lib.data.source.remote.data.test

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplLineEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LineEntity
import com.galteren.android.core.lib.data.source.remote.data.toCharacterEntity
import com.galteren.android.core.lib.enums.TranslationSource

/**
 * Every missing number becomes 0 and missing text an empty string. Arguments are positional, so
 * their order must match the LineEntity constructor.
 */
fun ContentDialogLineResponse.toDialogLines() = ComplLineEntity().apply {
    line =
        LineEntity(
            id,
            cueStart?.toLong() ?: 0,
            cueEnd?.toLong() ?: 0,
            slowSpeakEnd?.toLong() ?: 0,
            dialogId,
            pointsMax ?: 0,
            sequence ?: 0,
            transcript.orEmpty(),
            videoUrl.orEmpty(),
            dialogTitle.orEmpty(),
            slowSpeakStart ?: 0,
            thumbnailUrl.orEmpty(),
            translation.orEmpty(),
            translationSourceId ?: TranslationSource.UNKNOWN.id
        )
    // Each word is linked to this line's id. A null word list gives an empty list.
    words = wordDetailResponses?.map { it.toComplWord(id) }.orEmpty()
    character = characterResponse?.toCharacterEntity()
}
