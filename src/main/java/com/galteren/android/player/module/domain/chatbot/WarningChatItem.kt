/*
 * Chat item of the recording-warning type, carrying an integer warning code.
 */
package com.galteren.android.player.module.domain.chatbot

data class WarningChatItem(val warningCode: Int) : ChatItem(ChatType.RECORDING_WARNING)
