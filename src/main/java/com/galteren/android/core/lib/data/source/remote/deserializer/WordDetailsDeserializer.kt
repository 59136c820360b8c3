/*
 * Builds word details from a top-level JSON array by parsing each element in order into a
 * WordResponse with a default Gson, then wrapping the list; a null input returns null.
 */
package com.galteren.android.core.lib.data.source.remote.deserializer

import com.galteren.android.core.lib.data.source.remote.data.WordDetailsResponse
import com.galteren.android.core.lib.data.source.remote.data.WordResponse
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class WordDetailsDeserializer : JsonDeserializer<WordDetailsResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): WordDetailsResponse? {
        if (json != null) {
            return Gson().run {
                val words = mutableListOf<WordResponse>()
                json.asJsonArray.forEach {
                    // Order and duplicates stay as they are in the array, and an empty array
                    // yields an empty word list rather than null.
                    words.add(fromJson(it, WordResponse::class.java))
                }
                WordDetailsResponse(words)
            }
        }
        return null
    }
}
