/*
 * Runs the speak-practice screen: a video player child fragment, a pager of transcript lines, a
 * bead progress bar and an optional word-detail panel, with user actions passed to an injected
 * presenter that drives the screen back through SpeakModeContract.View. onViewCreated injects,
 * reads the PlayerParam argument, binds the presenter and hands it the param; setup() then
 * attaches the child fragments and listeners and calls presenter.start() last. The shared flag
 * wordDetailShown blocks navigation and bead taps while the detail panel is open; the pager is
 * also dimmed and cannot be swiped then. Slow-speak and compare-speech clips share one lazily
 * built audio player, which is stopped whenever the video plays or recording starts. Microphone
 * permission is checked before recording, with a rationale dialog, a snackbar that opens app
 * settings, and a flag that keeps onResume from resuming the presenter right after the system
 * permission dialog.
 */
package com.galteren.android.player.module.wls.speak

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.presentation.view.progress.BeadProgressView
import com.galteren.android.core.lib.presentation.view.progress.BeadState
import com.galteren.android.core.lib.utils.ScreenUtils
import com.galteren.android.core.lib.utils.VideoSize
import com.galteren.android.core.lib.utils.activity.addFragment
import com.galteren.android.core.lib.utils.activity.hideFragment
import com.galteren.android.core.lib.utils.activity.isInFragmentStack
import com.galteren.android.core.lib.utils.activity.showFragment
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.audio.AudioPlayer
import com.galteren.android.player.module.common.player.audio.ExoAudioPlayer
import com.galteren.android.player.module.common.player.video.PlayerListener
import com.galteren.android.player.module.common.player.video.SpeakPlayerControlListener
import com.galteren.android.player.module.common.viewpager.TranscriptOnPageListener
import com.galteren.android.player.module.common.viewpager.TranscriptPagerListener
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.SpeakModeFragmentBinding
import com.galteren.android.player.module.video.PlayerParam
import com.galteren.android.player.module.wls.BaseWlsFragment
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.speak.adapter.SpokenLineWordAdapter
import com.galteren.android.player.module.wls.speak.line.SpeakLineStateAdapter
import com.galteren.android.player.module.wls.speak.player.SpeakModePlayerFragment
import com.galteren.android.player.module.wls.speak.player.SpeakPlayerFocus
import com.galteren.android.player.module.wls.speak.player.SpeakPlayerState
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryActivity
import com.galteren.android.player.module.wls.speak.summary.SpeakSummaryParam
import com.galteren.android.player.module.wls.word.WordDetail
import com.galteren.android.player.module.wls.word.WordDetailFragment
import com.galteren.android.player.module.wls.word.WordDetailState
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import permissions.dispatcher.PermissionRequest

/**
 * Implements the player, control, word, page and bead listener interfaces so the child fragments,
 * pager adapter and progress view all call back into this one object.
 */
class SpeakModeFragment :
    BaseWlsFragment(R.layout.speak_mode_fragment), SpeakModeContract.View, PlayerListener,
    SpeakPlayerControlListener, SpokenLineWordAdapter.EventListener, TranscriptOnPageListener,
    BeadProgressView.BeadViewListener,
    ActivityCompat.OnRequestPermissionsResultCallback {

    private val binding: SpeakModeFragmentBinding by FragmentViewBindingDelegate(
        SpeakModeFragmentBinding::class.java,
        this
    )

    /**
     * Filled by Injector.inject in onViewCreated; any use before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: SpeakModeContract.ActionListener
    /**
     * Holds the most recent error dialog; each new error overwrites the reference.
     */
    private var errorAlertDialog: AlertDialog? = null
    /**
     * True while the word-detail panel is visible; set by showWordDetail and cleared by the
     * dim-overlay tap and the panel's own close listener.
     */
    private var wordDetailShown = false

    private var loadingDialog: LoadingDialog? = null
    /**
     * Set in onRequestPermissionsResult and read and reset in onResume, so only the one resume
     * that follows a permission result is affected.
     */
    private var pausedFromAskingPermission = false
    /**
     * Either newly added or found by tag in setup(); every use is a safe call, so player actions
     * before setup() do nothing.
     */
    private var playerFragment: SpeakModePlayerFragment? = null
    /**
     * Stays null when the fragment has no argument, in which case onViewCreated stops before
     * setup().
     */
    private var playerParam: PlayerParam? = null
    private var wordDetailFragment: WordDetailFragment? = null
    /**
     * Posts delayed pauses on the main thread; pending ones are dropped in cleanupResources.
     */
    private val pauseHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Built on first use with requireContext(), so that first use must happen while the fragment
     * is attached.
     */
    private val audioPlayer: AudioPlayer by lazy { ExoAudioPlayer(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come first because the presenter is used right after; setView is called
        // before setParam so the presenter has its view when it receives the param.
        Injector.inject(this)
        playerParam = getParam()
        presenter.setView(this)
        // Without a param there is nothing to play, so the presenter is never started.
        val param = playerParam ?: return
        presenter.setParam(param)
        setup()
    }

    override fun onActivityFinishing() {
        audioPlayer.stop()
        audioPlayer.destroy()
        presenter.destroy()
    }

    override fun getScreenName() = "Speak mode screen"

    override fun onResume() {
        super.onResume()
        // The permission dialog pauses the fragment; don't resume the presenter when coming back from it.
        if (!pausedFromAskingPermission) {
            presenter.resume()
        }
        // Reset unconditionally so later resumes reach the presenter again.
        pausedFromAskingPermission = false
    }

    override fun onPause() {
        super.onPause()
        // Unlike onResume, this is not gated by pausedFromAskingPermission.
        presenter.pause()
    }

    private fun getParam(): PlayerParam? {
        // Reads the value that newInstance stores under EXTRA_PARAM; returns null if none was set.
        return arguments?.getParcelable(EXTRA_PARAM)
    }

    private fun setup() {
        // When a fragment with the player tag is already present, for example one restored by the
        // child fragment manager, it is looked up instead of added again, so only one player is
        // attached.
        if (!childFragmentManager.isInFragmentStack(SpeakModePlayerFragment.TAG)) {
            playerFragment = SpeakModePlayerFragment.newInstance().also { fragment ->
                fragment?.let { safeFragment ->
                    safeFragment.addFragment(childFragmentManager, R.id.fl_player_fragment_container, SpeakModePlayerFragment.TAG)
                }
            }
        } else {
            // The safe cast leaves playerFragment null if the tagged fragment is of another type.
            playerFragment = childFragmentManager.findFragmentByTag(SpeakModePlayerFragment.TAG) as? SpeakModePlayerFragment
        }
        binding.apply {
            sbpvSpeakMode.setBeadListener(this@SpeakModeFragment)

            ivNavBackward.setOnClickListener {
                // Arrow taps are ignored while the word detail is open; the same rule applies to
                // the forward arrow.
                if (!wordDetailShown){
                    presenter.onNavigationBackward()
                }
            }
            ivNavForward.setOnClickListener {
                if (!wordDetailShown){
                    presenter.onNavigationForward()
                }
            }
            // Tapping the dimmed overlay closes the word detail: it stops the explanation,
            // restores swipe, removes the dim, hides the panel and asks the presenter to resume
            // the line from the player's current position.
            vSpeakModeDimmed.setOnClickListener {
                if (wordDetailShown) {
                    wordDetailFragment?.stopExplainingWord()
                    enableSwipe(true)
                    dimLinePager(false)
                    wordDetailFragment?.let { fragment ->
                        fragment.hideFragment(childFragmentManager)
                    }
                    wordDetailShown = false
                    playerFragment?.let { fragment ->
                        presenter.resumeLine(fragment.getCurrentTime())
                    }
                }
            }
        }

        // Records the mic permission state once at setup; onRecordClick and
        // onRequestPermissionsResult record the later "Prompt" and "Granted" states.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            presenter.trackMicPermission("Enabled")
        } else {
            presenter.trackMicPermission("Disabled")
        }
        // Tied to the view lifecycle, not the fragment's; only onDestroy does work, releasing the
        // audio player, the presenter and pending pauses when the view goes away.
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                cleanupResources()
                super.onDestroy(owner)
            }
        })
        // Started last because presenter callbacks such as loadVideo and initializePager rely on
        // the player fragment and listeners set up above.
        presenter.start()
    }

    override fun setTitle(title: String) {
        // The title is applied only when hosted by WlsActivity; in any other host it is dropped.
        if (activity is WlsActivity) {
            (activity as WlsActivity).setCustomBarTitle(title)
        }
    }

    override fun getVideoSize(): VideoSize = ScreenUtils.getDetectedVideoSize(requireContext())

    override fun showWordDetail(show: Boolean, word: WordDetail?, state: WordDetailState, listener: (() -> Unit)?) {
        // Reuses the panel found by tag or creates one with the word, the dialog id (0 when there
        // is no param) and the title.
        wordDetailFragment = ((
            childFragmentManager.findFragmentByTag(WordDetailFragment.TAG) as? WordDetailFragment)
            ?: WordDetailFragment.newInstance(
                wordDetail = word,
                dialogId = getParam()?.dialogId ?: 0L,
                dialogTitle = presenter.getTitle()
            )
            )
        // The close listener is replaced on each call; it undoes the panel state like the overlay
        // tap but does not call stopExplainingWord.
        wordDetailFragment?.setListener {
            enableSwipe(true)
            dimLinePager(false)
            wordDetailFragment?.let { fragment ->
                fragment.hideFragment(childFragmentManager)
            }
            wordDetailShown = false
            playerFragment?.let { fragment ->
                presenter.resumeLine(fragment.getCurrentTime())
            }
        }

        val wordDetailInStack =
            childFragmentManager.isInFragmentStack(WordDetailFragment.TAG)
        if (show) {
            // A new panel receives the word through newInstance and is added into the player
            // container; an existing one gets the word through setWord and is only shown again.
            if(wordDetailInStack.not()){
                wordDetailFragment?.let { fragment ->
                    fragment.addFragment(childFragmentManager, R.id.fl_player_fragment_container, WordDetailFragment.TAG)
                }
            } else {
                wordDetailFragment?.setWord(word)
                wordDetailFragment?.let { fragment ->
                    fragment.showFragment(childFragmentManager)
                }
            }
            // While the panel is open, pager swipes are off and the dim overlay is visible so taps
            // outside the panel reach the overlay.
            enableSwipe(false)
            dimLinePager(true)
        } else {
            enableSwipe(true)
            dimLinePager(false)
            // Hiding is skipped when the panel was never added.
            if (wordDetailInStack) {
                wordDetailFragment?.let { fragment ->
                    fragment.hideFragment(childFragmentManager)
                }
            }
        }
        // Updated in both branches, so the flag always matches the last requested state.
        wordDetailShown = show
    }

    override fun isSubtitleShown(): Boolean = false

    override fun isWordDetailShown() = wordDetailShown

    override fun isSlowSpeakPlaying() = false

    override fun showSubtitleMenu(show: Boolean) {
    }

    /**
     * Builds the line pager. The offscreen limit is capped at 5: 3 lines give 3, 12 lines give 5.
     */
    override fun initializePager(currentPosition: Int, lineIds: List<Long>, isReversePlayer: Boolean) {
        binding.vpSmLineFragment.adapter =
            SpeakLineStateAdapter(lineIds, isReversePlayer, this@SpeakModeFragment)
        binding.vpSmLineFragment.setCurrentItem(currentPosition)
        binding.vpSmLineFragment.offscreenPageLimit = lineIds.size.coerceAtMost(5)
        // The callback gets the line count and reports page events back to this fragment's page
        // methods.
        binding.vpSmLineFragment.registerOnPageChangeCallback(
            TranscriptPagerListener(
                lineIds.size,
                this@SpeakModeFragment,
            )
        )
    }

    override fun setLine(unitTranscriptPosition: Int) {
        // Moving to another page fires the page callback, which restarts playback from that line's
        // start time.
        binding.vpSmLineFragment.setCurrentItem(unitTranscriptPosition)
    }

    override fun setLines(unitTranscriptPosition: Int, lines: List<SpeakLineData>) {
    }

    override fun onRecordingVolumeChange(volume: Int) {
        playerFragment?.setVolumeMeterValue(volume)
    }

    override fun onRecordingRejectionError(rejectionCode: Int) {
        // Maps each rejection code to a message; codes outside 0 to 10 fall back to the default
        // recognizer error text.
        val recordingError =
            when (rejectionCode) {
                0, 4, 7 -> getString(R.string.speak_all_words_clearly)
                1, 2, 6 -> getString(R.string.please_try_again)
                3 -> getString(R.string.please_speak_again_in_a_quite_place)
                5 -> getString(R.string.sorry_we_didnt_hear_you_clearly)
                8 -> getString(R.string.please_try_recording_again)
                9 -> getString(R.string.something_went_wrong_please_try_again)
                10 -> getString(R.string.please_speak_again)
                else -> getString(R.string.default_recognizer_error)
            }

        // The dialog is shown only while attached to an activity; it can be cancelled or closed
        // with OK.
        activity?.let { nonNullActivity ->
            errorAlertDialog =
                AlertDialog.Builder(nonNullActivity, R.style.AlertDialogTheme)
                    .setMessage(recordingError)
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                    }.create()
            errorAlertDialog?.show()
        }
    }

    override fun noConnectionError() {
        activity?.let { nonNullActivity ->
            errorAlertDialog =
                AlertDialog.Builder(nonNullActivity, R.style.AlertDialogTheme)
                    .setMessage(getString(R.string.no_connection_videos))
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                    }.create()
            errorAlertDialog?.show()
        }
    }

    override fun micNotAvailableError() {
        activity?.let { nonNullActivity ->
            errorAlertDialog =
                AlertDialog.Builder(nonNullActivity, R.style.AlertDialogTheme)
                    .setMessage(getString(R.string.mic_not_available_error))
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                        dialog.dismiss()
                    }.create()
            errorAlertDialog?.show()
        }
    }

    override fun stopAudio() {
        audioPlayer.stop()
    }

    /**
     * The pause always goes through the handler, so even a zero delay runs on a later main-loop
     * pass, and cleanupResources can still cancel it.
     */
    override fun pausePlayer(delay: Long) {
        pauseHandler.postDelayed({
            playerFragment?.pause()
        }, delay)
    }

    override fun resumePlayer() {
        playerFragment?.resume()
    }

    /**
     * Seeks and plays from the given time, then either marks the state PLAYING, which also stops
     * extra audio, or pauses right away.
     */
    override fun forceSetPlayerTime(timeInMills: Long, autoPlay: Boolean) {
        playerFragment?.play(timeInMills)
        if (autoPlay) {
            setPlayerState(SpeakPlayerState.PLAYING)
        } else {
            pausePlayer()
        }
    }

    override fun showWarningMessage() {
        playerFragment?.showSpeakWarning(true)
    }

    override fun setProgress(progress: Int) {
        binding.sbpvSpeakMode.progress = progress
        // Scrolls the bead row so the current bead stays in view.
        binding.sbpvSpeakMode.scrollToBead(progress)
    }

    override fun setMaxProgress(maxProgress: Int) {
        binding.sbpvSpeakMode.maxProgress = maxProgress
    }

    override fun setBeadProgress(position: Int, state: BeadState, animate: Boolean) {
        // Skips updates that would not change the state, so a bead's animation is not replayed.
        if (binding.sbpvSpeakMode.getBeadState(position) != state) {
            binding.sbpvSpeakMode.setBeadState(position, state, animate)
        }
    }

    /**
     * Bead progress is one-based while lines and times are zero-based: touching bead 3 plays from
     * line index 2 and moves the pager to page 2. Ignored while the word detail is open.
     */
    override fun onBeadTouch(progress: Int, state: BeadState?) {
        if (wordDetailShown) return
        val startTimeInMillis = presenter.getTimeByProgress(progress - 1)
        setPlayerState(SpeakPlayerState.PLAYING)
        playerFragment?.play(startTimeInMillis)
        playerFragment?.hideHints()
        setLine(progress - 1)
    }

    /**
     * Registers this fragment for player and control events together with each new video, so
     * readiness, time and button callbacks reach it.
     */
    override fun loadVideo(url: String, isCached: Boolean) {
        playerFragment?.setVideoUrl(url, isCached)
        playerFragment?.setPlayerListener(this)
        playerFragment?.setControlsListener(this)
    }

    override fun onVideoReady() {
        presenter.onVideoReady()
    }

    override fun onPlayerChangeTime(timeInMillis: Long, durationInMillis: Long) {
        val isPlaying = playerFragment?.isPlaying()!!
        // Time updates reach the presenter only while the video is playing, so a paused or seeking
        // player does not advance it.
        if (isPlaying) {
            presenter.onPlayerChangeTime(timeInMillis, durationInMillis)
        }
    }

    override fun onPlaySlow() {
        presenter.onSlowSpeak()
    }

    /**
     * Stops any clip first, then loads, prepares and plays only the given time range, stopping
     * again when the range ends; the video is not paused here.
     */
    override fun playSlowSpeak(url: String, startTimeInMills: Long, endTimeInMills: Long) {
        audioPlayer.stop()
        audioPlayer.loadAudioUrl(url)
        audioPlayer.prepare()
        audioPlayer.play(startTimeInMills, endTimeInMills) {
            Log.d(TAG, "Finish slow speak")
            audioPlayer.stop()
        }
    }

    override fun stopSlowSpeak() {
        audioPlayer.stop()
    }

    override fun onCompareSpeech(url: String, startTimeInMills: Long, endTimeInMills: Long) {
        // With no clip or a zero end time there is nothing to play, so the presenter is told at
        // once that comparing finished.
        if (url.isEmpty() || endTimeInMills == 0L) {
            presenter.onCompareSpeechFinished()
            return
        }
        // Pauses the video so the recorded clip does not overlap it; the finish callback lets the
        // presenter continue.
        pausePlayer()
        audioPlayer.stop()
        audioPlayer.loadAudioUrl(url)
        audioPlayer.prepare()
        audioPlayer.play(startTimeInMills, endTimeInMills) {
            Log.d(TAG, "Finish Compare speech")
            presenter.onCompareSpeechFinished()
        }
    }

    override fun onCompareClick() {
        presenter.compareSpeech()
    }

    /**
     * Logs a "Prompt" state when permission is missing, stops clip audio, then toggles recording;
     * recording starts only with permission, otherwise the rationale dialog is shown.
     */
    override fun onRecordClick() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            presenter.trackMicPermission("Prompt")
        }
        stopAudio()
        if (presenter.isRecording()) {
            presenter.stopRecord()
        } else {
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.RECORD_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                startRecording()
            } else {
                showRationaleMsgForAudioRecording()
            }
        }
    }

    fun startRecording() {
        presenter.startRecord()
    }

    /**
     * With a PermissionRequest, the dialog buttons proceed or cancel it; without one, Allow asks
     * the system directly with request code 1 and Deny shows the settings snackbar. The dialog
     * cannot be cancelled, so a button must be chosen.
     */
    fun showRationaleMsgForAudioRecording(request: PermissionRequest? = null) {
        activity?.let { nonNullActivity ->
            val message = getString(R.string.permission_microphone_denied)
            AlertDialog.Builder(nonNullActivity, R.style.AlertDialogTheme)
                .setPositiveButton(R.string.label_allow) { _, _ ->
                    if (request != null) request.proceed()
                    else requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 1)
                }
                .setNegativeButton(R.string.label_deny) { _, _ ->
                    if (request != null) request.cancel() else showPermissionSnackbar()
                }
                .setCancelable(false)
                .setMessage(message)
                .show()
        }
    }

    override fun onSkipClick() {
        presenter.skipCurrentLine()
    }

    /**
     * PLAYING and RECORDING also stop the clip player so clip audio never runs under the video or
     * a recording.
     */
    override fun setPlayerState(state: SpeakPlayerState) {
        playerFragment?.setPlayerState(state)
        when (state) {
            SpeakPlayerState.PLAYING, SpeakPlayerState.RECORDING -> stopAudio()
            else -> {}
        }
    }

    override fun setPlayerFocus(focus: SpeakPlayerFocus) {
        playerFragment?.setPlayerFocus(focus)
    }

    /**
     * Stops audio and pauses the video before asking the presenter to show the word, whether or
     * not a panel is already open.
     */
    override fun onWordClick(wordData: WordData) {
        stopAudio()
        pausePlayer()
        if (!wordDetailShown) {
            presenter.showWordDetail(wordData)
        } else {
            presenter.showWordDetail(wordData)
        }
    }

    override fun goToSpeakEndScreen() {
        // Builds the summary input from this fragment's param plus the presenter's title and
        // score; nothing happens without a param. The result comes back through onActivityResult.
        playerParam?.let { param ->
            val speakSummaryParam = SpeakSummaryParam(
                param.dialogId,
                param.unitId,
                param.courseId,
                presenter.getTitle(),
                presenter.getSpeakScore(),
                param.isLastActivity,
                param.isLastToComplete,
                param.forceDynamicMode
            )
            startActivityForResult(
                SpeakSummaryActivity.createIntent(
                    context,
                    speakSummaryParam
                ),
                REQUEST_SUMMARY_SCREEN
            )
        }
    }

    /**
     * Position is zero-based and progress one-based: page 0 sets progress 1 and hides the back
     * arrow, page 2 sets progress 3 and shows it. Playback restarts from the selected line's start
     * time.
     */
    override fun onPageSelected(position: Int) {
        val selectedStartTimeInMills = presenter.getTimeByProgress(position)
        val weNeedToShowPreviousNavigation = position > 0
        presenter.setProgress(position + 1)
        showNavigationBackward(weNeedToShowPreviousNavigation)
        setPlayerState(SpeakPlayerState.PLAYING)
        playerFragment?.play(selectedStartTimeInMills)
        playerFragment?.hideHints()
    }

    override fun onTranscriptEnd() {
        // Pauses the video before leaving for the summary screen.
        pausePlayer()
        goToSpeakEndScreen()
    }

    override fun onUserPageScroll(isScrolledFromStart: Boolean) {}

    override fun showLoading() {
        // The dialog is created on first use with requireActivity() and reused afterwards.
        loadingDialog?.show() ?: LoadingDialog(requireActivity()).also { safeLoadingDialog ->
            loadingDialog = safeLoadingDialog
            safeLoadingDialog.show()
        }
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
    }

    override fun showRecordingHint() {
        playerFragment?.showRecordingHint()
    }

    override fun showStopRecordingHint() {
        playerFragment?.showStopRecordingHint()
    }

    override fun showCompareHint() {
        playerFragment?.showCompareHint()
    }

    override fun showTryAgainHint() {
        playerFragment?.showTryAgainHint()
    }

    override fun showSkipHint() {
        playerFragment?.showSkipHint()
    }

    override fun hideHints() {
        playerFragment?.hideHints()
    }

    override fun showNavigationBackward(show: Boolean) {
        // The arrow's parent container is hidden too, so its space collapses along with the icon;
        // the forward arrow follows the same rule.
        binding.ivNavBackward.visibility = if (show) View.VISIBLE else View.GONE
        (binding.ivNavBackward.parent as View).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showNavigationForward(show: Boolean) {
        binding.ivNavForward.visibility = if (show) View.VISIBLE else View.GONE
        (binding.ivNavForward.parent as View).visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun enableSwipe(enabled: Boolean) {
        binding.vpSmLineFragment.isUserInputEnabled = enabled
    }

    private fun dimLinePager(dim: Boolean) {
        binding.vSpeakModeDimmed.visibility = if (dim) View.VISIBLE else View.GONE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A try-again result with a non-zero "keyId" jumps to that line; a missing or zero id does
        // nothing. The request code is not checked, so every other result code is passed to the
        // activity, which then finishes.
        if (resultCode == RESULT_TRY_SPEAK_AGAIN) {
            val playedLineId: Long = data?.getLongExtra("keyId", 0) ?: 0L
            if (playedLineId == 0L) return
            presenter.jumpToLine(playedLineId)
        } else {
            activity?.setResult(resultCode)
            activity?.finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        // Set first so the resume after the system dialog does not resume the presenter. The live
        // permission state is checked rather than grantResults: granted is logged, denied shows
        // the settings snackbar.
        pausedFromAskingPermission = true
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.RECORD_AUDIO
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            presenter.trackMicPermission("Granted")
        } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_DENIED) {
            showPermissionSnackbar()
        }
    }

    /**
     * Both denial paths show the same settings snackbar.
     */
    fun onAudioRecordingDenied() = showPermissionSnackbar()

    fun onAudioRecordingNeverAskAgain() = showPermissionSnackbar()

    private fun showPermissionSnackbar() {
        activity?.let { nonNullActivity ->
            val snackBar = Snackbar.make(
                binding.llSpeakModeContainer,
                getString(R.string.permission_microphone_denied),
                Snackbar.LENGTH_LONG
            )
            // Raises the message to three lines; if the view lookup fails, the error is only
            // printed and the snackbar still shows.
            try {
                snackBar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).maxLines = 3
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // The action opens this app's details page in system settings so the microphone can be
            // enabled there.
            snackBar.setAction(getString(R.string.settings)) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                val uri = Uri.fromParts("package", nonNullActivity.packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            snackBar.show()
        }
    }

    /**
     * Releases the clip player, destroys the presenter and drops any delayed pause still queued on
     * the handler.
     */
    private fun cleanupResources() {
        audioPlayer.stop()
        audioPlayer.destroy()
        presenter.destroy()
        pauseHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val TAG = "SpeakModeFragment"

        private const val EXTRA_PARAM = "playerParam"
        /**
         * Result code from the summary screen that means "speak the line again"; any other code
         * ends the activity.
         */
        private const val RESULT_TRY_SPEAK_AGAIN = 1000
        /**
         * Request code used when the summary screen is opened.
         */
        private const val REQUEST_SUMMARY_SCREEN = 1

        /**
         * Stores the param in the arguments bundle, where getParam reads it; Android keeps
         * fragment arguments when the fragment is recreated.
         */
        fun newInstance(param: PlayerParam): SpeakModeFragment {
            val args = Bundle()
            val fragment = SpeakModeFragment()
            args.putParcelable(EXTRA_PARAM, param)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Pager scroll-state and scroll-offset events are not used by this screen.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    override fun getWlsFragmentTag() = TAG
}
