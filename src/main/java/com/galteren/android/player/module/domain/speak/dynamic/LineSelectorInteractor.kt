/*
 * Reads, adds and removes the lines that the active account has selected in a dialog's speak
 * activity, with storage left to DialogLineRepository. Each public method zips the active account
 * with the speak activity id taken from the dialog data. It then hands the account id and activity
 * id to the repository. The activity id is the activityId of the first dialog activity whose type
 * is DIALOG_SPEAK.
 */
package com.galteren.android.player.module.domain.speak.dynamic

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.SelectedLineEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogLineRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.player.module.domain.dialog.DialogDataProviderUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import javax.inject.Inject

class LineSelectorInteractor @Inject constructor(
        val dialogDataProviderUseCase: DialogDataProviderUseCase,
        private val dialogLineRepository: DialogLineRepository,
        private val accountRepository: AccountRepository
) : LineSelectorUseCase {

    /**
     * zip waits for both the account and the dialog data before pairing them; the repository's
     * selected line entities are then reduced to their line ids.
     */
    override fun getPreviouslySelectedLines(dialogId: Long, unitId: Long, courseId: Long): Observable<List<Long>> {
        return Observables.zip(
                getActiveAccount(),
                getSpeakActivityId(dialogId, unitId, courseId))
        { profile, speakActivityId -> Pair(profile.accountId, speakActivityId) }
                .flatMap { (profile, speakActivityId) -> dialogLineRepository.getSelectedLines(profile, speakActivityId, true) }
                .map { selectedLines -> selectedLines.map(SelectedLineEntity::lineId) }
    }

    override fun selectLines(dialogId: Long, unitId: Long, courseId: Long, lineIds: List<Long>): Completable {
        // An empty id list skips the account and dialog lookups and completes at once.
        if (lineIds.isEmpty()) return Completable.complete()

        return Observables.zip(
            getActiveAccount(),
            getSpeakActivityId(dialogId, unitId, courseId))
        { account, speakActivityId -> Pair(account.accountId, speakActivityId) }
                .flatMapCompletable { (accountId, speakActivityId) -> dialogLineRepository.saveSelectedLines(accountId, speakActivityId, lineIds) }
    }

    override fun deselectLines(dialogId: Long, unitId: Long, courseId: Long, lineIds: List<Long>): Completable {
        // Same empty-list shortcut as selectLines; otherwise the same zipped pair feeds
        // deselectLines.
        if (lineIds.isEmpty()) return Completable.complete()

        return Observables.zip(
            getActiveAccount(),
            getSpeakActivityId(dialogId, unitId, courseId))
        { profile, speakActivityId -> Pair(profile.accountId, speakActivityId) }
                .flatMapCompletable { (accountId, speakActivityId) -> dialogLineRepository.deselectLines(accountId, speakActivityId, lineIds) }
    }

    // Falls back to 0 when the dialog has no speak activity
    private fun getSpeakActivityId(dialogId: Long, unitId: Long, courseId: Long) = dialogDataProviderUseCase.getDialogData(dialogId, unitId, courseId)
                .map { it.activities.find { it.activityTypeId == ActivityType.DIALOG_SPEAK.id }?.activityId ?: 0L }

    /**
     * Turned into an Observable so that it can be zipped with the dialog data stream.
     */
    private fun getActiveAccount() = accountRepository.getActiveAccount().toObservable()
}
