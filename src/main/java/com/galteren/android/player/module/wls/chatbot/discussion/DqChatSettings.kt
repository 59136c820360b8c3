/*
 * Carries the talking, translation and accent choices reported on dismissal.
 */
package com.galteren.android.player.module.wls.chatbot.discussion

class DqChatSettings(
  val talkingMimi: Boolean,
  val translationEnabled: Boolean,
  val accentType: SelectedAccentType
)
