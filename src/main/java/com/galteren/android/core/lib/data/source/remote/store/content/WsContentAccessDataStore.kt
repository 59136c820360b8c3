/*
 * Implements content access through an injected BridgeService, using addAcceptV2 headers on both
 * calls. Listing sends the requested type as text. Granting a course always sends the fixed course
 * type and turns the service stream into a Completable.
 */
package com.galteren.android.core.lib.data.source.remote.store.content

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.data.content.ContentAccessResponse
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.enums.ContentType
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class WsContentAccessDataStore @Inject constructor(
    val bridgeService: BridgeService
) : CloudContentAccessDataStore {

    companion object {
        /**
         * The content type string that addCourse always sends.
         */
        private const val COURSE_CONTENT_TYPE = "course"
    }

    override fun getContentAccess(
        accountId: Long,
        contentType: ContentType
    ): Observable<List<ContentAccessResponse>> {
        val headers = RequestHeaderBuilder()
                .addAcceptV2()
                .build()

        // The type is sent as the lowercase of its toString(), so the wire value follows how
        // ContentType renders itself. Kotlin's lowercase() does not depend on the device locale.
        return bridgeService.getContentAccess(
                headers,
                accountId,
                contentType.toString().lowercase()
        ).mapNetworkErrors()
    }

    override fun addCourse(accountId: Long, courseId: Long): Completable {
        val headers = RequestHeaderBuilder()
                .addAcceptV2()
                .build()

        // ignoreElements discards anything the service emits and keeps only completion or error,
        // which turns the stream into the Completable this method returns.
        return bridgeService.addContentAccess(
                headers,
                accountId,
                COURSE_CONTENT_TYPE,
                courseId
        ).mapNetworkErrors()
            .ignoreElements()
    }
}
