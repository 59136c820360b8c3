/*
 * Mutable ClassExamSetting that extends Model and stores the mode ids, word list type, style, type
 * and initial rank passed to its constructor. Each instance gets its own fresh StyleSettingEntity
 * by default. The creation date is kept private and exposed read-only as dateCreated. The
 * remaining contract members are not backed by any constructor value and return fixed results.
 */
package com.galteren.android.core.newarchitecture.data.entity

import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.StyleSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.VocabBuilderAccountSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model

import java.util.Date

class ClassExamSettingEntity(
		override var id: Long = 0,
		override var vocabBuilderModeIds: List<Long> = listOf(),
		override var wordListTypeId: Long = 0,
		private var created: Date? = null,
		override var vocabBuilderStyleId: Long = 0,
		override var type: String = "",
		override var styleSetting: StyleSetting = StyleSettingEntity(),
		override var initialRank: Int = 0,
		override var vocabBuilderClassExamSettingId: Long = 0
) : Model(), ClassExamSetting
{
    override val dateCreated: Date? get() = created

    override val wordListTypeIdToAccountSettings: Map<String, VocabBuilderAccountSetting> get() = mapOf()

    override val accountId: Long get() = 0

    override var quizItemCount: Int
        get() = 0
        set(count) {
        }

    override val source: String get() = ""

    override val sourceId: Long get() = 0
}
