/*
 * Holds one account's access state for a piece of content as returned by the remote service, with
 * Gson binding each property to the JSON key in its annotation.
 */
package com.galteren.android.core.lib.data.source.remote.data.content

import com.google.gson.annotations.SerializedName

/**
 * The content is identified by either dialogID or courseID, both nullable; the dates arrive as
 * unparsed strings, while sortDate is already a number.
 */
data class ContentAccessResponse(
    @SerializedName("accountID")
    val accountID: Long,
    @SerializedName("dateCreated")
    val dateCreated: String?,
    @SerializedName("dateExpires")
    val dateExpires: String?,
    @SerializedName("dateModified")
    val dateModified: String?,
    @SerializedName("dialogID")
    val dialogID: Long?,
    @SerializedName("courseID")
    val courseID: Long?,
    @SerializedName("hasAccess")
    val hasAccess: Boolean,
    @SerializedName("purchased")
    val purchased: Boolean,
    @SerializedName("sortDate")
    val sortDate: Long?,
    @SerializedName("subjectToPaywall")
    val subjectToPaywall: Boolean,
    @SerializedName("visible")
    val visible: Boolean?
)
