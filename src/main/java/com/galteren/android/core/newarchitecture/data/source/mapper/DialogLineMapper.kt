/*
 * Converts a dialog line between DialogLineResponse and the DialogLine contract in both
 * directions, building a DialogLineEntity on the way in. Plain values such as cue times, ids,
 * texts and URLs are copied unchanged. The nested character goes through CharacterMapper, and both
 * the single word and the words list go through WordMapper. The two directions mirror each other
 * field for field, so a field added to one must also be added to the other.
 */
package com.galteren.android.core.newarchitecture.data.source.mapper

import com.galteren.android.core.newarchitecture.data.entity.DialogLineEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogLine
import com.galteren.android.core.newarchitecture.data.entity.contracts.Word
import com.galteren.android.core.newarchitecture.data.source.service.response.DialogLineResponse
import com.galteren.android.core.newarchitecture.data.source.service.response.WordResponse
import javax.inject.Inject

class DialogLineMapper @Inject constructor() : Mapper<DialogLineResponse, DialogLine>() {

  /**
   * Used for the single character object on every call, so unlike the mappers that use theirs only
   * for lists, it must be injected before any mapping runs.
   */
  @Inject
  lateinit var characterMapper: CharacterMapper

  /**
   * Serves both the single word field and each element of the words list. Because it is always
   * called for the single word, an empty words list does not remove the need for injection.
   */
  @Inject
  lateinit var wordMapper: WordMapper

  override fun mapFrom(from: DialogLineResponse): DialogLine =
    DialogLineEntity(
      cueStart = from.cueStart,
      dialogLineId = from.dialogLineId,
      cueEnd = from.cueEnd,
      slowSpeakEnd = from.slowSpeakEnd,
      words = mapToWordListEntity(from.words),
      canonical = from.canonical,
      cliplistOnly = from.cliplistOnly,
      dialogId = from.dialogId,
      autoPause = from.autoPause,
      pointsMax = from.pointsMax,
      sequence = from.sequence,
      character = characterMapper.mapFrom(from.character),
      transcript = from.transcript,
      videoURL = from.videoURL,
      translation = from.translation,
      dialogTitle = from.dialogTitle,
      channelOnly = from.channelOnly,
      characterId = from.characterId,
      word = wordMapper.mapFrom(from.word),
      slowSpeakStart = from.slowSpeakStart,
      thumbnailURL = from.thumbnailURL

    )

  override fun mapTo(to: DialogLine): DialogLineResponse =
    DialogLineResponse(
      cueStart = to.cueStart,
      dialogLineId = to.dialogLineId,
      cueEnd = to.cueEnd,
      slowSpeakEnd = to.slowSpeakEnd,
      words = mapToWordListResponse(to.words),
      canonical = to.canonical,
      cliplistOnly = to.cliplistOnly,
      dialogId = to.dialogId,
      autoPause = to.autoPause,
      pointsMax = to.pointsMax,
      sequence = to.sequence,
      character = characterMapper.mapTo(to.character),
      transcript = to.transcript,
      videoURL = to.videoURL,
      translation = to.translation,
      dialogTitle = to.dialogTitle,
      channelOnly = to.channelOnly,
      characterId = to.characterId,
      word = wordMapper.mapTo(to.word),
      slowSpeakStart = to.slowSpeakStart,
      thumbnailURL = to.thumbnailURL
    )

  private fun mapToWordListEntity(
    wordResponse: List<WordResponse>
  ): List<Word> =
    wordResponse.map { wordMapper.mapFrom(it) }

  private fun mapToWordListResponse(
    word: List<Word>
  ): List<WordResponse> =
    word.map { wordMapper.mapTo(it) }
}
