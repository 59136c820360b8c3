/*
 * Converts a server vocab-builder reference, with its modes and styles, into the local
 * ComplVocabBuilderReferenceEntity bundle. The top-level function builds the reference row first.
 * The two list mappers then turn each mode and style response into an entity tagged with a
 * reference id. All three results are set on a freshly built bundle.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabBuilderReferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderModeEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderReferenceEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderStyleEntity

fun VocabBuilderReferenceResponse.toVocabBuilderReferenceEntity(): ComplVocabBuilderReferenceEntity {
    // The mixedModes list is flattened into one comma-separated string, so ["a", "b"] becomes
    // "a,b".
    val vocabBuilderReferenceEntity = VocabBuilderReferenceEntity(type = type, mixedModes = mixedModes.joinToString(","))
    // Modes and styles both get the fixed reference id 1000, so every converted mode and style row
    // carries that same id.
    val vocabBuilderModes = mapToVocabBuilderModeList(1000, this.vocabBuilderModes)
    val vocabBuilderStyles = mapToVocabBuilderStyleList(1000, this.vocabBuilderStyles)
    val entity = ComplVocabBuilderReferenceEntity()
    entity.vocabBuilderReference = vocabBuilderReferenceEntity
    entity.vocabBuilderModes = vocabBuilderModes
    entity.vocabBuilderStyle = vocabBuilderStyles
    return entity
}

/**
 * Copies one mode field by field; only the reference id comes from the caller.
 */
fun VocabBuilderReferenceResponse.VocabBuilderModeResponse.toVocabBuilderModeEntity(referenceId: Long): VocabBuilderModeEntity {
    return VocabBuilderModeEntity(
        id = id,
        referenceId = referenceId,
        name = name,
        active = isActive,
        isFallback = isFallBack,
        retryAfterSeconds = retryAfterSeconds,
        description = description
    )
}

fun VocabBuilderReferenceResponse.VocabBuilderStyleResponse.toVocabBuilderStyleEntity(referenceId: Long): VocabBuilderStyleEntity {
    return VocabBuilderStyleEntity(
        id = id,
        referenceId = referenceId,
        translatedName = translatedName,
        description = description,

        isActive = isActive,
        isFallback = isFallback,
        retryAfterSeconds = retryAfterSeconds
    )
}

fun mapToVocabBuilderModeList(
    referenceId: Long,
    modes: List<VocabBuilderReferenceResponse.VocabBuilderModeResponse>
): List<VocabBuilderModeEntity> {
    return modes.map {
        it.toVocabBuilderModeEntity(referenceId)
    }
}

fun mapToVocabBuilderStyleList(
    referenceId: Long,
    modes: List<VocabBuilderReferenceResponse.VocabBuilderStyleResponse>
): List<VocabBuilderStyleEntity> {
    return modes.map {
        it.toVocabBuilderStyleEntity(referenceId)
    }
}
