/*
 * Serves dialogs and dialog-of-the-day records by pairing a remote data store with local DAOs.
 * Fetched data is written to the local database before it is returned, so callers see what was
 * stored. A cache flag chooses between a local-only read and a remote fetch. Dialog-of-the-day
 * membership is answered from the local table alone.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.toObservable
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayEntity
import com.galteren.android.core.lib.data.source.local.transaction.SaveDialogTransaction
import com.galteren.android.core.lib.data.source.remote.data.toDialogOfTheDayEntity
import com.galteren.android.core.lib.data.source.remote.store.dialog.CloudDialogDataStore
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.lib.domain.repositories.DialogRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

/**
 * Dialog data repository
 *
 * @property remote CloudDialogDataStore
 */
@Singleton
class DialogDataRepository @Inject constructor(
    private val remote: CloudDialogDataStore,
    local: GalteRenDatabase,
    private val saveDialogTransaction: SaveDialogTransaction,
    private val threadExecutorProvider: ThreadExecutorProvider
) : DialogRepository {

    private val dialogDao = local.dialogDao
    private val dialogOfTheDayDao = local.dialogOfTheDayDao

    override fun getDialog(id: Long,
                           courseId: Long,
                           unitId: Long,
                           complete: Boolean,
                           siteLanguage: String,
                           fromCache: Boolean,
                           requireFreshData: Boolean): Observable<ComplDialogEntity> {

        // With fromCache true the remote store is never called, so courseId, unitId, complete,
        // siteLanguage and requireFreshData have no effect.
        return if (fromCache) {
            toObservable { dialogDao.getComplDialogById(id) }
        } else {
            // The last argument is the negation of requireFreshData, so requireFreshData = true
            // passes false. Subscription moves to the IO scheduler only on this branch.
            remote.getDialog(id,
                courseId,
                unitId,
                complete,
                siteLanguage,
                !requireFreshData)
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .map {
                    // The save runs before the read below, so the emitted entity comes from the
                    // database. An error in either step errors the stream.
                    saveDialogTransaction.saveCompleteDialog(it, unitId)

                    dialogDao.getComplDialogById(id)
                }
        }
    }

    override fun getDialogOfTheDay(siteLanguage: String,
                                   fromDate: String,
                                   toDate: String,
                                   trackId: Long): Observable<List<DialogOfTheDayEntity>> {

        // doOnError only logs. The error still reaches the subscriber, and the map below never
        // runs.
        val dotdResponse = remote.getDialogOfTheDay(siteLanguage, fromDate, toDate, trackId)
            .doOnError {
                Timber.d(it)
            }

        return dotdResponse.map { dialogsOfTheDayResponse ->
            val dialogsOfTheDayEntity = mutableListOf<DialogOfTheDayEntity>()

            // Each item is converted, stored and collected in turn, so the returned list keeps the
            // response order. An empty response writes nothing and emits an empty list.
            dialogsOfTheDayResponse.forEach { dialogOfTheDayResponse ->
                Timber.d("%s", dialogOfTheDayResponse)
                val dialogOfTheDayEntity = dialogOfTheDayResponse.toDialogOfTheDayEntity()

                dialogOfTheDayDao.insertOrReplace(dialogOfTheDayEntity)

                dialogsOfTheDayEntity.add(dialogOfTheDayEntity)
            }

            dialogsOfTheDayEntity
        }
    }

    override fun isDialogOfTheDay(dialogId: Long, trackId: Long, siteLanguage: String, dateString: String): Single<Boolean> {
        // Any successful lookup maps to true. Every error from the lookup becomes false after its
        // stack trace is printed, including failures other than a missing row.
        return toSingle { dialogOfTheDayDao.getDialogOfTheDay(dialogId, trackId, siteLanguage, dateString) }
            .map { true }
            .onErrorReturn {
                it.printStackTrace()

                false
            }
    }
}
