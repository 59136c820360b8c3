/*
 * Conversation kinds, each with a fixed integer id from 1 to 5.
 */
package com.galteren.android.core.lib.enums

enum class ConversationType(val id: Int) {
    LT2(1),
    DISCUSSION_QUESTION(2),
    ROLE_PLAY(3),
    LT3(4),
    OPEN_RESPONSE(5)
}
