/*
 * Pairs the watch mode presenter (ActionListener) with its View; both extend the shared wls mode
 * contract, and the View is typed to LineData items. The presenter side exposes per-line state:
 * watch records, watched and in-progress lines, score, time on activity, video readiness and the
 * WatchModeParam. It also receives user and player events. The View side exposes playback (play,
 * current time and position, stop), subtitle and tooltip menus, and moves to the next screen, the
 * quiz result or the watch end screen.
 */
package com.galteren.android.player.module.wls.watch

import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.UserWatchRecord
import com.galteren.android.player.module.wls.BaseWlsModeContract
import com.galteren.android.player.module.wls.watchend.WatchEndParam
import com.galteren.android.quiz.module.cq.ComprehensionQuizParam

interface WatchModeContract {

    interface ActionListener : BaseWlsModeContract.Presenter<WatchModeContract.View> {
        fun getScore(): Int
        fun getTranscriptLine(): LineData?
        fun getTimeOnActivity(): Long
        fun isVideoReady(): Boolean
        fun setVideoReady(isVideoReady: Boolean)
        fun getParam(): WatchModeParam?
        fun setParam(param: WatchModeParam)

        fun allLinesWatched(): Boolean
        fun getFirstNotWatchedIndex(): Int
        /**
         * Maps an Int line index to its Long line id, since the other per-line methods here take
         * Int indices.
         */
        fun getLineId(line: Int): Long

        fun startMonitoringTime()
        fun pauseMonitoringTime()
        fun saveInProgressLine(line: Int)
        fun saveWatchedLine(line: Int)
        fun hasReachedEnd(): Boolean
        fun getWatchRecord(line: Int): UserWatchRecord
        fun setWatchRecord(line: Int, record: UserWatchRecord)
        fun buildComprehensionQuizParam(): ComprehensionQuizParam
        fun buildWatchEndParam(): WatchEndParam

        fun onBeadTouch(lineId: Int)

        fun onContinueWatching()
        fun onGoToNextScreen()
        fun onForward()
        fun onRewind()
        fun onShowSubtitleMenu(isVisible: Boolean)

        fun onVideoReady()
        fun onPageSelected(position: Int)
        /**
         * Reports player progress as the current time in milliseconds, alongside the duration.
         */
        fun onPlayerChangeTime(timeMillis: Long, duration: Long)

        fun showTooltip(show: Boolean)
        fun onSubtitleTurned(isOn: Boolean)
        fun setHasUserClickedTooltip(hasClicked: Boolean)
        fun showSubtitle(isShow: Boolean)
        fun onNativeSubtitleTurned(isOn: Boolean)
    }

    interface View : BaseWlsModeContract.View<LineData> {
        fun isPlaying(): Boolean
        fun getCurrentTime(): Long
        fun getCurrentPosition(): Int
        fun setCurrentPosition(currentPosition: Int)

        fun play(timeMillis: Long)

        /**
         * isNative defaults to true, so callers may leave it out.
         */
        fun showSubtitleMenu(
            showSubtitle: Boolean,
            isSubtitleChecked: Boolean,
            isNativeSubtitleChecked: Boolean,
            nativeLang: String,
            isNative: Boolean = true
        )
        fun smoothTransitionToNextScreen()
        fun showReportButton(isVisible: Boolean)
        fun startListening()
        fun autoAdvanceToNextActivity()
        fun forceDismissTooltip()
        fun forceNextLine(line: Int)
        fun showLoading(isLoading: Boolean)
        fun close()
        fun stop()
        fun goToNextScreen()
        fun goToCqResult()
        fun goToWatchEndScreen()
        fun showNavigationForward(show: Boolean)
        fun showNavigationBackward(show: Boolean)
        /**
         * onFinish defaults to null, so callers need not pass a completion callback.
         */
        fun showPlayerControls(visible: Boolean, animate: Boolean, onFinish: (() -> Unit)? = null)
    }
}
