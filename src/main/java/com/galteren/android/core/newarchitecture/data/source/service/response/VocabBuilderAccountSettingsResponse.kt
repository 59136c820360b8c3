/*
 * Maps an account settings response through Gson: the latest setting plus settings keyed by word
 * list type id, each with a raw creation timestamp parsed into a Date on request.
 */
package com.galteren.android.core.newarchitecture.data.source.service.response

import android.annotation.SuppressLint

import com.google.gson.annotations.SerializedName

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class VocabBuilderAccountSettingsResponse {

  /**
   * Starts as an empty setting, so this stays non-null when the JSON omits the key.
   */
  @SerializedName("latestSetting")
  var latestSettings: VocabBuilderAccountSettingResponse = VocabBuilderAccountSettingResponse()

  /**
   * Keys are word list type ids held as strings, because JSON object keys are strings.
   */
  @SerializedName("wordListTypeIdToAccountSettings")
  var wordListTypeIdToAccountSettings: Map<String, VocabBuilderAccountSettingResponse> =
      mapOf()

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
    var vocabBuilderModeIds: List<Long> = emptyList(),
    @SerializedName("wordListTypeId")
    var wordListTypeId: Long = 0,
    @SerializedName("created")
    private var created: String = "",
    @SerializedName("vocabBuilderStyleId")
    var vocabBuilderStyleId: Long = 0,
    @SerializedName("type")
    var type: String = "",
    @SerializedName("styleSetting")
    var styleSetting: StyleSettingResponse = StyleSettingResponse()
  ) {
    // Builds a new formatter on each call and parses created with this pattern. Throws
    // ParseException when the text does not begin with a match.
    @Throws(ParseException::class)
    @SuppressLint("SimpleDateFormat")
    fun getDateCreated(): Date =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").parse(created)
  }
}
