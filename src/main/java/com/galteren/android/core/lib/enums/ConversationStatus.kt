/*
 * Conversation states keyed by integer id; the ids are not in declaration order.
 */
package com.galteren.android.core.lib.enums

enum class ConversationStatus(val id: Int) {
    COMPLETE_BY_TURNS(14),
    COMPLETE(2),
    IN_PROGRESS(1)
}
