/*
 * Defines the player tracking calls that PlayerTrackingInteractor implements: create seeds the
 * shared data, video and video-detail events each take a start and a stop with results, speech
 * takes a start and a record, and clear drops the shared data.
 */
package com.galteren.android.core.newarchitecture.domain.tracking.player

interface PlayerTrackingUseCase {
    fun create(playerPerformanceData: PlayerPerformanceData)
    fun clear()
    fun startVideoPlayerPerformanceTracking()
    fun stopVideoPlayerPerformanceTracking(data: PlayerPerformanceData)
    fun startVideoDetailPerformanceTracking()
    fun stopVideoDetailPerformanceTracking(data: PlayerPerformanceData)
    fun startSpeechPerformanceTracking()
    fun recordSpeechPerformanceTracking(playerSpeechData: PlayerPerformanceData)
}
