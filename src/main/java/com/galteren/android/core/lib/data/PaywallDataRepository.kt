/*
 * Records paywall hits in two ways: a local per-dialog hit stored once per account and dialog, and
 * a remote hit posted to the server at most once per account, dialog and calendar day. The remote
 * path uses the local remote-hit table as its guard. dateTodayInMs supplies the day value for both
 * the lookup and the stored row, so repeated calls on one day post only once.
 */
package com.galteren.android.core.lib.data

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.toSingle
import com.galteren.android.core.lib.data.source.local.dao.paywall.DialogPaywallHitEntity
import com.galteren.android.core.lib.data.source.local.dao.remotePaywall.RemotePaywallHitEntity
import com.galteren.android.core.lib.data.source.remote.store.paywall.CloudHitPaywallDataStore
import com.galteren.android.core.lib.domain.repositories.PaywallRepository
import com.galteren.android.core.lib.utils.toDate
import io.reactivex.Completable
import io.reactivex.Single
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class PaywallDataRepository @Inject constructor(
    local: GalteRenDatabase,
    private val remote: CloudHitPaywallDataStore
) :
    PaywallRepository {

    private val dialogPaywallHitDao = local.dialogPaywallHitDao
    private val remotePaywallHitDao = local.remotePaywallHitDao

    /**
     * Runs on subscribe. An existing row wins, so a second call for the same account and dialog
     * keeps the first hitTimestamp and inserts nothing.
     */
    override fun addPaywallHit(accountId: Long, dialogId: Long) = Completable.fromCallable {
        val paywallHit = dialogPaywallHitDao.getDialogPaywallHit(accountId, dialogId)
            ?: dialogPaywallHitDao.insert(
                DialogPaywallHitEntity(
                    accountId = accountId,
                    dialogId = dialogId,
                    hitTimestamp = Date().time
                )
            )
        paywallHit
    }

    override fun getAccountPaywallHitsFromTimestamp(
        accountId: Long,
        dialogId: Long,
        timestamp: Long
    ): Single<Int> = toSingle { dialogPaywallHitDao.countAccountPaywallHits(accountId, dialogId, timestamp) }

    override fun addPaywallHitRemote(
        accountId: Long,
        dialogId: Long,
        paywallTypeId: Int
    ): Completable {
        // This lookup runs when the method is called, not when the returned Completable is
        // subscribed.
        val hit = remotePaywallHitDao.getRemotePaywallHit(accountId, dialogId, dateTodayInMs())
        return if (hit == null) {
            // The local row is written only after the post completes; if the post fails, no row is
            // saved and a later call posts again.
            remote.postHitPaywall(accountId, paywallTypeId)
                .andThen(Completable.fromCallable {
                    remotePaywallHitDao.insert(
                        RemotePaywallHitEntity(
                            accountId = accountId, dialogId = dialogId, hitTimestamp = dateTodayInMs()
                        )
                    )
                })
        } else {
            Completable.complete()
        }
    }

    /**
     * Formats the current moment as a date-only string and parses it back, dropping the time of
     * day. Calls at 09:00 and 17:00 on one day therefore return the same value, which is what lets
     * the lookup in addPaywallHitRemote match the earlier row.
     */
    private fun dateTodayInMs(): Long {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dateString = format.format(Date())
        val date = dateString.toDate("yyyy-MM-dd")
        return date.time
    }

}
