package com.galteren.android.player.module.domain.chatbot

import io.reactivex.Completable
import io.reactivex.Observable

interface ChatProvider {
    fun start(accessToken: String, twilioConversationSid: String, accountId: Long): Completable

    fun cleanup()

    fun loadInitialChatMessages(): Completable

    fun observeChatItems(): Observable<List<ChatItem>>

    /**
     * Completes once the message is sent; a failed account lookup or send reaches the caller as an
     * error.
     */
    fun sendUserMessage(transcript: String, audioUrl: String): Completable

    fun updateMessageTranslation(messageId: String, translation: String, translationLanguageCode: String): Completable
}
