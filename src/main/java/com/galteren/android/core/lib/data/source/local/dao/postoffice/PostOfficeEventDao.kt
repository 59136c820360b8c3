/*
 * Gives Room access to the postOfficeEvent table by account: reading all of one account's events,
 * deleting given event rows, or clearing every row of an account.
 */
package com.galteren.android.core.lib.data.source.local.dao.postoffice

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class PostOfficeEventDao : BaseDao<PostOfficeEventEntity> {

    @Query("SELECT * FROM postOfficeEvent WHERE accountId = :accountId")
    abstract fun getAccountEventsEvents(accountId: Long): List<PostOfficeEventEntity>

    /**
     * Deletes the rows whose eventId primary key matches each given entity.
     */
    @Delete
    abstract fun deleteEvents(events: List<PostOfficeEventEntity>)

    @Query("DELETE FROM postOfficeEvent WHERE accountId = :accountId")
    abstract fun deleteByAccountId(accountId: Long)
}
