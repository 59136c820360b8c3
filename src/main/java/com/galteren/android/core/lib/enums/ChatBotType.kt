/*
 * Chat bot kinds tagged with numeric ids; the ids skip 2 and 8.
 */
package com.galteren.android.core.lib.enums

enum class ChatBotType(
       val id: Long) {

    DEFAULT(1),
    GENERIC(3),
    DIALOG_MANAGER(4),
    DQ(5),
    LT_2(6),
    ROLEPLAY(7),
    LT_FLOW_CHAT(9)
}
