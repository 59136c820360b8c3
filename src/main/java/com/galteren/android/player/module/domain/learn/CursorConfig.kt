package com.galteren.android.player.module.domain.learn

/**
 * cursorPosition defaults to -1, which is outside any zero-based index.
 */
data class CursorConfig(val show: Boolean, val cursorPosition: Int = -1)
