package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.StyleSettingModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderAccountSettingModel
import java.util.Date

/**
 * Mutable setting behind VocabBuilderAccountSettingModel. As a data class, its equals and hashCode
 * include the var fields, so any setter call changes both. Every field has a default, so an empty
 * instance can be built.
 */
data class VocabBuilderAccountSettingVM(
    override val source: String = "",
    override val id: Long = 0L,
    override val accountId: Long= 0L,
    override val sourceId: Long= 0L,
    override var quizItemCount: Int= 0,
    override var vocabBuilderModeIds: List<Long> = emptyList(),
    override var wordListTypeId: Long= 0L,
    private val created: Date? = null,
    override var vocabBuilderStyleId: Long= 0L,
    override val type: String= "",
    override var styleSetting: StyleSettingModel = StyleSettingVM(),
    override val wordListTypeIdToAccountSettings: Map<String, VocabBuilderAccountSettingModel> = emptyMap()
):VocabBuilderAccountSettingModel{
    override val dateCreated: Date? get() {
        return created
    }

    /**
     * This changes the styleSetting object in place rather than replacing it. duplicate() gives a
     * copy its own styleSetting, so a duplicate's change stays on the duplicate.
     */
    override fun setSettingType(settingType: String) {
        styleSetting.settingType = settingType
    }

    override fun setRank(rank: Int) {
        styleSetting.rank = rank
    }

    /**
     * copy() is shallow, so styleSetting is duplicated too. The read-only lists and the map are
     * still shared with this instance.
     */
    override fun duplicate(): VocabBuilderAccountSettingModel {
        return copy(styleSetting = styleSetting.duplicate())
    }
}
