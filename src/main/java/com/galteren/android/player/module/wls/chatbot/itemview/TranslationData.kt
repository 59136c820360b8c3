/*
 * Holds a translation string together with a flag saying whether it is enabled.
 */
package com.galteren.android.player.module.wls.chatbot.itemview

data class TranslationData(val enabled: Boolean,
                           val translation: String)
