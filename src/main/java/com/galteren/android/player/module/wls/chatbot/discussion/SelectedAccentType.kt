/*
 * Pairs four accent choices with a zero-based index and a separate one-based id.
 */
package com.galteren.android.player.module.wls.chatbot.discussion

enum class SelectedAccentType(val index: Int, val id: Int) {
    AMERICAN_MALE(0, 1),
    AMERICAN_FEMALE(1, 2),
    FAMOUS_MALE(2, 3),
    FAMOUS_FEMALE(3, 4);

    companion object {
        fun getType(index: Int): SelectedAccentType {
            // Any unmatched index, such as 7, yields AMERICAN_MALE.
            return SelectedAccentType.entries.find { it.index == index } ?: AMERICAN_MALE
        }
    }
}
