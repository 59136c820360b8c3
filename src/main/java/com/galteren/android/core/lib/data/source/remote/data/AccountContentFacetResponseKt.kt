/*
 * Turns one decoded facet entry into the local database entity, copying each field unchanged.
 */
@file:JvmName("AccountContentFacetResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.account.content.AccountContentFacetEntity

/**
 * Fields match one to one, so eventTime carries the server's "added" value and a 0L default stays
 * 0L.
 */
fun AccountContentFacetResponse.ContentFacetResponse.toAccountContentFacetEntity() = AccountContentFacetEntity(
    accountId = accountId,
    contentId = contentId,
    contentTypeId = contentTypeId,
    contentFacetId = contentFacetId,
    eventTime = eventTime,
)
