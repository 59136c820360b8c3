/*
 * Uploads stored progress events as one JSON array. postEvents rejects an empty list, then
 * eventsToString joins each entity's payload into array text. Gson parses that text into a
 * JsonArray, which is posted with V1 accept and JSON content-type headers. Network errors are
 * mapped, but there is no retry.
 */
package com.galteren.android.core.lib.data.source.remote.store.progress.event

import com.galteren.android.core.lib.data.source.local.dao.progress.event.ProgressEventEntity
import com.galteren.android.core.lib.data.source.remote.ReportCardService
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors
import com.galteren.android.core.lib.exceptions.validation.RequiredDataException
import com.google.gson.JsonParser

import io.reactivex.Completable

import javax.inject.Inject

class WsProgressEventDataStore @Inject constructor(private val reportCardService: ReportCardService) : CloudProgressEventDataStore {

    override fun postEvents(events: List<ProgressEventEntity>): Completable {
        val headers = RequestHeaderBuilder()
                .addAcceptV1()
                .addContentTypeJson()
                .build()

        // This throws synchronously when postEvents is called, before any Completable exists, so
        // callers get an exception rather than an onError signal.
        if (events.isEmpty())
            throw RequiredDataException(Error("Events Required!"))

        // Gson throws here, during the call, if any kept payload is not valid JSON.
        val body = JsonParser().parse(events.eventsToString()).asJsonArray

        return reportCardService.postEvents(headers, body).mapNetworkErrors()
    }

    private fun List<ProgressEventEntity>.eventsToString(): String = with(StringBuilder()) {
        append("[")

        var isFirst = true
        this@eventsToString.forEach {
            // Payloads exactly equal to "{}" are skipped: payloads {"a":1}, {}, {"b":2} give
            // [{"a":1},{"b":2}]. If every payload is "{}", the body is [] even though the list
            // passed the empty check.
            if (it.payload != "{}") {
                // isFirst puts a comma only before the second and later kept payloads, so the text
                // has no leading or trailing comma.
                if (!isFirst)
                    append(",")
                else
                    isFirst = false

                append(it.payload)
            }
        }

        append("]")

        toString()
    }

}
