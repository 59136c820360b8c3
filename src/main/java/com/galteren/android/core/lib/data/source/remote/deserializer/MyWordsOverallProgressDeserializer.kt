/*
 * Reads overall word progress by taking the object under the reply's "overall" key and parsing it
 * with a default Gson; a null input gives null.
 */
package com.galteren.android.core.lib.data.source.remote.deserializer

import com.galteren.android.core.lib.data.source.remote.data.MyWordsOverallProgressResponse
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class MyWordsOverallProgressDeserializer : JsonDeserializer<MyWordsOverallProgressResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): MyWordsOverallProgressResponse? {
        if (json != null) {
            return Gson().fromJson(
                json.asJsonObject.get("overall"),
                MyWordsOverallProgressResponse::class.java
            )
        }
        return null
    }
}
