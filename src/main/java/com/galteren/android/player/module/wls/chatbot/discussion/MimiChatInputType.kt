/*
 * Chat input modes keyed by integer ids 1–3. The helpers tell whether typing or speaking is
 * allowed, and ALL permits both.
 */
package com.galteren.android.player.module.wls.chatbot.discussion

enum class MimiChatInputType(val id:Int) {
  ALL(1), SPEAKING_ONLY(2),TYPING_ONLY(3);

  companion object {

    /**
     * Any id other than 2 or 3, for example 0 or 7, maps to ALL.
     */
    fun getType(id: Int): MimiChatInputType {
      return if (id == SPEAKING_ONLY.id)
        SPEAKING_ONLY
      else if (id == TYPING_ONLY.id) {
        TYPING_ONLY
      } else ALL
    }
  }
}

/**
 * True for ALL and TYPING_ONLY, false only for SPEAKING_ONLY.
 */
fun MimiChatInputType.isTypingEnabled(): Boolean {
    return (this == MimiChatInputType.ALL) || (this == MimiChatInputType.TYPING_ONLY)
}

fun MimiChatInputType.isSpeakingEnabled(): Boolean {
    return (this == MimiChatInputType.ALL) || (this == MimiChatInputType.SPEAKING_ONLY)
}
