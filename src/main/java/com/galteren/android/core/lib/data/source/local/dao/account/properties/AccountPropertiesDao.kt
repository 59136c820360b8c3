/*
 * Declares Room access to accountProperties: the inherited BaseDao writes plus a lookup of at most
 * one row by accountId, which returns null when there is none.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.properties

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class AccountPropertiesDao : BaseDao<AccountPropertiesEntity> {

    @Query(
        """
        SELECT * FROM accountProperties
        WHERE accountId = :accountId 
        """
    )
    abstract fun getAccountProperties(accountId: Long): AccountPropertiesEntity?
}
