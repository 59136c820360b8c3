/*
 * Contract for getting a dialog's DialogData; the defaults let callers pass only dialogId, with
 * unit and course 0, cache allowed and no forced rebuild.
 */
package com.galteren.android.player.module.domain.dialog

import com.galteren.android.core.lib.presentation.data.DialogData

import io.reactivex.Observable

interface DialogDataProviderUseCase {

    fun getDialogData(dialogId: Long,
                      unitId: Long = 0L,
                      courseId: Long = 0L,
                      fromCache: Boolean = true,
                      invalidateReplay: Boolean =false,
    ): Observable<DialogData>

}
