/*
 * Immutable data class of word-related ids, pick flags and usage counts; equals, hashCode and
 * copy() are derived from all eleven fields.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

/**
 * Since every field is val, changing a value means building a new instance, for example
 * copy(headUsageCount = 1).
 */
data class LegacyWordAdapterEntity(

  val wordAdapterId: Long = 0,
  val wordId: Long = 0,
  val wordHeadId: Long = 0,
  val wordInstanceId: Long = 0,
  val wordRootId: Long = 0,
  val headPick: Boolean = false,
  val headUsageCount: Int = 0,
  val instanceUsageCount: Int = 0,
  val rootPick: Boolean = false,
  val rootUsageCount: Int = 0,
  val wordUsageCount: Int = 0

)
