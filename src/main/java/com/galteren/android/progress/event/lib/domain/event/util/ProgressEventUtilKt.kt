@file:JvmName("ProgressEventUtilKt")

package com.galteren.android.progress.event.lib.domain.event.util

import com.galteren.android.core.lib.presentation.data.WordData
import com.google.gson.JsonObject

/**
 * Converts the WordData object model from Core to a Json object. It is to be used for the eventData property
 * of the Word Progress Events.
 *
 */
fun WordData.toJsonObject(): JsonObject {
    // The key names, including the "ID" casing, form the eventData payload. The legacy IDs are
    // sent alongside the current ones.
    val rtnValue = JsonObject()
    rtnValue.addProperty("wordID", wordId)
    rtnValue.addProperty("sharedMeaningID", sharedMeaningId)
    rtnValue.addProperty("wordFamilyID", wordFamilyId)

    // Legacy Properties
    rtnValue.addProperty("wordHeadID", legacyWordData.wordHeadId)
    rtnValue.addProperty("wordRootID", legacyWordData.wordRootId)
    rtnValue.addProperty("wordInstanceID", legacyWordData.wordInstanceId)

    return rtnValue
}
