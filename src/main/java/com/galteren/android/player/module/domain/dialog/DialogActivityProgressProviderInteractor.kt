/*
 * Serves the progress of one activity inside a dialog, and keeps the last successful result for
 * the last dialogId and activityType pair so that a repeated request skips the repository. It gets
 * the active account, which is cached after the first fetch. It then loads that account's dialog
 * progress and picks the entry whose activity type matches. invalidate drops only the kept
 * progress; the remembered pair and the account stay.
 */
package com.galteren.android.player.module.domain.dialog

import com.galteren.android.core.lib.data.source.local.dao.account.AccountEntity
import com.galteren.android.core.lib.data.source.local.dao.progress.collection.ComplActivityProgressEntity
import com.galteren.android.core.lib.domain.repositories.AccountRepository
import com.galteren.android.core.lib.domain.repositories.DialogProgressRepository
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.exceptions.validation.DataNotFoundException

import io.reactivex.Observable

import javax.inject.Inject

class DialogActivityProgressProviderInteractor @Inject constructor(
    private val dialogProgressRepository: DialogProgressRepository,
    private val accountRepository: AccountRepository
) : DialogActivityProgressProviderUseCase {

    private var dialogId: Long = 0L
    /**
     * Null until the first call, so the first request is always treated as new, even for dialogId
     * 0.
     */
    private var activityType: ActivityType? = null

    private var complActivityProgressEntity: ComplActivityProgressEntity? = null

    private var account: AccountEntity? = null

    override fun invalidate() {
        complActivityProgressEntity = null
    }

    override fun getDialogActivityProgress(
        dialogId: Long,
        activityType: ActivityType
    ): Observable<ComplActivityProgressEntity> {

        // For example, asking for dialog 7 LEARN after dialog 7 SPEAK is a new request, so the
        // kept entity is cleared before anything else runs.
        val isSameRequest = this.dialogId == dialogId && this.activityType == activityType
        if (!isSameRequest) {
            this.dialogId = dialogId
            this.activityType = activityType
            complActivityProgressEntity = null
        }

        // A changed request clears the old entity; the new result replaces it.
        return if (complActivityProgressEntity != null && isSameRequest) {
            // Reached only when the pair matches and an earlier load succeeded after the last
            // invalidate.
            Observable.just(complActivityProgressEntity)
        } else {

            getActiveAccount().flatMap { accountEntity ->
                dialogProgressRepository
                    .getDialogProgress(dialogId, accountEntity.accountId, true)
            }
                .map { complDialogProgress ->
                    complDialogProgress.activityProgresses.firstOrNull { activityProgress ->
                        ActivityType.parseLong(activityProgress.activityProgress!!.activityTypeId) == activityType
                    }
                        ?: throw DataNotFoundException(Error("No $activityType Progress Found"))
                }
                .doOnNext { complDialogActivityProgressEntity ->
                    this.complActivityProgressEntity = complDialogActivityProgressEntity
                }.onErrorReturn { e ->
                    e.printStackTrace()
                    // Any failure ends here as an empty entity rather than an error signal: a
                    // missing account, a repository error, or no entry of the requested type.
                    // doOnNext sits upstream, so this fallback is never kept and the next
                    // identical call loads again.
                    ComplActivityProgressEntity()
                }
        }
    }

    /**
     * Once fetched, the account is reused for the life of this object; nothing here clears it, not
     * even invalidate.
     */
    private fun getActiveAccount(): Observable<AccountEntity> {
        return if (account != null) {
            Observable.just(account)
        } else
            accountRepository.getActiveAccount()
                .toObservable()
                .doOnNext { active -> this.account = active }
    }


}
