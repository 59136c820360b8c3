/*
 * Declares the Room lookups of an account's feature rows by one key or by a list of keys, on top
 * of whatever BaseDao declares for this entity.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.feature

import androidx.room.Dao
import androidx.room.Query
import com.galteren.android.core.lib.data.source.local.dao.BaseDao

@Dao
abstract class AccountFeatureDao : BaseDao<AccountFeatureEntity> {

    @Query("""
        SELECT * FROM accountFeature
        WHERE accountId = :accountId 
        AND `key` = :key
    """)
    /**
     * Returns null when no row has this account and key.
     */
    abstract fun getAccountFeature(accountId: Long, key: String): AccountFeatureEntity?

    @Query("""
        SELECT * FROM accountFeature
        WHERE accountId = :accountId 
        AND `key` IN (:keys)
    """)
    /**
     * Keys with no stored row are simply absent from the result, which comes back in no set order.
     */
    abstract fun getAccountFeatures(accountId: Long, keys: List<String>): List<AccountFeatureEntity>
}
