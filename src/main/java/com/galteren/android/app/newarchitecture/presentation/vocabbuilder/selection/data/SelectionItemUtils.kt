/*
 * Converts word list and quiz type models into selection items. Word lists keep their input order
 * and show their max word rank as meta-data, while quiz types get a sort order from their id and
 * come back sorted by it.
 */
package com.galteren.android.app.newarchitecture.presentation.vocabbuilder.selection.data

import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.QuizType
import com.galteren.android.core.newarchitecture.presentation.contract.QuizTypeModel
import com.galteren.android.core.newarchitecture.presentation.contract.WordListModel

object SelectionItemUtils {

    fun fromWordList(wordList: List<WordListModel>): List<SelectionItem> {
        val convertedList = mutableListOf<SelectionItem>()

        wordList.forEach {
            convertedList.add(SelectionItem(it.wordListTypeId!!, it.name, it.maxWordRank.toString()))
        }

        return convertedList
    }

    fun fromQuizType(wordList: List<QuizTypeModel>): List<SelectionItem> {
        val convertedList = mutableListOf<SelectionItem>()

        wordList.forEach {
            convertedList.add(SelectionItem(it.id!!, it.name, sortOrder = getQuizTypeSortOrder(it.id)))
        }

        // sortedBy is stable, so ids with no listed order get 0 and stay first in input order,
        // followed by typing (1), strict typing (2) and speaking (3).
        return convertedList.sortedBy { it.sortOrder }.toMutableList()
    }

    private fun getQuizTypeSortOrder(id: Long) : Int {
        return when (id) {
            QuizType.TYPING.id -> 1
            QuizType.STRICT_TYPING.id -> 2
            QuizType.SPEAKING.id -> 3
            else -> 0
        }
    }
}
