/*
 * Room DAO for accountContentFacet: fetches one account's facet rows for one content, newest
 * eventTime first, and can empty the whole table.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.content

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
interface AccountContentFacetDao : BaseDao<AccountContentFacetEntity> {

    /**
     * Each id in contentFacetIds gets its own placeholder, so the list length sets the query's
     * shape.
     */
    @Query("""
            SELECT * FROM accountContentFacet
            WHERE contentFacetId IN (:contentFacetIds)
            AND accountId = :accountId
            AND contentId = :contentId
            ORDER BY eventTime DESC
        """)
    fun getContentFacet(
        accountId: Long,
        contentId: Long,
        contentFacetIds: List<Long>,
    ): List<AccountContentFacetEntity>

    @Query("""
            DELETE FROM accountContentFacet
        """)
    fun deleteAll()
}
