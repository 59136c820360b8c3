/*
 * Converts a quiz word between response and contract forms. The main word and every distractor go
 * through the injected word mapper, each example line goes through the injected dialog line
 * mapper, and the mode, encounter flag and rank are copied directly. Four private helpers perform
 * the list conversions, one per element type and direction.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.QuizWordEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogLine
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizWord
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word
import com.galteren.android.core.newarchitecture.data.source.service.response.DialogLineResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.QuizWordResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.WordResponse
import javax.inject.Inject

class QuizWordMapper @Inject constructor() :
        Mapper<QuizWordResponse, QuizWord>() {

    /**
     * Field-injected; both dependencies must be set before mapFrom or mapTo, otherwise the first
     * lateinit read throws.
     */
    @Inject
    lateinit var dialogLineMapper: DialogLineMapper

    @Inject
    lateinit var wordMapper: WordMapper

    /**
     * The main word and the distractors share one mapper, so a change to word mapping affects
     * both.
     */
    override fun mapFrom(from: QuizWordResponse): QuizWord {
        return QuizWordEntity(wordMapper.mapFrom(from.word), mapToWordList(from.distractors), mapToDialogLineList(from.examples),
                from.modeId, from.previouslyEncountered, from.rank)
    }

    override fun mapTo(to: QuizWord): QuizWordResponse {
        return QuizWordResponse(wordMapper.mapTo(to.word), mapToWordResponseList(to.distractors), mapToDialogLineResponseList(to.examples),
                to.modeId, to.isPreviouslyEncountered, to.rank)
    }

    /**
     * Turns WordResponse items into Word; mapFrom uses it for distractors.
     */
    private fun mapToWordList(quizWords: List<WordResponse>): List<Word> {
        val wordList = arrayListOf<Word>()
        quizWords.forEach {
            wordList.add(wordMapper.mapFrom(it))
        }
        return wordList
    }

    /**
     * Returns a fresh list in input order. An empty input gives an empty list, and an element
     * failure propagates with nothing returned.
     */
    private fun mapToDialogLineList(dialogLines: List<DialogLineResponse>): List<DialogLine> {
        val dialogLineList = arrayListOf<DialogLine>()
        dialogLines.forEach {
            dialogLineList.add(dialogLineMapper.mapFrom(it))
        }
        return dialogLineList
    }

    /**
     * Inverse of the distractor helper, used by mapTo.
     */
    private fun mapToWordResponseList(quizWords: List<Word>): List<WordResponse> {
        val wordList = arrayListOf<WordResponse>()
        quizWords.forEach {
            wordList.add(wordMapper.mapTo(it))
        }
        return wordList
    }

    private fun mapToDialogLineResponseList(dialogLines: List<DialogLine>): List<DialogLineResponse> {
        val dialogLineList = arrayListOf<DialogLineResponse>()
        dialogLines.forEach {
            dialogLineList.add(dialogLineMapper.mapTo(it))
        }
        return dialogLineList
    }
}
