/*
 * Holds one account's vocab builder settings; the entity mappers carry all fields but dateCreated,
 * wordListTypeIdToAccountSettings and duplicate.
 */
package com.galteren.android.core.lib.presentation.data

import java.util.Date

/**
 * styleSetting must be set before conversion to an entity, which dereferences it with !!.
 */
data class VocabBuilderAccountSettingData(
        var source: String = "",
        var id: Long = -1L,
        var accountId: Long = -1L,
        var sourceId: Long = -1L,
        var quizItemCount: Int = 0,
        var vocabBuilderModeIds: List<Long> = emptyList(),
        var wordListTypeId: Long = -1L,
        var dateCreated: Date? = null,
        var vocabBuilderStyleId: Long = -1L,
        var styleSetting: StyleSettingData? = null,
        var type: String = "",
        var wordListTypeIdToAccountSettings: Map<String, VocabBuilderAccountSettingData> = emptyMap(),
        var duplicate: VocabBuilderAccountSettingData? = null
)
