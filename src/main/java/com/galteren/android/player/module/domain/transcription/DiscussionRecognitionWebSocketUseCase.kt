/*
 * Contract for a streaming speech recognition socket: build, connect, send a start event, stream
 * audio bytes, send an end event, observe results and disconnect.
 */
package com.galteren.android.player.module.domain.transcription

import com.galteren.android.core.lib.enums.ActivityType
import com.galteren.android.player.module.domain.websocket.StreamResult

import io.reactivex.Completable
import io.reactivex.Flowable

interface DiscussionRecognitionWebSocketUseCase {
    fun build()
    fun connect(): Completable
    fun disconnect()
    fun sendFileBinary(byteArray: ByteArray): Completable
    fun observeResult(): Flowable<StreamResult>
    /**
     * questionId and activitySourceId default to null and are passed into the start event's
     * questionID and activitySourceID fields.
     */
    fun sendStartRecordingEvent(activityId: Long,
                                activityType: ActivityType,
                                questionId: Long? = null,
                                activitySourceId: Long? = null): Completable
    fun sendEndRecordingEvent(): Completable
}
