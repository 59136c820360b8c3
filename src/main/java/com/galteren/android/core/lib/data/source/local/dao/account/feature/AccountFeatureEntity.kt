/*
 * Defines one accountFeature row per account and key pair, with a default for every field so an
 * entity can be built with no arguments.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.feature

import androidx.room.Entity

@Entity(
    tableName = "accountFeature",
    primaryKeys = ["accountId", "key"]
)
data class AccountFeatureEntity(
    var accountId: Long = 0,
    var key: String = "",
    var featureId: Long = 0,
    var jsonType: String = "",
    var featureVersionId: Long = 0,
    var description: String = "",
    var value: String = ""
)
