/*
 * A fixed set of six focus options for a next action, holding no data.
 */
package com.galteren.android.player.module.domain.chatbot

enum class NextActionFocus {
  SCHEDULE_FL,
  UPGRADE,
  SCHEDULE_GL,
  MY_ENGLISH,
  MY_ENGLISH_WITH_UPGRADE,
  CUSTOM,
}
