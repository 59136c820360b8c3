package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabBuilderAccountSettingEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.StyleSettingEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderAccountSettingEntity

/**
 * Throws NullPointerException if the wrapped setting or its styleSetting is null.
 */
fun ComplVocabBuilderAccountSettingEntity.toVocabBuilderAccountSettingData() =
        vocabBuilderAccountSetting!!.run {
            // Mode ids are stored comma-joined, so "3,7" becomes [3, 7]. An empty string splits
            // into one blank item, which is skipped so it reads back as an empty list.
            VocabBuilderAccountSettingData(
                    source = source,
                    id = accountSettingId,
                    accountId = accountId,
                    sourceId = sourceId,
                    quizItemCount = quizItemCount,
                    vocabBuilderModeIds = vocabBuilderModeIds.split(",").filter { it.isNotEmpty() }.map { it.toLong() },
                    wordListTypeId = wordListTypeId,
                    vocabBuilderStyleId = vocabBuilderStyleId,
                    type = type,
                    styleSetting = styleSetting!!.toStyleSettingData()
            )
        }

fun StyleSettingEntity.toStyleSettingData() = StyleSettingData(
        settingType = settingType,
        rank = rank,
        range = range
)

fun StyleSettingData.toStyleSettingEntity() = StyleSettingEntity(
        settingType = settingType,
        rank = rank,
        range = range
)

/**
 * Writes [3, 7] as "3,7". An empty list writes an empty string, which the reverse mapper reads
 * back as an empty list.
 */
fun VocabBuilderAccountSettingData.toVocabBuilderAccountSettingEntity() =
        ComplVocabBuilderAccountSettingEntity().apply {
            vocabBuilderAccountSetting = VocabBuilderAccountSettingEntity(
                    accountSettingId = id,
                    source = source,
                    accountId = accountId,
                    sourceId = sourceId,
                    quizItemCount = quizItemCount,
                    vocabBuilderModeIds = vocabBuilderModeIds.joinToString(","),
                    wordListTypeId = wordListTypeId,
                    vocabBuilderStyleId = vocabBuilderStyleId,
                    type = type
            )
            // The label picks the receiver's styleSetting, not the same-named property on the
            // entity that apply is building.
            styleSetting = this@toVocabBuilderAccountSettingEntity.styleSetting!!.toStyleSettingEntity()
        }
