/*
 * Turns a stored quiz word with its distractors and examples into QuizWordData, wrapping each bare
 * WordEntity so the shared word mappers accept it.
 */
@file:JvmName("QuizWordDataKt")

package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplWordEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.LegacyWordAdapterEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.WordEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizWordEntity

fun ComplQuizWordEntity.toQuizWordData(): QuizWordData {
    // The word must be present; a null word throws here.
    val word = word!!.toComplWordEntity().toWordData()
    val distractors = mapToWordDataList(0L, distractors.map { it.toComplWordEntity() })
    val examples = mapToLineDataList(examples)
    return QuizWordData(word, distractors, examples)
}

/**
 * Quiz words and distractors come without a legacy adapter row, so they map with empty legacy ids.
 */
private fun WordEntity.toComplWordEntity() = ComplWordEntity().also {
    // The wrapper holds this same entity instance.
    it.wordEntity = this
    it.legacyWordAdapterEntity = LegacyWordAdapterEntity()
}
