package com.galteren.android.core.lib.data.source.local.dao.account

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 makes the insert autogenerate one. The default state is the text "null", not SQL
 * NULL.
 */
@Entity("googlePlayInactiveState")
data class GooglePlayInactiveStateEntity(
    @PrimaryKey(autoGenerate = true)
    var inActiveStateId: Long = 0L,
    var accountId: Long = 0L,
    var inActiveState: String = "null",
    var inActiveStateTime: Long = 0L
)
