/*
 * Declares a Room query that fetches one paywall hit for an account and dialog recorded at or
 * after a given time. Insert and update methods come from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.remotePaywall

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class RemotePaywallHitDao : BaseDao<RemotePaywallHitEntity> {

    @Query("""
        SELECT * FROM remotePaywallHit
        WHERE accountId = :accountId
        AND dialogId = :dialogId
        AND hitTimestamp >= :timestamp
    """)
    /**
     * Returns null when no row matches. When several rows match, only the first row the query
     * yields is returned.
     */
    abstract fun getRemotePaywallHit(accountId: Long, dialogId: Long, timestamp: Long): RemotePaywallHitEntity?
}
