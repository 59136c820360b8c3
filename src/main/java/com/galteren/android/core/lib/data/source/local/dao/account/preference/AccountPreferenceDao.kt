/*
 * Stores one string value per account and key in the accountPreference table.
 * saveAccountPreference upserts by first reading the row with the exact key and then choosing
 * insert or update. getAccountPreference matches the key with LIKE instead.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.preference

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
abstract class AccountPreferenceDao {

    /**
     * Returns the row id in both branches. With row 7 already holding account 3 and key "theme",
     * the passed entity is given preferenceId 7, updated by that primary key, and 7 comes back.
     */
    open fun saveAccountPreference(accountPreferenceEntity: AccountPreferenceEntity): Long {
        val accountPreference =
            getAccountPreferenceByKey(accountPreferenceEntity.accountId, accountPreferenceEntity.key)
        return if (accountPreference == null) {
            insert(accountPreferenceEntity)
        } else {
            accountPreferenceEntity.preferenceId = accountPreference.preferenceId
            update(accountPreferenceEntity)
            accountPreferenceEntity.preferenceId
        }
    }

    @Insert
    protected abstract fun insert(accountPreferenceEntity: AccountPreferenceEntity): Long

    @Update
    abstract fun update(accountPreferenceEntity: AccountPreferenceEntity)

    @Query(
        """SELECT * FROM accountPreference 
        WHERE accountId = :accountId AND key LIKE :key LIMIT 1"""
    )
    abstract fun getAccountPreference(accountId: Long, key: String): AccountPreferenceEntity?

    @Query("SELECT * FROM accountPreference WHERE accountId = :accountId AND key = :key")
    abstract fun getAccountPreferenceByKey(
        accountId: Long,
        key: String,
    ): AccountPreferenceEntity?
}
