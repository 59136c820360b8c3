/*
 * Maps fixed numeric word list type ids to their name, description and icon resources and a filter
 * string, with UNDEFINED as the fallback for any unknown id.
 */
package com.galteren.android.core.lib.presentation.data

import com.galteren.android.core.lib.R

enum class WordListType(
    val id: Long,
    val nameResId: Int,
    val descResId: Int,
    val iconResId: Int,
    val filter: String
) {
    ALL_MY_WORDS(
        1000,
        R.string.label_all_my_words,
        R.string.label_all_my_words_desc,
        R.drawable.ic_mywords,
        "all"
    ),
    MISSED_WORDS(
        1001,
        R.string.label_missed,
        R.string.label_missed_words_desc,
        R.drawable.ic_missedwords,
        "missed"
    ),
    KNOWN_WORDS(
        1002,
        R.string.label_known_words,
        R.string.label_known_words_desc,
        R.drawable.ic_knownwords,
        "known"
    ),
    MASTERED_WORDS(
        1003,
        R.string.label_mastered_words,
        R.string.label_mastered_words_desc,
        R.drawable.ic_masteredwords,
        "mastered"
    ),
    FAVORITE_WORDS(
        1004,
        R.string.label_favorited_words,
        R.string.label_favorited_words_desc,
        R.drawable.ic_favoritedwords,
        "favorites"
    ),

    /**
     * UNDEFINED uses id -1 and zero resource ids, and its filter string is the same as
     * ALL_MY_WORDS.
     */
    UNDEFINED(
        -1,
        0,
        0,
        0,
        "all"
    );
    companion object {
        /**
         * Searches every entry for an equal id, so an id that matches none, such as 0 (the
         * WordListData default), returns UNDEFINED instead of null.
         */
        fun match(wordListTypeId: Long): WordListType {
            return values().find {
                it.id == wordListTypeId
            } ?: UNDEFINED
        }
    }
}
