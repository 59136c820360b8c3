/*
 * Declares Room queries over googlePlayInactiveState that fetch an account's newest row, or its
 * newest two rows, ordered by inActiveStateTime. The write operations come from BaseDao.
 */
package com.galteren.android.core.lib.data.source.local.dao.account

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
interface GooglePlayInactiveStateDao : BaseDao<GooglePlayInactiveStateEntity> {

    /**
     * The query compares id with accountId, not with inActiveStateId.
     */
    @Query("SELECT * FROM googlePlayInactiveState WHERE accountId = :id ORDER BY inActiveStateTime DESC LIMIT 1")
    fun getInactiveStateById(id: Long): GooglePlayInactiveStateEntity

    @Query("SELECT * FROM googlePlayInactiveState WHERE accountId = :accountId ORDER BY inActiveStateTime DESC LIMIT 2")
    fun getLastTwoInactiveStates(accountId: Long): List<GooglePlayInactiveStateEntity>
}
