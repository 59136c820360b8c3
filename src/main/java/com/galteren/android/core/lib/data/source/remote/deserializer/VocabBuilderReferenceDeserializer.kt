/*
 * Parses the vocab builder reference from the first element of a JSON array reply and ignores the
 * rest; a null input returns null.
 */
package com.galteren.android.core.lib.data.source.remote.deserializer

import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderReferenceResponse
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class VocabBuilderReferenceDeserializer : JsonDeserializer<VocabBuilderReferenceResponse> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): VocabBuilderReferenceResponse? {
        if (json != null) {
            // An empty array makes get(0) throw, and an element that is not an array makes
            // asJsonArray throw.
            return Gson().fromJson(json.asJsonArray.get(0), VocabBuilderReferenceResponse::class.java)
        }
        return null
    }

}
