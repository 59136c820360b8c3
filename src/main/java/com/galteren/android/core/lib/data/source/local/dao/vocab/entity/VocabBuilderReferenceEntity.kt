/*
 * A plain class rather than a data class, so equality compares references only.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

class VocabBuilderReferenceEntity(
  var referenceId: Long = 0,
  var type: String = "",
  var mixedModes: String = ""
)
