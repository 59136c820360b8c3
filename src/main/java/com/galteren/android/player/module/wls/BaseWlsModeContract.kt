/*
 * Contract shared by the presenter and view of each WLS mode screen. Presenter methods map
 * progress to playback time and time to lines and transcripts. They also handle line navigation,
 * word lookups and slow speech. View methods render progress beads, lines, subtitles and word
 * details, and control the video and slow-speak players. T is the presenter's base type in
 * Presenter and the line item type in View.
 */
package com.galteren.android.player.module.wls

import com.galteren.android.core.lib.presentation.BasePresenter
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.progress.BeadState
import com.galteren.android.core.lib.utils.VideoSize
import com.galteren.android.player.module.wls.word.WordDetail
import com.galteren.android.player.module.wls.word.WordDetailState

interface BaseWlsModeContract {
    interface Presenter<T> : BasePresenter<T> {
        fun getProgress(): Int
        fun setProgress(progress: Int)

        fun getMaxProgress(): Int
        fun setMaxProgress(maxProgress: Int)

        /**
         * Converts a progress value, in the same units as setProgress, to a time in milliseconds.
         */
        fun getTimeByProgress(progress: Int): Long

        /**
         * Returns null when no line matches the given time.
         */
        fun getLineByTime(timeInMillis: Long): LineData?

        fun getTitle(): String

        fun setLine(position: Int)

        fun getCurrentLineCount(timeInMillis: Long): Int

        fun getSlowSpeakUrl(): String

        /**
         * Supplies the start and end times that the view's playSlowSpeak takes along with the URL.
         */
        fun getSlowSpeakStartEndTime(): List<Long>

        fun getTranscriptByTime(timeInMillis: Long): String

        fun onWordClick(word: WordData)

        fun repeatLine()

        /**
         * Callers that omit the state get CONTINUE, the same default the view's showWordDetail
         * uses.
         */
        fun showWordDetail(
            wordDetails: WordData,
            state: WordDetailState = WordDetailState.CONTINUE
        )

        fun setLines(position: Int, lines: List<LineData>)

        fun onSlowSpeak()

        fun onNavigationBackward()

        fun onNavigationForward()

        fun onSkipSentence(toProgress: Int)

        fun loadVideo()

        fun onFinishActivity()

        fun onStartActivity()
    }

    interface View<T> {
        fun setProgress(progress: Int)

        fun setTitle(title: String)

        /**
         * fromLocal defaults to false when only a URL is given.
         */
        fun loadVideo(url: String, fromLocal: Boolean = false)

        /**
         * word may be null, and the listener is optional.
         */
        fun showWordDetail(
            show: Boolean,
            word: WordDetail?,
            state: WordDetailState = WordDetailState.CONTINUE,
            listener: (() -> Unit)? = null
        )

        fun setBeadProgress(position: Int, state: BeadState, animate: Boolean = true)

        fun setMaxProgress(maxProgress: Int)

        fun getVideoSize(): VideoSize?

        fun resumePlayer()

        fun showSubtitleMenu(show: Boolean)

        fun setLine(position: Int)

        fun setLines(position: Int, lines: List<T>)

        fun playSlowSpeak(url: String, startTime: Long, endTime: Long)

        fun isSlowSpeakPlaying(): Boolean

        fun stopSlowSpeak()

        fun isSubtitleShown(): Boolean

        /**
         * Callers may omit the delay, which then defaults to 0.
         */
        fun pausePlayer(delay: Long = 0)

        fun isWordDetailShown(): Boolean
    }
}
