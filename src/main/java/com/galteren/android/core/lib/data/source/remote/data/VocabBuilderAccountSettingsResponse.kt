/*
 * Holds vocab-builder account settings as Gson parses them: one latest setting plus a map from
 * word list type ids to settings. Extension functions turn a single setting into a
 * ComplVocabBuilderAccountSettingEntity, and turn local entities back into settings. Going to the
 * entity, the mode id list becomes one comma-joined string, and the style setting goes beside the
 * flat entity. Going back, that string is split into Longs. Only the conversion from
 * ComplVocabBuilderAccountSettingEntity restores the style setting.
 */
package com.galteren.android.core.lib.data.source.remote.data

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import com.galteren.android.core.lib.data.source.local.dao.vocab.collection.ComplVocabBuilderAccountSettingEntity
import com.galteren.android.core.lib.data.source.local.dao.vocab.entity.VocabBuilderAccountSettingEntity

class VocabBuilderAccountSettingsResponse {
    /**
     * The JSON key latestSetting differs from the property name, and a missing key leaves an empty
     * default setting.
     */
    @SerializedName("latestSetting")
    var latestSettings: VocabBuilderAccountSettingResponse = VocabBuilderAccountSettingResponse()

    /**
     * Keys are word list type ids as JSON object key strings, so a lookup by a Long id has to
     * convert the id to a String first.
     */
    @SerializedName("wordListTypeIdToAccountSettings")
    var wordListTypeIdToAccountSettings: Map<String, VocabBuilderAccountSettingResponse> = mapOf()

    /**
     * Every property has a default, so an absent key leaves 0, an empty string or an empty list,
     * and three JSON keys map to shorter names.
     */
    data class VocabBuilderAccountSettingResponse(
        @SerializedName("source")
        var source: String = "",
        @SerializedName("vocabBuilderAccountSettingId")
        var id: Long = 0,
        @SerializedName("accountId")
        var accountId: Long = 0,
        @SerializedName("sourceId")
        var sourceId: Long = 0,
        @SerializedName("numberOfQuizItems")
        var quizItemCount: Int = 0,
        @SerializedName("vocabBuilderModeIds")
        var vocabBuilderModeIds: List<Long> = listOf(),
        @SerializedName("wordListTypeId")
        var wordListTypeId: Long = 0,
        @SerializedName("created")
        var created: String = "",
        @SerializedName("vocabBuilderStyleId")
        var vocabBuilderStyleId: Long = 0,
        @SerializedName("type")
        var type: String = "",
        @SerializedName("styleSetting")
        var styleSetting: StyleSettingResponse = StyleSettingResponse()
    ) {
        // A new formatter is built on each read. 'Z' is matched as a literal, so the time is read
        // in UTC; an empty or differently shaped created throws ParseException.
        val dateCreated: Date
            get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").apply { timeZone = TimeZone.getTimeZone("UTC") }.parse(created)
    }
}

/**
 * The flat entity gets every scalar field, and the style setting is converted separately into the
 * wrapper.
 */
fun VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse.toVocabBuilderAccountSettingEntity(): ComplVocabBuilderAccountSettingEntity {
    // The mode ids [3, 7] are stored as "3,7", and an empty list is stored as an empty string.
    val vocabBuilderAccountSettingEntity = VocabBuilderAccountSettingEntity(
            accountSettingId = id,
            source = source,
            accountId = accountId,
            sourceId = sourceId,
            quizItemCount = quizItemCount,
            vocabBuilderModeIds = vocabBuilderModeIds.joinToString(","),
            wordListTypeId = wordListTypeId,
            created = created,
            vocabBuilderStyleId = vocabBuilderStyleId,

            type = type
    )
    return ComplVocabBuilderAccountSettingEntity().apply {
        this.vocabBuilderAccountSetting = vocabBuilderAccountSettingEntity
        // Inside apply, a bare styleSetting would mean the wrapper's own property, so the label
        // selects the response's style setting.
        this.styleSetting = this@toVocabBuilderAccountSettingEntity.styleSetting.toStyleSettingEntity()
    }
}

/**
 * No styleSetting is passed, so the result keeps a default StyleSettingResponse, and a stored
 * piece such as "x" makes toLong throw NumberFormatException.
 */
fun VocabBuilderAccountSettingEntity.toVocabBuilderAccountSettingResponse(): VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse {
    // An empty stored id string splits into one empty element, which is dropped, so it maps to
    // an empty list.
    return VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse(
            source = source,
            id = accountSettingId,
            accountId = accountId,
            quizItemCount = quizItemCount,
            vocabBuilderModeIds = vocabBuilderModeIds.split(",").filter { it.isNotEmpty() }.map { it.toLong() },
            wordListTypeId = wordListTypeId,
            sourceId = sourceId,
            created = created,
            vocabBuilderStyleId = vocabBuilderStyleId,
            type = type
    )
}

/**
 * Both vocabBuilderAccountSetting and styleSetting must be set, because a null in either throws
 * NullPointerException at the first !! that reads it.
 */
fun ComplVocabBuilderAccountSettingEntity.toVocabBuilderAccountSettingResponse(): VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse {
    // The stored "3,7" becomes [3, 7], and the style setting is converted back, unlike in the
    // entity-only version.
    return VocabBuilderAccountSettingsResponse.VocabBuilderAccountSettingResponse(
            source = vocabBuilderAccountSetting!!.source,
            id = vocabBuilderAccountSetting!!.accountSettingId,
            accountId = vocabBuilderAccountSetting!!.accountId,
            quizItemCount = vocabBuilderAccountSetting!!.quizItemCount,
            vocabBuilderModeIds = vocabBuilderAccountSetting!!.vocabBuilderModeIds.split(",").filter { it.isNotEmpty() }.map { it.toLong() },
            wordListTypeId = vocabBuilderAccountSetting!!.wordListTypeId,
            sourceId = vocabBuilderAccountSetting!!.sourceId,
            created = vocabBuilderAccountSetting!!.created,
            vocabBuilderStyleId = vocabBuilderAccountSetting!!.vocabBuilderStyleId,
            type = vocabBuilderAccountSetting!!.type,
            styleSetting = styleSetting!!.toStyleSettingResponse()
    )
}
