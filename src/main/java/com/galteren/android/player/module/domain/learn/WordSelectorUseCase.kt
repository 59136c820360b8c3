/*
 * Declares what the word-selection screen needs: loading a dialog and its selectable words,
 * reading and changing the active account's saved selections, reading the user's level, and
 * filtering words by progress.
 */
package com.galteren.android.player.module.domain.learn

import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.SelectedWordData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.domain.learn.dynamic.WordSelectorData
import io.reactivex.Completable
import io.reactivex.Observable

interface WordSelectorUseCase {

    fun getDialog(dialogId: Long, unitId: Long, courseId: Long): Observable<DialogData>

    fun getWordSelectorData(dialogId: Long, unitId: Long, courseId: Long): Observable<WordSelectorData>

    fun getPreviousSelectedWords(dialogId: Long, unitId: Long, courseId: Long): Observable<List<SelectedWordData>>

    fun selectWords(dialogId: Long, unitId: Long, courseId: Long, selectedWords: List<WordData>): Completable

    fun deselectWords(
        dialogId: Long,
        unitId: Long,
        courseId: Long,
        wordHeadIds: List<Long>,
        selectedWords: List<SelectedWordData>
    ): Completable

    fun getUserLevel(): Observable<Int>

    /**
     * Takes words as varargs and returns a plain list directly, not a stream.
     */
    fun filterWithProgress(vararg words: WordData): List<WordData>
}
