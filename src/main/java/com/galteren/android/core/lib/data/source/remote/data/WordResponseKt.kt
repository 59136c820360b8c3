/*
 * Converts a WordResponse into a ComplWordEntity that carries two parts: a WordEntity with the
 * word's text, audio and definitions, and a LegacyWordAdapterEntity with its three IDs. JvmName
 * lets Java callers reach the function as a static on WordResponseKt rather than WordResponseKtKt.
 */
@file:JvmName("WordResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LegacyWordAdapterEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity

fun WordResponse.toWordFromLegacyData(): ComplWordEntity {
    return ComplWordEntity().also {
        // The first two arguments are fixed values, not response data. Several fields are renamed,
        // so orthography becomes label and pronunciation becomes phonemes. cliplistCount, jsonType
        // and thumbnailUrl are not carried over.
        it.wordEntity = WordEntity(
            "",
            -1L,
            label = orthography,
            wordRootId = wordRootId,
            difficultyLevel = difficultyLevel,
            partOfSpeech = partOfSpeech,
            usageCount = usageCount,
            example = example,
            excluded = excluded,
            sequence = sequence,
            audioUrl = audioUrl,
            wordInstanceId = wordInstanceId,
            definition = definition,
            isStudiable = isStudiable,
            featured = featured,
            phonemes = pronunciation,
            wordRootLabel = wordRootOrthography,
            wordDefinitionId = wordRootDefinitionId,
            definitionEn = definitionEn.orEmpty(),
            translation = translation.orEmpty(),
        )
        // wordHeadId reaches the local side only through this adapter, together with the instance
        // and root IDs that the WordEntity also stores.
        it.legacyWordAdapterEntity = LegacyWordAdapterEntity(
            wordInstanceId = wordInstanceId,
            wordRootId = wordRootId,
            wordHeadId = wordHeadId,
        )
    }
}
