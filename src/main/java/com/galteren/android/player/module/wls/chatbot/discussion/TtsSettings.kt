/*
 * Immutable bundle of three speech feature flags plus a playback speed value.
 */
package com.galteren.android.player.module.wls.chatbot.discussion

data class TtsSettings(
    val isMimiTtsEnabled: Boolean,
    val isMimiTtsSettingsEnabled: Boolean,
    val isMimiEngineSettingEnabled: Boolean,
    val audioSpeed: Float
)
