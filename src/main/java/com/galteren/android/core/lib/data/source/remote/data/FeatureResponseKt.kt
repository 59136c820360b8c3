/*
 * Maps a remote feature onto an account-scoped local row, copying every field except
 * featureTypeId.
 */
@file:JvmName("FeatureResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.account.feature.AccountFeatureEntity

fun FeatureResponse.toAccountFeatureEntity(isAnonymousLogin: Boolean, accountId: Long):
        AccountFeatureEntity {
    // Example: featureId 42 is saved as -42 for an anonymous login, and 0 stays 0 either way.
    var featureId = this.featureId

    // for anonymous account, the feature id is stored negated
    featureId = if (isAnonymousLogin) -featureId else featureId

    // accountId comes from the caller, not the response.
    return AccountFeatureEntity(
        accountId = accountId,
        key = this.key,
        featureId = featureId,
        jsonType = this.jsonType,
        featureVersionId = this.featureVersionId,
        description = this.description,
        value = this.value
    )
}
