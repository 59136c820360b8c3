/*
 * Maps one row of the contactInformation table, keyed by contactInformationId with autoGenerate
 * set; packageName defaults to an empty string when omitted.
 */
package com.galteren.android.core.lib.data.source.local.dao.contactinformation

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "contactInformation"
)
data class ContactInformationEntity(
    @PrimaryKey(autoGenerate = true)
    val contactInformationId: Long,
    val accountId: Long,
    val active: Boolean,
    val contactType: String,
    val contactValue: String,
    val dateCreated: Long,
    val dateModified: Long,
    val packageName: String = "",
)
