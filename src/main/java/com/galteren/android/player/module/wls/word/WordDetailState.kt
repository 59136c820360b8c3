/*
 * Declares three word-detail states as plain constants with no data.
 */
package com.galteren.android.player.module.wls.word

enum class WordDetailState {
  CONTINUE,
  TRY_AGAIN,
  DISABLED
}
