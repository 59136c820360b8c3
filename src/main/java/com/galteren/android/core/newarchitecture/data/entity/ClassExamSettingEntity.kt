package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.StyleSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderAccountSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model

import java.util.Date

/**
 * Each instance gets its own StyleSettingEntity default, because Kotlin evaluates default
 * expressions on every construction. getDateCreated returns the created field.
 */
class ClassExamSettingEntity(
		private var id: Long = 0,
		private var vocabBuilderModeIds: List<Long> = listOf(),
		private var wordListTypeId: Long = 0,
		private var created: Date? = null,
		private var vocabBuilderStyleId: Long = 0,
		private var type: String = "",
		private var styleSetting: StyleSetting = StyleSettingEntity(),
		private var initialRank: Int = 0,
		private var vocabBuilderClassExamSettingId: Long = 0
) : Model(), ClassExamSetting
{
    override fun getInitialRank(): Int = initialRank

    override fun getVocabBuilderClassExamSettingId(): Long = vocabBuilderClassExamSettingId

    override fun getId(): Long = id

    override fun getVocabBuilderModeIds(): List<Long> = vocabBuilderModeIds

    override fun getWordListTypeId(): Long = wordListTypeId

    override fun getDateCreated(): Date? = created

    override fun getVocabBuilderStyleId(): Long = vocabBuilderStyleId

    override fun getStyleSetting(): StyleSetting = styleSetting

    override fun getType(): String = type

    // Always an empty map. This entity carries no per-account settings.
    override fun getWordListTypeIdToAccountSettings(): Map<String, VocabBuilderAccountSetting> = mapOf()

    // accountId, source and sourceId are constants here, not constructor values.
    override fun getAccountId(): Long = 0

    override fun getQuizItemCount(): Int = 0

    // The count is discarded, so getQuizItemCount still returns 0 after this call.
    override fun setQuizItemCount(count: Int) {
    }

    override fun getSource(): String = ""

    override fun getSourceId(): Long = 0
}
