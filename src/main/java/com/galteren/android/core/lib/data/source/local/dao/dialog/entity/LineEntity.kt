/*
 * Mutable holder for a dialog line, with cue and slow-speak times, a sequence number, a point
 * maximum, a transcript, media URLs and an optional translation.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

/**
 * Only translation and translationSourceId are nullable, and both default to non-null values, so
 * null appears only when it is assigned explicitly.
 */
class LineEntity(
  var lineId: Long = 0,
  var cueStart: Long = 0,
  var cueEnd: Long = 0,
  var slowSpeakEnd: Long = 0,
  var dialogId: Long = 0,
  var pointsMax: Int = 0,
  var sequence: Int = 0,
  var transcript: String = "",
  var videoUrl: String = "",
  var dialogTitle: String = "",
  var slowSpeakStart: Long = 0,
  var thumbnailUrl: String = "",
  var translation: String? = "",
  var translationSourceId: Int? = 0

)
