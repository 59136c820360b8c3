package com.galteren.android.player.module.domain.chatbot

import io.reactivex.Completable
import io.reactivex.Observable

interface ChatProvider {
    fun start(accessToken: String, twilioConversationSid: String, accountId: Long): Completable

    fun cleanup()

    fun loadInitialChatMessages(): Completable

    fun observeChatItems(): Observable<List<ChatItem>>

    /**
     * Returns Unit, so no result or error reaches the caller from this call.
     */
    fun sendUserMessage(transcript: String, audioUrl: String)

    fun updateMessageTranslation(messageId: String, translation: String, translationLanguageCode: String): Completable
}
