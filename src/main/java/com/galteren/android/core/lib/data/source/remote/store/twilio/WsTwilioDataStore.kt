/*
 * Implements the conversation store on top of the injected PostOfficeService and keeps no other
 * state. Each method builds its headers with RequestHeaderBuilder, and listing and creation also
 * build parameters with RequestParamBuilder. The method then returns the service's Observable.
 * Only the listing call passes through mapNetworkErrors; create and join return the service stream
 * as it comes.
 */
package com.galteren.android.core.lib.data.source.remote.store.twilio

import com.galteren.android.core.lib.data.source.remote.PostOfficeService
import com.galteren.android.core.lib.data.source.remote.data.chat.TwilioConversation
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.data.source.remote.utils.RequestParamBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Observable

import javax.inject.Inject

class WsTwilioDataStore @Inject constructor(
  private val postOfficeService: PostOfficeService
) : CloudTwilioDataStore {
  override fun getConversations(
      accountId: Long,
      dialogId: Long,
      questionId: Long,
      attempt: Int,
      includeInactive: Boolean,
      page: Int,
      pageSize: Int,
      siteLanguage: String
  ): Observable<List<TwilioConversation>> {
    // Listing and creation send the same three headers, while join leaves out the content-type
    // header.
    val headers = RequestHeaderBuilder()
        .addAcceptV1()
        .addContentTypeEcJsonV1()
        .addEcSiteLanguage(siteLanguage)
        .build()
    val params = RequestParamBuilder()
        .setAccountId(accountId)
        .setDialogId(dialogId)
        .setQuestionId(questionId)
        .setAttempt(attempt)
        .setIncludeInactive(includeInactive)
        .setPage(page)
        .setPageSize(pageSize)
        .build()
    // Errors from the service pass through mapNetworkErrors before they reach the subscriber.
    return postOfficeService.getTwilioConversations(headers, params)
        .mapNetworkErrors()
  }

  override fun createConversation(
      accountId: Long,
      dialogId: Long,
      questionId: Long,
      attempt: Int,
      type: String,
      conversationName: String,
      siteLanguage: String
  ): Observable<TwilioConversation> {
    val headers = RequestHeaderBuilder()
        .addAcceptV1()
        .addContentTypeEcJsonV1()
        .addEcSiteLanguage(siteLanguage)
        .build()
    // The one accountId fills both the student account field and the creator field. siteLanguage
    // is sent twice, once in a header and once as the language parameter.
    val params = RequestParamBuilder()
        .setStudentAccountId(accountId)
        .setCreatedBy(accountId)
        .setDialogId(dialogId)
        .setQuestionId(questionId)
        .setConversationName(conversationName)
        .setAttempt(attempt)
        .setLanguage(siteLanguage)
        .setType(type)
        .build()
    return postOfficeService.createTwilioConversation(headers, params)
  }

  override fun joinConversation(
      conversationId: Long,
      accountId: Long,
      siteLanguage: String
  ): Observable<String> {
    val headers = RequestHeaderBuilder()
        .addAcceptV1()
        .addEcSiteLanguage(siteLanguage)
        .build()
    // accountId is passed twice, as both the third and the fourth argument of
    // joinTwilioConversation.
    return postOfficeService.joinTwilioConversation(
        headers,
        conversationId,
        accountId,
        accountId
    )
  }
}
