package com.galteren.android.player.module.wls.chatbot.discussion

/**
 * Only ALL and TYPING_ONLY allow typing; every other value returns false.
 */
fun MimiChatInputType.isTypingEnabled(): Boolean {
    return (this == MimiChatInputType.ALL) || (this == MimiChatInputType.TYPING_ONLY)
}

fun MimiChatInputType.isSpeakingEnabled(): Boolean {
    return (this == MimiChatInputType.ALL) || (this == MimiChatInputType.SPEAKING_ONLY)
}
