/*
 * Immutable quiz item: a target word, the alternative words offered beside it, example dialogue
 * lines, and its mode, seen flag and rank.
 */
package com.galteren.android.core.newarchitecture.presentation.model

import com.galteren.android.core.newarchitecture.presentation.contract.DialogLineModel
import com.galteren.android.core.newarchitecture.presentation.contract.QuizWordModel
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel

/**
 * Every argument has a default, so QuizWordVM() builds an empty item around a blank WordVM.
 */
class QuizWordVM(
    override val word: WordModel = WordVM(),
    override val distractors: List<WordModel> = emptyList(),
    override val examples: List<DialogLineModel> = emptyList(),
    override val modeId: Long = 0L,
    override val isPreviouslyEncountered: Boolean = false,
    override val rank: Int = 0
) : QuizWordModel
