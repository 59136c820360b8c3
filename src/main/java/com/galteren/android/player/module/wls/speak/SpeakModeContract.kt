/*
 * Defines the two sides of a speaking mode: a View that the presenter drives and an ActionListener
 * that the view calls. The View shows hints, errors, loading, navigation arrows and player state,
 * and can move the player. The ActionListener takes player params, video readiness, time updates,
 * recording start and stop, and line skips and jumps, and it reports the score. Both extend base
 * contracts typed on SpeakLineData.
 */
package com.galteren.android.player.module.wls.speak

import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.BaseWlsModeContract
import com.galteren.android.player.module.wls.speak.player.SpeakPlayerFocus
import com.galteren.android.player.module.wls.speak.player.SpeakPlayerState

interface SpeakModeContract {

    interface View : BaseWlsModeContract.View<SpeakLineData> {

        fun showWarningMessage()

        fun micNotAvailableError()

        fun noConnectionError()

        fun dismissLoading()

        fun hideHints()

        fun initializePager(position: Int, lineIds: List<Long>, underlineFeaturedWords: Boolean)

        fun goToSpeakEndScreen()

        fun setPlayerState(state: SpeakPlayerState)

        fun setPlayerFocus(focus: SpeakPlayerFocus)

        fun showLoading()

        fun onCompareSpeech(url: String, startTime: Long, endTime: Long)

        fun showCompareHint()

        fun showRecordingHint()

        fun showStopRecordingHint()

        fun showTryAgainHint()

        fun showSkipHint()

        fun showNavigationBackward(show: Boolean)

        fun showNavigationForward(show: Boolean)

        fun onRecordingRejectionError(rejectionCode: Int)

        fun stopAudio()

        fun onRecordingVolumeChange(volume: Int)

        /**
         * autoPlay defaults to true, so callers that pass only a time also start playback.
         */
        fun forceSetPlayerTime(timeInMillis: Long, autoPlay: Boolean = true)
    }

    interface ActionListener : BaseWlsModeContract.Presenter<View> {

        fun setParam(param: PlayerParam)

        fun onVideoReady()

        fun trackMicPermission(state: String)

        fun compareSpeech()

        fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long)

        fun onCompareSpeechFinished()

        fun skipCurrentLine()

        fun jumpToLine(lineId: Long)

        fun startRecord()

        fun resumeLine(currentPlayerTime: Long)

        fun stopRecord()

        /**
         * Returns a non-null Double, unlike the nullable score that SpeakLineView accepts.
         */
        fun getSpeakScore(): Double

        fun isRecording(): Boolean

    }
}
