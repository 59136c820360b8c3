package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabBuilderAccountSettingEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderAccountSettingEntity

/**
 * Flattens the response into a stored setting plus its style setting. Mode ids are kept as one
 * comma-separated string, so [1, 3] is stored as "1,3".
 */
fun VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse.toVocabBuilderAccountSettingEntity(): ComplVocabBuilderAccountSettingEntity {
    val vocabBuilderAccountSettingEntity = VocabBuilderAccountSettingEntity(
            accountSettingId = id,
            source = source,
            accountId = accountId,
            sourceId = sourceId,
            quizItemCount = quizItemCount,
            vocabBuilderModeIds = vocabBuilderModeIds.joinToString(","),
            wordListTypeId = wordListTypeId,
            created = created,
            vocabBuilderStyleId = vocabBuilderStyleId,

            type = type
    )
    return ComplVocabBuilderAccountSettingEntity().apply {
        this.vocabBuilderAccountSetting = vocabBuilderAccountSettingEntity
        // The receiver is qualified because inside apply a bare styleSetting would name the
        // entity's own property.
        this.styleSetting = this@toVocabBuilderAccountSettingEntity.styleSetting.toStyleSettingEntity()
    }
}

/**
 * Maps only the flat entity, so styleSetting keeps the response constructor's default.
 */
fun VocabBuilderAccountSettingEntity.toVocabBuilderAccountSettingResponse(): VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse {
    // An empty stored id string splits into one empty element and toLong throws, so at least one
    // mode id must be stored.
    return VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse(
            source = source,
            id = accountSettingId,
            accountId = accountId,
            quizItemCount = quizItemCount,
            vocabBuilderModeIds = vocabBuilderModeIds.split(",").map { it.toLong() },
            wordListTypeId = wordListTypeId,
            sourceId = sourceId,
            created = created,
            vocabBuilderStyleId = vocabBuilderStyleId,
            type = type
    )
}

/**
 * Both vocabBuilderAccountSetting and styleSetting must be set, as the forward mapping does;
 * either null throws NullPointerException.
 */
fun ComplVocabBuilderAccountSettingEntity.toVocabBuilderAccountSettingResponse(): VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse {
    return VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse(
            source = vocabBuilderAccountSetting!!.source,
            id = vocabBuilderAccountSetting!!.accountSettingId,
            accountId = vocabBuilderAccountSetting!!.accountId,
            quizItemCount = vocabBuilderAccountSetting!!.quizItemCount,
            vocabBuilderModeIds = vocabBuilderAccountSetting!!.vocabBuilderModeIds.split(",").map { it.toLong() },
            wordListTypeId = vocabBuilderAccountSetting!!.wordListTypeId,
            sourceId = vocabBuilderAccountSetting!!.sourceId,
            created = vocabBuilderAccountSetting!!.created,
            vocabBuilderStyleId = vocabBuilderAccountSetting!!.vocabBuilderStyleId,
            type = vocabBuilderAccountSetting!!.type,
            styleSetting = styleSetting!!.toStyleSettingResponse()
    )
}
