@file:JvmName("QuizWordDataKt")

package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizWordEntity

fun ComplQuizWordEntity.toQuizWordData(): QuizWordData {
    // Throws NullPointerException when the entity has no word.
    val word = word!!.toWordData()
    val distractors = mapToWordDataList(0L, distractors)
    val examples = examples.mapToLineDataList()
    return QuizWordData(word, distractors, examples)
}
