/*
 * Produces the JSON body for a vocab builder account setting by passing it through a plain Gson
 * into a tree, then deleting the id key and, for a zero range, the nested range key.
 */
package com.galteren.android.core.newarchitecture.data.source.service.adapter.serializer

import com.galteren.android.core.newarchitecture.data.source.service.response.VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type

/**
 * Serialize range, is not necessary send range if it is zero.
 */
class VocabBuilderAccountSettingSerializer :
    JsonSerializer<VocabBuilderAccountSettingResponse> {

    override fun serialize(
        src: VocabBuilderAccountSettingResponse?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement {
        val gson: Gson = Gson()
        val root = gson.toJsonTree(src) as JsonObject
        // src and its styleSetting must be non-null or the !! throws; a range of 0 leaves
        // styleSetting without range, while a range of 5 is kept.
        if (src!!.styleSetting!!.range == 0) {
            root.getAsJsonObject("styleSetting").remove("range")
        }
        // The id key never reaches the output, whether or not Gson wrote it.
        if (root.has("vocabBuilderAccountSettingId")) {
            root.remove("vocabBuilderAccountSettingId")
        }

        return root
    }
}
