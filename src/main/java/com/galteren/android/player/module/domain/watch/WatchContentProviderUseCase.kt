/*
 * Contract for loading a dialog with its watch progress; in WatchContentProviderInteractor,
 * setParameters must come first, because the other two calls read the ids it stores.
 */
package com.galteren.android.player.module.domain.watch

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.WatchDialogData

import io.reactivex.Observable

interface WatchContentProviderUseCase {
    fun setParameters(dialogId: Long, unitId: Long, courseId: Long)
    fun getDialogWithWatchData(): Observable<WatchDialogData>
    fun getWatchActivityType(dialogData: DialogData): ActivityType
}
