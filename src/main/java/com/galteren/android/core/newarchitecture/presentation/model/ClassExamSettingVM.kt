/*
 * Holds one class-exam setting as data behind the ClassExamSettingModel contract. Most values come
 * from the constructor. The account, source, quiz-count and per-word-list members return fixed
 * zero or empty values. A change to the setting type goes into the held styleSetting.
 */
package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.ClassExamSettingModel
import com.galteren.android.core.newarchitecture.presentation.contract.StyleSettingModel
import com.galteren.android.core.newarchitecture.presentation.contract.VocabBuilderAccountSettingModel
import java.util.Date

data class ClassExamSettingVM(
    override val id: Long = 0,
    override var vocabBuilderModeIds: List<Long> = listOf(),
    override var wordListTypeId: Long = 0,
    private val created: Date? = null,
    override var vocabBuilderStyleId: Long = 0,
    override val type: String = "",
    override var styleSetting: StyleSettingModel = StyleSettingVM(),
    override val initialRank: Int = 0,
    override val vocabBuilderClassExamSettingId: Long = 0
) : ClassExamSettingModel {
    /**
     * Exposes the private constructor value created, which is null when none was passed.
     */
    override val dateCreated: Date?
        get() = created
    /**
     * Builds a new empty map on each read, because no per-word-list account settings are stored
     * here.
     */
    override val wordListTypeIdToAccountSettings: Map<String, VocabBuilderAccountSettingModel>
        get() = mapOf<String, VocabBuilderAccountSettingModel>()
    override val accountId: Long
        get() = 0
    /**
     * Writes are dropped, so a read returns 0 after any assignment.
     */
    override var quizItemCount: Int
        get() = 0
        set(value) {}
    override val source: String
        get() = ""
    override val sourceId: Long
        get() = 0
    /**
     * Changes the styleSetting object in place, so anything else holding that same instance sees
     * the new type.
     */
    override fun setSettingType(settingType: String) {
        styleSetting.settingType = settingType
    }

    /**
     * copy() is shallow, so styleSetting is duplicated too; setSettingType on the duplicate leaves
     * this one's unchanged. The read-only lists are still shared.
     */
    override fun duplicate(): VocabBuilderAccountSettingModel {
        return copy(styleSetting = styleSetting.duplicate())
    }

    /**
     * Rank is not stored, so initialRank keeps its constructor value.
     */
    override fun setRank(rank: Int) {
        // No-op
    }

}
