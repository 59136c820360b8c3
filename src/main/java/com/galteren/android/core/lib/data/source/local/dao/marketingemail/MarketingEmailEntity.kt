/*
 * Maps one row of the marketingEmailDisplayed table: five Boolean flags, an accountId, a
 * displayTimestamp and an auto-assigned key whose default of 0 makes the DAO's inserts ask SQLite
 * for a new one.
 */
package com.galteren.android.core.lib.data.source.local.dao.marketingemail

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "marketingEmailDisplayed")
data class MarketingEmailEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo
    var marketingEmailDisplayId: Long = 0,
    @ColumnInfo
    var isAccepted: Boolean,
    @ColumnInfo
    var isWlsCompletedDisplayed: Boolean,
    @ColumnInfo
    var isThreeDaysSteakDisplayed: Boolean,
    @ColumnInfo
    var isPermissionPageDisplayed: Boolean,
    @ColumnInfo
    var isNotificationEnabled: Boolean,
    @ColumnInfo
    var accountId: Long,
    @ColumnInfo
    var displayTimestamp: Long,
)
