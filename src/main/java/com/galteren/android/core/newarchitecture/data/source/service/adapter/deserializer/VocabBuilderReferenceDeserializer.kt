package com.galteren.android.core.newarchitecture.data.source.service.adapter.deserializer

import com.galteren.android.core.newarchitecture.data.source.service.response.VocabBuilderReferenceResponse
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.newrelic.agent.android.instrumentation.Instrumented

import java.lang.reflect.Type

//The response is an array of vocab references
//The first item is the data that we need to use.
//the information of the other items is not necessary
@Instrumented
class VocabBuilderReferenceDeserializer : JsonDeserializer<VocabBuilderReferenceResponse> {
    override fun deserialize(
        json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?
    ): VocabBuilderReferenceResponse? {
        // Null input gives a null response; otherwise the element must be a non-empty JSON array,
        // since index 0 of an empty array throws.
        if (json != null) {
            // A plain Gson is used so that parsing the element does not call back into this
            // deserializer.
            val gson = Gson()
            val element = json.asJsonArray[0]
            return gson.fromJson(element, VocabBuilderReferenceResponse::class.java)
        }
        return null
    }
}
