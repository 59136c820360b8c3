/*
 * Converts the remote dialog-of-the-day response into the local DialogOfTheDayEntity. JvmName
 * fixes the name of the Java class that holds this extension function.
 */
@file:JvmName("DialogOfTheDay2ResponseKt")

package com.galteren.android.core.lib.data.source.remote.data

import com.galteren.android.core.lib.data.source.local.dao.dialogoftheday.DialogOfTheDayEntity

fun DialogOfTheDay2Response.toDialogOfTheDayEntity(): DialogOfTheDayEntity {
    // Copies each field unchanged by name. Only the ID spelling differs:
    // contentUpdateCuratedContentID becomes contentUpdateCuratedContentId.
    return DialogOfTheDayEntity(
        contentUpdateCuratedContentId = this.contentUpdateCuratedContentID,
        dialogId = this.dialogId,
        siteLanguage = this.siteLanguage,
        date = this.date,
        level = this.level,
        trackId = this.trackId,
        introductionMessage = this.introductionMessage,
        active = this.active,
        dateCreated = this.dateCreated
    )
}
