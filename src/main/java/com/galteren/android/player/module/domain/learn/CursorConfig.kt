package com.galteren.android.player.module.domain.learn

/**
 * wordIdx defaults to -1, which is outside any zero-based index.
 */
data class CursorConfig(val isEnabled: Boolean, val wordIdx: Int = -1)
