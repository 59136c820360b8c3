/*
 * Mutable data class for one vocab builder mode; both flags default to false and the numbers to
 * zero.
 */
package com.galteren.android.core.lib.data.source.local.dao.vocab.entity

data class VocabBuilderModeEntity(
  var id: Long = 0,
  var referenceId: Long = 0,
  var name: String = "",
  var active: Boolean = false,
  var isFallback: Boolean = false,
  var retryAfterSeconds: Int = 0,
  var description: String = ""
)
