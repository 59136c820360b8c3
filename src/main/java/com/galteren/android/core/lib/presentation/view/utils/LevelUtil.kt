/*
 * Maps a numeric level to a color and to a label string resource, using different bands for each:
 * level 3 gets the intermediate color but the beginner label, and level 5 gets the advanced color
 * but the intermediate label. Any other level, including zero or negative, falls to advanced.
 */
package com.galteren.android.core.lib.presentation.view.utils

import android.content.Context

import androidx.core.content.ContextCompat

import com.galteren.android.core.lib.R

object LevelUtil {
    fun getLevelColor(context: Context, level: Int): Int {
        when (level) {
            1, 2 -> return ContextCompat.getColor(context, R.color.beginner_green)
            3, 4 -> return ContextCompat.getColor(context, R.color.intermediate_blue)
            else -> return ContextCompat.getColor(context, R.color.advanced_black)
        }
    }

    fun getLevelStringResource(level: Int): Int {
        when (level) {
            1, 2, 3 -> return R.string.label_beginner_level
            4, 5 -> return R.string.label_intermediate_level
            6, 7, 8 -> return R.string.label_advanced_level
            else -> return R.string.label_advanced_level
        }
    }

    val disableColor: (Context) -> Int = { context ->
        ContextCompat.getColor(context, R.color.lt_gray)
    }
}
