/*
 * Contract for saving a dialog line as an account sentence and for finding which dialog lines
 * already have one. The cache flag defaults to false.
 */
package com.galteren.android.player.module.domain.sentence

import com.galteren.android.core.lib.presentation.data.LineData
import io.reactivex.Completable
import io.reactivex.Observable

interface AccountSentenceUseCase {

    fun addLineAsSentence(lineData: LineData): Completable

    fun getAccountSentenceLineIds(
        dialogLineIds: List<Long>,
        cache: Boolean = false
    ): Observable<List<Long>>
}
