package com.galteren.android.core.newarchitecture.data.source.service.request

import com.google.gson.annotations.SerializedName

/**
 * Word Event request for the Typed Quiz Word service
 * @param wordRootDefinitionID (Long)
 * @param wordRootID (Long)
 * @param wordHeadID (Long)
 * @param wordInstanceID (Long)
 * */
data class WordEventRequest(
    @SerializedName("wordRootDefinitionID")
    val wordRootDefinitionID: Long = 0,
    @SerializedName("wordRootID")
    val wordRootID: Long = 0,
    @SerializedName("wordHeadID")
    val wordHeadID: Long = 0,
    @SerializedName("wordInstanceID")
    val wordInstanceID: Long = 0
)
