/*
 * Turns a vocab builder account setting into a JSON object using a separate default Gson, which
 * has no custom adapters and so does not call back into this serializer. It then removes the
 * styleSetting range when it equals 0 and always removes vocabBuilderAccountSettingId.
 */
package com.galteren.android.core.lib.data.source.remote.serializer

import com.galteren.android.core.lib.data.source.remote.data.VocabBuilderAccountSettingsResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class VocabBuilderAccountSettingSerializer :
    JsonSerializer<VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse> {

    override fun serialize(
        src: VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val gson = Gson()
        // src must be non-null and have a non-null styleSetting; for a null src, toJsonTree
        // returns JsonNull and this cast throws.
        val json = gson.toJsonTree(src) as JsonObject

        // A range of 0 is left out of the serialized style setting
        if (src?.styleSetting!!.range == 0) {
            json.getAsJsonObject("styleSetting").remove("range")
        }

        if (json.has("vocabBuilderAccountSettingId")) {
            json.remove("vocabBuilderAccountSettingId")
        }

        return json
    }
}
