/*
 * Mutable data class of vocab builder account settings; related records are linked by Long ids,
 * while mode ids and created are plain strings.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

data class VocabBuilderAccountSettingEntity(
  var accountSettingId: Long = 0,
  var source: String = "",
  var accountId: Long = 0,
  var sourceId: Long = 0,
  var quizItemCount: Int = 0,
  var vocabBuilderModeIds: String = "",
  var wordListTypeId: Long = 0,
  var created: String = "",
  var vocabBuilderStyleId: Long = 0,
  var type: String = ""
)
