/*
 * Turns word-list and quiz-type data into SelectionItem lists for selection screens. Word lists
 * keep their input order and show their maximum word rank as text. Quiz types get an empty third
 * field and a sort order, and are returned sorted by it.
 */
package com.galteren.android.quiz.module.vocab

import com.galteren.android.core.lib.presentation.data.QuizTypeData
import com.galteren.android.core.lib.presentation.data.WordListData

object SelectionItemUtils {

    /**
     * Builds a new list on every call; an empty input gives an empty list.
     */
    fun fromWordList(wordList: List<WordListData>): MutableList<SelectionItem> {
        val items = mutableListOf<SelectionItem>()
        wordList.forEach {
            items.add(
                SelectionItem(
                    it?.wordListTypeId!!,
                    it.name,
                    it.maxWordRank.toString(),
                    it.description
                )
            )
        }
        return items
    }

    fun fromQuizType(wordList: List<QuizTypeData>): MutableList<SelectionItem> {
        val items = mutableListOf<SelectionItem>()
        wordList.forEach {
            items.add(
                SelectionItem(
                    it?.id!!,
                    it.name,
                    "",
                    it.description,
                    getQuizTypeSortOrder(it.id!!)
                )
            )
        }
        // sortedBy is stable, so quiz types with the same order keep their input order: input
        // [speaking, A, typing, B] comes out [A, B, typing, speaking].
        return items.sortedBy { it.sortOrder }.toMutableList()
    }

    // Typing, strict typing and speaking come after all other quiz types, in that order.
    private fun getQuizTypeSortOrder(id: Long): Int {
        return when (id) {
            QuizType.TYPING.id -> 1
            QuizType.STRICT_TYPING.id -> 2
            QuizType.SPEAKING.id -> 3
            else -> 0
        }
    }
}
