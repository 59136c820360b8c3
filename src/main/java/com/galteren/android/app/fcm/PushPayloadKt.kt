/*
 * Turns WorkManager Data holding JSON text under the meta, alert and tracking keys into a
 * PushPayload. Each key that is present is parsed into its matching part, and a key that is absent
 * leaves that part null. Missing string fields inside an object default to empty strings, and JSON
 * that cannot be parsed makes the function throw JSONException.
 */
@file:JvmName("PushPayloadKt")

package com.galteren.android.app.fcm

import androidx.work.Data
import org.json.JSONException
import org.json.JSONObject

@Throws(JSONException::class)
fun Data.toPushPayload(): PushPayload {

    val pushPayload = PushPayload()

    // Values in keyValueMap may be of any type, so toString turns each into text for JSONObject,
    // which throws if that text is not a JSON object.
    with(keyValueMap) {

        // meta
        this["meta"]?.toString()?.let {
            val metaJsonObj = JSONObject(it)
            pushPayload.meta = PushPayload.Meta(
                type = if (metaJsonObj.has("type")) metaJsonObj.getString("type") else "",
                url = if (metaJsonObj.has("url")) metaJsonObj.getString("url") else ""
            )
        }

        // alert
        this["alert"]?.toString()?.let {
            val alertJsonObj = JSONObject(it)
            pushPayload.alert = PushPayload.Alert(
                title = if (alertJsonObj.has("title")) alertJsonObj.getString("title") else "",
                body = if (alertJsonObj.has("body")) alertJsonObj.getString("body") else ""
            )
        }

        // tracking
        this["tracking"]?.toString()?.let {
            val trackingJsonObj = JSONObject(it)
            pushPayload.tracking = PushPayload.Tracking(
                accountId = if (trackingJsonObj.isNull("accountID")) 0 else trackingJsonObj.getLong("accountID"),
                campaignHistoryId = if (trackingJsonObj.isNull("campaignHistoryID")) 0 else trackingJsonObj.getLong("campaignHistoryID"),
                messageTemplateId = if (trackingJsonObj.isNull("messageTemplateID")) 0 else trackingJsonObj.getLong("messageTemplateID"),
                messageTransactionId = if (trackingJsonObj.isNull("messageTransactionID")) 0 else trackingJsonObj.getLong("messageTransactionID"),
                messageId = if (trackingJsonObj.isNull("messageID")) 0 else trackingJsonObj.getLong("messageID"),
                campaignId = if (trackingJsonObj.isNull("campaignID")) 0 else trackingJsonObj.getLong("campaignID"),
                messageGroupId = if (trackingJsonObj.isNull("messageGroupID")) 0 else trackingJsonObj.getLong("messageGroupID"),
                platform = if (trackingJsonObj.isNull("platform")) "androidtwa" else trackingJsonObj.getString("platform"),
                messageData = if (trackingJsonObj.isNull("messageData")) "" else trackingJsonObj.getString("messageData")
            )
        }
    }

    return pushPayload
}
