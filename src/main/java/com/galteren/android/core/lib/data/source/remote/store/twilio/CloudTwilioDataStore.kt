/*
 * Declares the remote operations for conversations tied to an account, dialog, question and
 * attempt. It covers listing one page of them, creating one, and joining one by its id. Each
 * operation returns an RxJava Observable.
 */
package com.galteren.android.core.lib.data.source.remote.store.twilio

import com.galteren.android.core.lib.data.source.remote.data.chat.TwilioConversation

import io.reactivex.Observable

interface CloudTwilioDataStore {
  fun getConversations(
      accountId: Long,
      dialogId: Long,
      questionId: Long,
      attempt: Int,
      includeInactive: Boolean,
      page: Int,
      pageSize: Int,
      siteLanguage: String
  ): Observable<List<TwilioConversation>>

  fun createConversation(
      accountId: Long,
      dialogId: Long,
      questionId: Long,
      attempt: Int,
      type: String,
      conversationName: String,
      siteLanguage: String
  ): Observable<TwilioConversation>

  fun joinConversation(
      conversationId: Long,
      accountId: Long,
      siteLanguage: String
  ): Observable<String>
}
