/*
 * Unwraps a dialog-of-the-day reply by reading the object under the top-level "content" key as the
 * response; a null element gives a null result.
 */
package com.galteren.android.core.lib.data.source.remote.deserializer

import com.galteren.android.core.lib.data.source.remote.data.DialogOfTheDay2Response
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class DialogOfTheDay2Deserializer : JsonDeserializer<DialogOfTheDay2Response> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DialogOfTheDay2Response? {
        if (json != null) {
            // A fresh Gson has no custom adapters, so parsing the inner object does not call this
            // deserializer again.
            val gson = Gson()
            val content = json.asJsonObject?.get("content")
            return gson.fromJson(content, DialogOfTheDay2Response::class.java)
        }
        return null
    }
}
