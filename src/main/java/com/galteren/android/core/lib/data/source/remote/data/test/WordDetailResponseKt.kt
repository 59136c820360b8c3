/*
 * Builds a local composite word record from a word detail response for one dialog line: the word's
 * own fields fill a WordEntity, and the nested adapter and pronunciation responses are converted
 * by their own mappers and attached beside it.
 */
package com.galteren.android.core.lib.data.source.remote.data.test

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity

/**
 * lineId only feeds the entity key; every other field comes from the response.
 */
fun WordDetailResponse.toComplWord(lineId: Long): ComplWordEntity {
    val complWordEntity = ComplWordEntity()
    complWordEntity.wordEntity = WordEntity(
        wordEntityId = "$id$lineId${sequence}",
        wordId = id,
        wordRootId = wordRootId ?: 0,
        difficultyLevel = difficultyLevel ?: 0,
        partOfSpeech = partOfSpeech ?: "",
        usageCount = usageCount ?: 0,
        example = example ?: "",
        excluded = excluded ?: false,
        sequence = sequence ?: 0,
        audioUrl = audioUrl ?: "",
        wordInstanceId = wordInstanceId ?: 0,
        definition = definition ?: "",
        isStudiable = studiable ?: false,
        featured = featured ?: false,
        phonemes = phonemes ?: "",
        label = label ?: "",
        wordRootLabel = wordRootLabel ?: "",
        wordDefinitionId = wordDefinitionId ?: 0,
        wordFamilyId = wordFamilyId ?: 0,
        sharedMeaningId = sharedMeaningId ?: 0,
        pronunciationId = pronunciationId ?: 0,
        definitionEn = definitionEn ?: "",
        adjectiveType = adjectiveType ?: 0,
        nounType = nounType ?: 0,
        properNoun = properNoun ?: false,
        wordLanguage = wordLanguage ?: "",
        baseForm = baseForm ?: false,
        idiom = idiom ?: false,
        cliplistKeyword = cliplistKeyword ?: false,
        learnWord = learnWord ?: false,
        cambridgeBand = cambridgeBand ?: 0,
        canonicalDialogLineId = canonicalDialogLineId ?: 0,
        translation = translation ?: "",
        translationSourceId = translationSourceId ?: 0
    )
    // Adapter and pronunciation stay null when the response lacks them, since ?. skips the mapper.
    complWordEntity.legacyWordAdapterEntity = wordAdapterResponse?.toLegacyWordAdapter()
    complWordEntity.pronunciationEntity = pronunciationResponse?.toPronunciationEntity()
    return complWordEntity
}
