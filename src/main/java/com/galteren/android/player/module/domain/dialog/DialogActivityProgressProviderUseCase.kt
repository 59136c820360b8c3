/*
 * Contract for getting one activity's progress within a dialog as an Observable, plus invalidate
 * to drop any result an implementation keeps.
 */
package com.galteren.android.player.module.domain.dialog

import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplActivityProgressEntity
import com.galteren.android.core.lib.enums.ActivityType

import io.reactivex.Observable

interface DialogActivityProgressProviderUseCase {

    fun invalidate()

    fun getDialogActivityProgress(
        dialogId: Long,
        activityType: ActivityType
    ): Observable<ComplActivityProgressEntity>

}
