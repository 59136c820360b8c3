package com.galteren.android.core.lib.data.source.local.dao.remotePaywall

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Id 0 means not yet stored. Inserts send NULL so SQLite assigns the id.
 */
@Entity(tableName = "remotePaywallHit")
data class RemotePaywallHitEntity(
    @PrimaryKey(autoGenerate = true)
    var remotePaywallHitId: Long = 0,
    var dialogId: Long,
    var accountId: Long,
    var hitTimestamp: Long
)
