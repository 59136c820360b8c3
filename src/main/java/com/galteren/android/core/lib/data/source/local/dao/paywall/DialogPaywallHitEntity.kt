package com.galteren.android.core.lib.data.source.local.dao.paywall

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "dialogPaywallHit"
)
data class DialogPaywallHitEntity(
    @PrimaryKey(autoGenerate = true)
    var dialogPaywallHitId: Long = 0L, // a unique id
    var dialogId: Long, // the dialog that hit the paywall
    var accountId: Long, // the account that hit the paywall
    var hitTimestamp: Long // the timestamp of the paywall hit
)
