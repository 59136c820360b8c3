/*
 * Holds a quiz type's settings; defaults give id -1, empty text, both flags false and no retry
 * delay.
 */
package com.galteren.android.core.lib.presentation.data

data class QuizTypeData(
  val id: Long = -1,
  val name: String = "",
  val isActive: Boolean = false,
  val isFallback: Boolean = false,
  val retryAfterSeconds: Int = 0,
  val description: String = ""
)
