/*
 * Implements LearnEndUseCase by delegating dialog and eligibility lookups to injected use cases
 * and by reordering the learn words for the end-of-lesson screen. It fetches answered words by
 * first setting parameters on the injected LearnContentProviderUseCase, then mapping its word list
 * into wrong, correct and remaining groups.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.enums.LearnedWordState
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import com.galteren.android.player.module.domain.golive.GoLiveUseCase
import io.reactivex.Observable
import javax.inject.Inject

class LearnEndInteractor @Inject constructor(
    private val learnContentProviderUseCase: LearnContentProviderUseCase,
    private val dialogDataProviderUseCase: DialogDataProviderUseCase,
    private val goLiveUseCase: GoLiveUseCase
) : LearnEndUseCase {

    override fun getDialog(dialogId: Long, unitId: Long, courseId: Long): Observable<DialogData> {
        return dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
    }

    override fun getAnsweredWords(dialogId: Long, unitId: Long, courseId: Long, isForceDynamicMode: Boolean)
        : Observable<List<WordData>> {

        // First getWords
        learnContentProviderUseCase.setParameters(dialogId, unitId, courseId, isForceDynamicMode)
        // setParameters above runs when this method is called, before anything subscribes, and
        // getLearnWords then reads those stored parameters.
        return learnContentProviderUseCase.getLearnWords()
                .map { words ->
                    val result = mutableListOf<WordData>()
                    val correctWords = words.filter { it.learnedWordState == LearnedWordState.CORRECT }
                    val wrongWords = words.filter { it.learnedWordState == LearnedWordState.INCORRECT }
                    // Removal goes through contains, so any word equal to an entry of either
                    // filtered list is dropped, leaving only words in neither state. Each group
                    // keeps the source order, e.g. [a CORRECT, b other, c INCORRECT] becomes [c,
                    // a, b].
                    val others = words.toMutableList().apply {
                        removeAll { correctWords.contains(it) }
                        removeAll { wrongWords.contains(it) }
                    }
                    // Wrong words at the beginning, correct words in the middle, others at the end
                    result.apply {
                        addAll(wrongWords)
                        addAll(correctWords)
                        addAll(others)
                    }
                    result
                }
    }

    override fun isLtGlEligibleForVideo(dialogId: Long, unitId: Long, courseId: Long): Observable<Boolean> {
        return goLiveUseCase.isLtGlEligibleForVideo(dialogId, unitId, courseId)
    }
}
