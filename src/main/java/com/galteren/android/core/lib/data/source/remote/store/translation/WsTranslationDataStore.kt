/*
 * Sends a transcript to the bridge service's translation call with plain-text accept and
 * content-type headers, and emits the translated string.
 */
package com.galteren.android.core.lib.data.source.remote.store.translation

import android.content.Context

import com.galteren.android.core.lib.data.source.remote.BridgeService
import com.galteren.android.core.lib.data.source.remote.utils.RequestHeaderBuilder
import com.galteren.android.core.lib.exceptions.utils.mapNetworkErrors

import io.reactivex.Observable

import javax.inject.Inject

class WsTranslationDataStore @Inject constructor(
    val context: Context,
    private val bridgeService: BridgeService
) : CloudTranslationDataStore {

    override fun getTranslation(transcript: String, targetLanguage: String): Observable<String> {
        // The arguments go in the service's order: the target language, then the fixed provider
        // name "google", then the transcript.
        return bridgeService.getTranslation(
            RequestHeaderBuilder().addAcceptTextPlain().addContentTypeTextPlain().build(),
            targetLanguage,
            "google",
            transcript
        ).mapNetworkErrors()
    }
}
