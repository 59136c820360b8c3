/*
 * Holds one account's vocab-builder settings as a value object that implements the
 * VocabBuilderAccountSetting contract on top of Model. Every constructor parameter except
 * wordListTypeIdToAccountSettings has a default, so callers must always pass that map.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.StyleSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderAccountSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model
import java.util.Date

/**
 * quizItemCount is the only var, so it is the only value that can change after construction. The
 * map nests further VocabBuilderAccountSetting values keyed by string, so one entity can carry a
 * setting per word-list type.
 */
class VocabBuilderAccountSettingEntity(override val source: String = "",
                                       override val id: Long = 0,
                                       override val accountId: Long = 0,
                                       override val sourceId: Long = 0,
                                       override var quizItemCount: Int = 0,
                                       override val vocabBuilderModeIds: List<Long> = emptyList(),
                                       override val wordListTypeId: Long = 0,
                                       private val created: Date? = null,
                                       override val vocabBuilderStyleId: Long = 0,
                                       override val type: String = "",
                                       override val styleSetting: StyleSetting = StyleSettingEntity(),
                                       override val wordListTypeIdToAccountSettings: Map<String, VocabBuilderAccountSetting>) : Model(), VocabBuilderAccountSetting {
    // Stored as "created", exposed through the contract as dateCreated
    override val dateCreated: Date?
        get() = created
}
