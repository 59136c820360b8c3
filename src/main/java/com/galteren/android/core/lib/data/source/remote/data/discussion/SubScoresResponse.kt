/*
 * Groups six sub-score responses parsed by Gson. Each property defaults to a newly built
 * sub-response rather than null.
 */
package com.galteren.android.core.lib.data.source.remote.data.discussion

import com.google.gson.annotations.SerializedName

/**
 * Only fillerWords and selfCorrection use the JSON key as the property name; the other four add a
 * Response suffix.
 */
data class SubScoresResponse(
  @SerializedName("fillerWords") val fillerWords: FillerWordsResponse? = FillerWordsResponse(),
  @SerializedName("pauses") val pausesResponse: PausesResponse? = PausesResponse(),
  @SerializedName("repetition") val repetitionResponse: RepetitionResponse? = RepetitionResponse(),
  @SerializedName("selfCorrection") val selfCorrection: SelfCorrectionResponse? = SelfCorrectionResponse(),
  @SerializedName("speechRate") val speechRateResponse: SpeechRateResponse? = SpeechRateResponse(),
  @SerializedName("wordCount") val wordCountResponse: WordCountResponse? = WordCountResponse()
)
