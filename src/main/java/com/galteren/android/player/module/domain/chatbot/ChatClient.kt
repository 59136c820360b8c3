/*
 * Declares a chat client: setData takes the access token, conversation SID and account id, and
 * initialize returns a Completable. Previous and sent messages come back as ChatItem streams, and
 * message additions, updates and deletions reach the registered ChatMessageListener by message id.
 */
package com.galteren.android.player.module.domain.chatbot

import io.reactivex.Completable
import io.reactivex.Observable
import org.json.JSONException
import org.json.JSONObject

interface ChatClient {
    fun setData(accessToken: String, twilioConversationSid: String, accountId: Long)

    fun initialize(): Completable

    fun cleanup()

    fun loadPreviousMessages(): Observable<List<ChatItem>>

    fun sendMessage(jsonObject: JSONObject): Observable<ChatItem>

    @Throws(JSONException::class)
    fun updateMessageTranslation(
        accountId: Long,
        messageId: String,
        translation: String,
        translationLanguageCode: String
    )

    fun setChatMessageListener(listener: ChatMessageListener)

    interface ChatMessageListener {
        fun newMessageAdded(chatItem: ChatItem)

        fun messageUpdated(id: String, chatItem: ChatItem)

        fun messageDeleted(id: String)
    }
}
