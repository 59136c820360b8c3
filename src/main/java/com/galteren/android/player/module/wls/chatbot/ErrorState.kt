/*
 * Lists the errors a chat flow can report as a closed sealed set, so a when over ErrorState can be
 * exhaustive. Only RecordingError carries data, an integer error code.
 */
package com.galteren.android.player.module.wls.chatbot

sealed class ErrorState {
    object ChatFailedCreation : ErrorState()
    object ChatFailedStart : ErrorState()
    object ChatNotAvailable : ErrorState()
    object ChatProviderInitializationError : ErrorState()
    object RolePlayContentUnavailable : ErrorState()
    object ChatMessageFailed : ErrorState()
    object MicNotAvailableError : ErrorState()
    data class RecordingError(val errorCode: Int) : ErrorState()
    object InitializationError : ErrorState()
    object ConnectionError : ErrorState()
    object GenericError : ErrorState()
}
