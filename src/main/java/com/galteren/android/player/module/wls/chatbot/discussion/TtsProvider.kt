/*
 * Closed set of four speech providers, each a singleton with a numeric id and lowercase name.
 */
package com.galteren.android.player.module.wls.chatbot.discussion

sealed class TtsProvider(val id: Int, val name: String) {
    object Azure : TtsProvider(1, "azure")
    object Google : TtsProvider(2, "google")
    object OpenAI : TtsProvider(3, "openai")
    object Aws : TtsProvider(4, "aws")
}
