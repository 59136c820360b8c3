/*
 * Read-only plain class holding per-account word counts by category plus a progress value, all
 * defaulting to zero.
 */
package com.galteren.android.core.lib.data.source.local.dao.dialog.entity

/**
 * This is not a data class, so two instances with identical counts are still unequal under ==.
 */
class MyWordsOverallProgressEntity(

  val accountId: Long = 0,
  val all: Int = 0,
  val favorites: Int = 0,
  val known: Int = 0,
  val ready: Int = 0,
  val missed: Int = 0,
  val progress: Int = 0,
  val quizzed: Int = 0,
  val mastered: Int = 0,
  val recommended: Int = 0
)
