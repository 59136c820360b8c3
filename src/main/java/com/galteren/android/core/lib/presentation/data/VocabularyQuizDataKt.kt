/*
 * Maps a stored vocabulary quiz into VocabularyQuizData, converting each quiz word in order.
 */
@file:JvmName("VocabularyQuizDataKt")

package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplQuizWordEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabularyQuizEntity

fun ComplVocabularyQuizEntity.toVocabularyQuizData(): VocabularyQuizData {
    // A missing quiz entity gives an empty title rather than failing.
    val title = vocabularyQuizEntity?.sessionTitle ?: ""
    return VocabularyQuizData(title, mapToQuizWordLists(quizWords))
}

/**
 * An empty input list yields an empty result.
 */
fun mapToQuizWordLists(quizWordLists: List<ComplQuizWordEntity>): List<QuizWordData> {
    val new = ArrayList<QuizWordData>()
    quizWordLists.forEach { new.add(it.toQuizWordData()) }
    return new
}
