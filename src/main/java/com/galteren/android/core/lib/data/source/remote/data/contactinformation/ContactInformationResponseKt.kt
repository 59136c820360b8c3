/*
 * Turns a remote contact record into the local database entity that stores it.
 */
@file:JvmName("ContactInformationResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.contactinformation

import com.galteren.android.core.lib.data.source.local.dao.contactinformation.ContactInformationEntity

/**
 * Copies the seven core fields by name; mobileAppVersion and packageName are not passed to the
 * entity.
 */
fun ContactInformationResponse.toContactInformationEntity() = ContactInformationEntity(
    contactInformationId = contactInformationId,
    accountId = accountId,
    active = active,
    contactType = contactType,
    contactValue = contactValue,
    dateCreated = dateCreated,
    dateModified = dateModified
)
