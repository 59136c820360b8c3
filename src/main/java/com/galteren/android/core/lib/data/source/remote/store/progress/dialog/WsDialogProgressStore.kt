/*
 * Fetches dialog progress from ReportCardService. Each method builds fresh headers, makes one
 * service call and applies mapNetworkErrors, then retryOnError(3). Single-dialog and macro
 * progress use the V2 accept variant, while activity progress uses V1. The macro call joins its id
 * list into a comma string itself; activity progress expects the caller to pass the ids already
 * formatted.
 */
package com.galteren.android.core.lib.data.source.remote.store.progress.dialog

import com.galteren.android.core.lib.data.source.remote.ReportCardService
import com.galteren.android.core.lib.data.source.remote.data.DialogMacroProgressResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogProgressDetailsResponse
import com.galteren.android.core.lib.data.source.remote.data.DialogProgressResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.exceptions.utils.retryOnError

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope shares one instance; it keeps no state beyond the service reference.
 */
@Singleton
class WsDialogProgressStore @Inject constructor(private val reportCardService: ReportCardService) : CloudDialogProgressDataStore {

    override fun getDialogProgress(dialogId: Long, hash: Long?): Observable<DialogProgressResponse> {
        val headers = RequestHeaderBuilder()
            .addAcceptV2()
            .build()

        // The activity-type CSV from ActivityType is sent with every request, and hash is
        // forwarded unchanged, including when null.
        return reportCardService.getDialogProgress(headers, dialogId, ActivityType.dialogActivityTypesValueCsv, hash)
            .mapNetworkErrors()
            .retryOnError(3)
    }

    override fun getDialogActivityProgress(dialogIds: String): Observable<List<DialogProgressDetailsResponse>> {
        val headers = RequestHeaderBuilder()
            .addAcceptV1()
            .build()

        // dialogIds is passed through without formatting, so the caller must supply it in the form
        // the service expects.
        return reportCardService.getDialogActivityProgress(headers, dialogIds)
            .mapNetworkErrors()
            .retryOnError(3)
    }

    override fun getDialogMacroProgresses(dialogIds: List<Long>): Observable<List<DialogMacroProgressResponse>> {
        val headers = RequestHeaderBuilder()
            .addAcceptV2()
            .build()

        // Ids [10, 20] are sent as "10,20".
        return reportCardService.getDialogMacroProgresses(headers, dialogIds.joinToString(","))
            .mapNetworkErrors()
            .retryOnError(3)
    }

}
