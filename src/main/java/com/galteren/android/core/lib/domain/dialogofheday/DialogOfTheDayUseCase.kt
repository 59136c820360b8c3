/*
 * Contract for loading the dialog of the day and testing whether a dialog is it.
 */
package com.galteren.android.core.lib.domain.dialogofheday

import io.reactivex.Completable
import io.reactivex.Single

interface DialogOfTheDayUseCase {

    fun loadDialogOfTheDay(): Completable

    fun isDialogOfTheDay(dialogId: Long, trackId: Long, siteLanguage: String): Single<Boolean>
}
