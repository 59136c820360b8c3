/*
 * Builds JSON for a spoken quiz word event from a default Gson tree, then prunes optional keys
 * from that tree before returning it.
 */
package com.galteren.android.core.newarchitecture.data.source.service.adapter.serializer

import com.galteren.android.core.newarchitecture.data.source.service.request.SpokenQuizWordEventRequest
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

//Leaves out audioUrl and sessionLineTimeKey when they are empty
class SpokenQuizWordEventSerializer : JsonSerializer<SpokenQuizWordEventRequest> {

    override fun serialize(
        src: SpokenQuizWordEventRequest?, typeOfSrc: Type?, context: JsonSerializationContext?
    ): JsonElement {
        // A fresh Gson has no custom adapters, so it serializes fields by reflection and never
        // calls back into this serializer.
        val gson: Gson = Gson()
        val root = gson.toJsonTree(src) as JsonObject

        // Null and empty both match; default Gson already drops null fields, so removal changes
        // output only for an empty string.
        if (src?.audioUrl.isNullOrEmpty()) {
            root.remove("audioUrl")
        }

        if (src?.sessionLineTimeKey.isNullOrEmpty()) {
            root.remove("sessionLineTimeKey")
        }

        return root
    }
}
