/*
 * Room row for the contentAccess table. contentAccessId is mutable so saveContentAccess can copy
 * an existing id into it, and its default of 0 lets inserts assign a new one.
 */
package com.galteren.android.core.lib.data.source.local.dao.contentaccess

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "contentAccess")
class ContentAccessEntity(
    @PrimaryKey(autoGenerate = true)
    var contentAccessId: Long = 0L,
    val accountId: Long,
    val dateCreated: Date? = null,
    val dateExpires: Date? = null,
    val dateModified: Date? = null,
    val contentId: Long,
    val hasAccess: Boolean,
    val purchased: Boolean,
    val subjectToPaywall: Boolean,
    val contentType: Long
)
