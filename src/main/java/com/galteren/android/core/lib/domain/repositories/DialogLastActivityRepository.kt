/*
 * Contract for remembering the last activity type per account and dialog. A set writes the three
 * ids, and a get reads back one entity for the account and dialog.
 */
package com.galteren.android.core.lib.domain.repositories

import com.galteren.android.core.lib.data.source.local.dao.dialog.entity.DialogLastActivityEntity
import io.reactivex.Completable
import io.reactivex.Single

interface DialogLastActivityRepository {
    fun setDialogLastActivity(accountId: Long, dialogId: Long, activityTypeId: Long): Completable
    fun getDialogLastActivity(accountId: Long, dialogId: Long): Single<DialogLastActivityEntity>
}
