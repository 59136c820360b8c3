package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplWordEntity
import com.galteren.android.core.lib.enums.TranslationSource

/**
 * linedId defaults to 0 and is passed straight through as the WordData argument after the two
 * false flags.
 */
fun ComplWordEntity.toWordData(linedId : Long = 0): WordData {

    // Both entities must already be loaded; either `!!` throws NullPointerException when the
    // relation is null, so this mapper never returns partial data.
    val wordEntity = this.wordEntity!!
    val legacyWordAdapterEntity = this.legacyWordAdapterEntity!!

    return WordData(
        wordEntity.wordEntityId,
        wordEntity.wordId,
        wordEntity.wordRootId,
        wordEntity.wordInstanceId,
        wordEntity.wordFamilyId,
        wordEntity.sharedMeaningId,
        wordEntity.phonemes,
        wordEntity.label,
        wordEntity.difficultyLevel,
        wordEntity.partOfSpeech,
        wordEntity.usageCount,
        wordEntity.example,
        wordEntity.excluded,
        wordEntity.isStudiable,
        wordEntity.sequence,
        wordEntity.audioUrl,
        wordEntity.wordRootLabel,
        wordEntity.wordDefinitionId,
        wordEntity.definition,
        wordEntity.definitionEn,
        wordEntity.translation,
        null,
        wordEntity.featured,
        false,
        false,
        linedId,
        null,
        wordEntity.rank,
        false,
        false,
        0,
        false,
        false,
        null,
        legacyWordAdapterEntity.toLegacyWordData(),
        // A missing translation source id is treated as 0
        TranslationSource.parse(wordEntity.translationSourceId ?: 0)
    )
}
