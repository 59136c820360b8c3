/*
 * Turns a remote content access record into its local database entity, tagging it with the
 * caller's content type.
 */
@file:JvmName("ContentAccessResponseKt")

package com.galteren.android.core.lib.data.source.remote.data.content

import com.galteren.android.core.lib.data.source.local.dao.contentaccess.ContentAccessEntity
import com.galteren.android.core.lib.enums.ContentType
import com.galteren.android.core.lib.utils.toDate

/**
 * A null date string stays null, because toDate is only called through a safe call.
 */
fun ContentAccessResponse.toContentAccessEntity(contentType: ContentType): ContentAccessEntity {
    // dateCreated uses toDate's default pattern, but the other two dates use "yyyy-MM-dd";
    // contentId takes dialogID first, then courseID, then 0, so dialogID null with courseID 42
    // gives 42.
    return ContentAccessEntity(
        accountId = accountID,
        dateCreated = dateCreated?.toDate(),
        dateExpires = dateExpires?.toDate("yyyy-MM-dd"),
        dateModified = dateModified?.toDate("yyyy-MM-dd"),
        contentId = dialogID ?: courseID ?: 0,
        hasAccess = hasAccess,
        purchased = purchased,
        subjectToPaywall = subjectToPaywall,
        contentType = contentType.id
    )
}
