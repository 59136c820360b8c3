/*
 * Bundles the access token, conversation SID and account id into one immutable value.
 */
package com.galteren.android.player.module.domain.chatbot

data class ChatClientData(val accessToken: String, val twilioConversationSid: String, val accountId: Long)
