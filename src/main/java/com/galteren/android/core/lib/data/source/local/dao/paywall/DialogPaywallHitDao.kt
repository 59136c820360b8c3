/*
 * Declares Room queries over the dialogPaywallHit table. One fetches the hit stored for an account
 * and dialog pair. The other counts that account's hits on other dialogs since a given time.
 */
package com.galteren.android.core.lib.data.source.local.dao.paywall

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class DialogPaywallHitDao : BaseDao<DialogPaywallHitEntity> {

    @Query(
        """
        SELECT * FROM dialogPaywallHit
        WHERE accountId = :accountId
        AND dialogId = :dialogId
    """
    )
    abstract fun getDialogPaywallHit(accountId: Long, dialogId: Long): DialogPaywallHitEntity?

    @Query(
        """
        SELECT COUNT(dialogPaywallHitId) FROM dialogPaywallHit
         WHERE accountId = :accountId
         AND dialogId != :dialogId
        AND hitTimestamp >= :timestamp
    """
    )
    /**
     * The timestamp bound is inclusive, and hits on the given dialog are left out of the count.
     */
    abstract fun countAccountPaywallHits(
        accountId: Long,
        dialogId: Long,
        timestamp: Long
    ): Int
}
