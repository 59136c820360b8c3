/*
 * Declares Room access to the affiliatedClass table: rows are read for one account id, and refresh
 * swaps the whole table in one transaction.
 */
package com.galteren.android.core.lib.data.source.local.dao.affiliation

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class AffiliatedClassDao : BaseDao<AffiliatedClassEntity> {

    @Query("""
            SELECT * FROM affiliatedClass
            WHERE accountID = :accountId
        """)
    abstract fun getAffiliatedClasses(accountId: Long): List<AffiliatedClassEntity>

    @Query("""
            DELETE FROM affiliatedClass
        """)
    abstract fun deleteAll()

    // Replaces all stored classes with the given ones
    @Transaction
    open fun refresh(affiliatedClasses: List<AffiliatedClassEntity>) {
        // Wipes the rows of every account, not only of those in the list.
        deleteAll()
        insertAll(affiliatedClasses)
    }
}
