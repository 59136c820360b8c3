/*
 * Wraps a failure cause in an ApplicationException and tags it with one of three chat error codes.
 */
package com.galteren.android.player.module.domain.chatbot

import com.galteren.android.core.lib.exceptions.ApplicationException

class ChatException(
    val errorCode: ErrorCode,
    throwable: Throwable
) : ApplicationException(throwable) {

    enum class ErrorCode {
        NOT_AVAILABLE,
        FAILED_CHAT_START,
        FAILED_CHAT_CREATION
    }
}
