/*
 * Declares a speech-recognition WebSocket session: each outgoing action returns a Completable,
 * while recognition results arrive separately as a Flowable of StreamResult.
 */
package com.galteren.android.player.module.domain.websocket

import io.reactivex.Completable
import io.reactivex.Flowable

interface SpeakRecognitionWebSocketUseCase {

    fun build()

    fun connect(): Completable

    fun disconnect()

    fun sendStartRecordingEvent(dialogId: Long, dialogLineId: Long): Completable

    fun sendFileBinary(byteArray: ByteArray): Completable

    fun observeResult(): Flowable<StreamResult>

    fun sendEndRecordingEvent(): Completable
}
