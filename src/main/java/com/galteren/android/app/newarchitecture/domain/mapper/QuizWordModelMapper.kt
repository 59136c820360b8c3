/*
 * Converts quiz words in both directions between the data-layer QuizWord contract and the
 * presentation QuizWordModel. The main word and each distractor go through the injected
 * WordModelMapper. Each example dialog line goes through the injected DialogLineModelMapper.
 * modeId, isPreviouslyEncountered and rank are copied unchanged. Both mappers are lateinit fields,
 * so injection must set them before mapFrom or mapTo runs, or the first access throws
 * UninitializedPropertyAccessException.
 */
package com.galteren.android.app.newarchitecture.domain.mapper

import com.galteren.android.core.newarchitecture.data.entity.QuizWordEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogLine
import com.galteren.android.core.newarchitecture.data.entity.contracts.QuizWord
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word
import com.galteren.android.core.newarchitecture.presentation.contract.DialogLineModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel
import com.galteren.android.core.newarchitecture.presentation.model.QuizWordVM

import javax.inject.Inject

class QuizWordModelMapper @Inject constructor() :
    ModelMapper<QuizWord, QuizWordModel>() {

    @Inject
    lateinit var dialogLineModelMapper: DialogLineModelMapper

    @Inject
    lateinit var wordModelMapper: WordModelMapper

    override fun mapFrom(from: QuizWord): QuizWordModel = QuizWordVM(
        word = wordModelMapper.mapFrom(from.word),
        distractors = mapToWordList(from.distractors),
        examples = mapToDialogLineList(from.examples),
        modeId = from.modeId,
        isPreviouslyEncountered = from.isPreviouslyEncountered,
        rank = from.rank
    )


    override fun mapTo(to: QuizWordModel): QuizWord {
        return QuizWordEntity(
            word = wordModelMapper.mapTo(to.word),
            distractors = mapToWordListEntity(to.distractors),
            examples = mapToDialogLineListEntity(to.examples),
            modeId = to.modeId,
            isPreviouslyEncountered = to.isPreviouslyEncountered,
            rank = to.rank
        )
    }


    /**
     * Each list helper builds a new mutable list with exactly one converted item per input, in
     * input order; an empty input gives an empty list, and duplicates are converted and kept
     * separately.
     */
    private fun mapToDialogLineList(lines: List<DialogLine>) = mutableListOf<DialogLineModel>().apply {
        lines.forEach {
            add(dialogLineModelMapper.mapFrom(it))
        }
    }

    private fun mapToDialogLineListEntity(dialogLines: List<DialogLineModel>) = mutableListOf<DialogLine>().apply {
        dialogLines.forEach {
            add(dialogLineModelMapper.mapTo(it))
        }
    }

    private fun mapToWordList(words: List<Word>) = mutableListOf<WordModel>().apply {
        words.forEach {
            add(wordModelMapper.mapFrom(it))
        }
    }

    private fun mapToWordListEntity(quizWords: List<WordModel>) = mutableListOf<Word>().apply {
        quizWords.forEach {
            add(wordModelMapper.mapTo(it))
        }
    }
}
