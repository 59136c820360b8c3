/*
 * Sends a translation report through the bridge service. It picks one of two plain-text layouts
 * from the request and sends it as a text/plain body. The headers are the builder's Connection and
 * User-Agent defaults plus the v1 Accept list. The call's Completable passes through
 * mapNetworkErrors before being returned.
 */
package com.galteren.android.core.lib.data.source.remote.store.zendesk

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.ZendeskReportRequest
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Completable

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class WsZendeskDataStore @Inject constructor(
    val bridgeService: BridgeService
) : CloudZendeskDataStore {

    /**
     * The transcript decides the layout. A transcript that is blank, including one made only of
     * spaces, selects the word layout, which sends wordID and label in place of dialogTitle and
     * transcript.
     */
    override fun postReportTranslation(
        subject: String,
        zendeskReportRequest: ZendeskReportRequest
    ): Completable = bridgeService.postReportTranslation(
        RequestHeaderBuilder()
            .addAcceptV1()
            .build(),
        "content_issue",
        subject,
        "problem",
        (if (zendeskReportRequest.transcript.isNotBlank()) {
            """dialogID: ${zendeskReportRequest.dialogID}
               dialoglineID: ${zendeskReportRequest.dialoglineID}
               dialogTitle: ${zendeskReportRequest.dialogTitle}
               transcript: ${zendeskReportRequest.transcript}
               translation: ${zendeskReportRequest.translation}
               translationsourceID: ${zendeskReportRequest.translationsourceID}
               comment: ${zendeskReportRequest.comment}"""
        } else {
            """wordID: ${zendeskReportRequest.wordID}
               label: ${zendeskReportRequest.label}
               translation: ${zendeskReportRequest.translation}
               dialoglineID: ${zendeskReportRequest.dialoglineID}
               dialogID: ${zendeskReportRequest.dialogID}
               translationsourceID: ${zendeskReportRequest.translationsourceID}
               comment: ${zendeskReportRequest.comment}"""
        }).toRequestBody("text/plain".toMediaTypeOrNull())
    ).mapNetworkErrors()
}
