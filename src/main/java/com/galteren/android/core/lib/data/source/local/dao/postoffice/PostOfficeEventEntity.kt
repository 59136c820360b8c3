/*
 * Maps one row of the postOfficeEvent table; an eventId of 0 lets Room assign a fresh key on
 * insert.
 */
package com.galteren.android.core.lib.data.source.local.dao.postoffice

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "postOfficeEvent")
class PostOfficeEventEntity(
        @PrimaryKey(autoGenerate = true)
        var eventId: Long = 0L,
        var payload: String = "",
        var accountId: Long = 0L
)
