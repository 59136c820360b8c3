/*
 * Room row tying an account to a facet event on one content item.
 */
package com.galteren.android.core.lib.data.source.local.dao.account.content

import androidx.room.Entity
import com.galteren.android.core.lib.enums.ContentFacet
import com.galteren.android.core.lib.enums.ContentType

/**
 * accountId is not in the key, so rows with equal contentId, contentFacetId and eventTime share
 * one key whatever their account.
 */
@Entity(
    tableName = "accountContentFacet",
    primaryKeys = [
        "contentId",
        "contentFacetId",
        "eventTime",
    ]
)
data class AccountContentFacetEntity(
    var contentId: Long = 0L,
    var eventTime: Long = 0L,
    var accountId: Long = 0L,
    var contentTypeId: Long = ContentType.UNDEFINED.id,
    var contentFacetId: Long = ContentFacet.UNDEFINED.id,
)
