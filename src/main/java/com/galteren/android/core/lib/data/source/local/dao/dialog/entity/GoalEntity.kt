/*
 * Plain mutable holder for a goal's id, texts and boolean flags; being a regular class, its
 * instances compare by identity rather than by field values.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

class GoalEntity (
  var goalId: Long = 0,
  var summary: String = "",
  var isCourseEnabled: Boolean = false,
  var description: String = "",
  var isVideoEnabled: Boolean = false,
  var isPrivate: Boolean = false,
  var title: String = "",
  var skillGoal: Boolean = false
)
