/*
 * Maps one accountPreference row. The unique index on accountId plus key allows only one value per
 * account and key, and a preferenceId of 0 lets the database assign it on insert.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.preference

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Local account preference.
 */
@Entity(
    tableName = "accountPreference",
    indices = [Index(value = ["accountId", "key"], unique = true)]
)
data class AccountPreferenceEntity(
    @PrimaryKey(autoGenerate = true)
    var preferenceId: Long = 0,
    @ColumnInfo(index = true)
    var accountId: Long = 0,
    @ColumnInfo(index = true)
    var key: String = "",
    var value: String = ""
)
