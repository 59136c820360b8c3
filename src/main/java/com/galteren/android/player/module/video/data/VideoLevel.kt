package com.galteren.android.player.module.video.data

/**
 * Levels 1 to 7 each belong to exactly one entry.
 */
enum class VideoLevel(val levels: List<Int>) {
    BEGINNER(listOf(1, 2, 3)),
    INTERMEDIATE(listOf(4, 5)),
    ADVANCED(listOf(6, 7));

    companion object {
        // Levels outside every range fall back to ADVANCED
        fun match(level: Int) = entries.firstOrNull { it.levels.contains(level) } ?: ADVANCED
    }
}
