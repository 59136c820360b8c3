/*
 * Builds a DialogData stream for a dialog in the active account's site language and shares it.
 * Because of replay, later subscribers get the same emissions without another load. The same
 * Observable instance is returned until dialogId, unitId or courseId changes, or until
 * invalidateReplay is true. autoConnect means nothing is loaded until the first subscription.
 */
package com.galteren.android.player.module.domain.dialog

import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogRepository
import com.galteren.android.core.lib.presentation.data.DialogData
import com.galteren.android.core.lib.presentation.data.toDialogData

import io.reactivex.Observable

import javax.inject.Inject

class DialogDataProviderInteractor @Inject constructor(
    private var dialogRepository: DialogRepository,
    var accountRepository: AccountRepository,
) : DialogDataProviderUseCase {

    private var dialogId: Long = 0L
    private var unitId: Long = 0L
    private var courseId: Long = 0L

    private var dialogObservable: Observable<DialogData>? = null

    override fun getDialogData(dialogId: Long,
                               unitId: Long,
                               courseId: Long,
                               fromCache: Boolean,
                               invalidateReplay:Boolean
    ): Observable<DialogData> {


        val isSameRequest = this.dialogId == dialogId && this.unitId == unitId && this.courseId == courseId
        if (!isSameRequest) {
            this.dialogId = dialogId
            this.unitId = unitId
            this.courseId = courseId
        }

        // fromCache is not part of the match, so a repeat call that differs only in fromCache gets
        // the old stream unless invalidateReplay is also true.
        if (dialogObservable == null || !isSameRequest || invalidateReplay) {

            println("RoomBug, Requesting Dialog... ")
            dialogObservable = accountRepository.getActiveAccount().flatMapObservable<ComplDialogEntity> { account ->
                println("RoomBug, Account before requesting Dialog... ")
                // blockingFirst waits on the subscribing thread for the dialog's first emission,
                // so each account emission yields exactly one ComplDialogEntity.
                Observable.just(
                    dialogRepository.getDialog(dialogId, courseId, unitId, true, account.siteLanguage,
                        fromCache, false)
                        .blockingFirst()
                )
            }

                //return as Observable<DialogData>
                .map { complDialog ->

                    println("DialogId: " + complDialog.dialog?.dialogId)
                    println("RoomBug, Dialog=" + complDialog.dialog?.title)
                    // A unitId of 0 means no unit: unitId 0 gives useUnitData false, and unitId 5
                    // gives true.
                    return@map complDialog.toDialogData(useUnitData = unitId != 0L)
                }
                // replay the result to later subscribers
                .replay().autoConnect()

        }

        return dialogObservable!!
    }
}
