/*
 * Callbacks a recognizer fires as recognition and parsing finish, or on error.
 */
package com.galteren.android.core.newarchitecture.domain.tracking.vocab

interface RecognizerProcessListener {
    fun onRecognizeCompleted()

    fun onResponseParseCompleted()

    fun onError(errorCode: Int, errorMsg: String)
}
