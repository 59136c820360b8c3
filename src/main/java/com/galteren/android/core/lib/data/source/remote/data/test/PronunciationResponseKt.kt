/*
 * Builds a pronunciation bundle from the response, turning each missing value into zero, false or
 * an empty string.
 */
@file:JvmName("PronunciationResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.test

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplPronunciationEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.PronunciationEntity

fun PronunciationResponse.toPronunciationEntity(): ComplPronunciationEntity {
    return ComplPronunciationEntity().apply {
        // The response id becomes pronunciationId, the same key the phones below point to.
        pronunciationEntity = PronunciationEntity(
            pronunciationId = id,
            assetId = assetId ?: 0,
            active = active ?: false,
            dateAdded = dateAdded ?: 0,
            dateModified = dateModified ?: 0,
            label = label ?: "",
            phonemes = phonemes ?: "",
            syllableCount = syllableCount ?: 0
        )

        // Each phone is tagged with this pronunciation's id, so two phones give two entities keyed
        // to it; a null list yields an empty list.
        phones = phoneResponses?.map { it.toPhoneEntity(id) } ?: emptyList()
    }
}
