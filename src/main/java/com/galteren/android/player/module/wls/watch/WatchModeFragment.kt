/*
 * Runs the watch mode screen: it hosts a video player child fragment, a pager of transcript lines,
 * a bead progress bar, a slow-speech audio player and overlay fragments for the subtitle menu and
 * word details. The presenter makes the decisions, and this view forwards taps, pager events and
 * player callbacks to it, then carries out its show, hide, play and navigation commands. The
 * subtitleVisible and wordDetailVisible flags record which overlay is open; while either is set,
 * navigation and bead taps are ignored. Setup must run in order: inject, attach the view, pass the
 * param, wire the children, then start the presenter. Cleanup is tied to the view lifecycle's
 * destroy.
 */
package com.galteren.android.player.module.wls.watch

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.enums.TranslationSource
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.core.lib.presentation.view.dialog.LoadingDialog
import com.galteren.android.core.lib.presentation.view.progress.BeadProgressView
import com.galteren.android.core.lib.presentation.view.progress.BeadState
import com.galteren.android.core.lib.presentation.view.text.SentenceTextView
import com.galteren.android.core.lib.utils.ScreenUtils
import com.galteren.android.core.lib.utils.VideoSize
import com.galteren.android.core.lib.utils.activity.addFragment
import com.galteren.android.core.lib.utils.activity.hideFragment
import com.galteren.android.core.lib.utils.activity.isInFragmentStack
import com.galteren.android.core.lib.utils.activity.showFragment
import com.galteren.android.core.lib.utils.view.FragmentViewBindingDelegate
import com.galteren.android.core.lib.utils.view.setHeight
import com.galteren.android.player.module.Constants
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.audio.AudioPlayer
import com.galteren.android.player.module.common.player.audio.ExoAudioPlayer
import com.galteren.android.player.module.common.player.video.ControlsListener
import com.galteren.android.player.module.common.player.video.PlayerListener
import com.galteren.android.player.module.common.viewpager.TranscriptOnPageListener
import com.galteren.android.player.module.common.viewpager.TranscriptPagerListener
import com.galteren.android.player.module.dagger.Injector
import com.galteren.android.player.module.databinding.WatchModeFragmentBinding
import com.galteren.android.player.module.wls.BaseWlsFragment
import com.galteren.android.player.module.wls.WlsActivity
import com.galteren.android.player.module.wls.subtitle.SubtitleFragment
import com.galteren.android.player.module.wls.watch.adapter.WatchLineStateAdapter
import com.galteren.android.player.module.wls.watch.player.WatchModePlayerFragment
import com.galteren.android.player.module.wls.watchend.WatchEndActivity
import com.galteren.android.player.module.wls.word.ReportSuccessListener
import com.galteren.android.player.module.wls.word.ReportWordTranslationFragment
import com.galteren.android.player.module.wls.word.WordDetail
import com.galteren.android.player.module.wls.word.WordDetailFragment
import com.galteren.android.player.module.wls.word.WordDetailState
import com.galteren.android.player.module.wls.word.data.ReportContent
import com.galteren.android.player.module.wls.word.data.ReportTranslationData
import com.galteren.android.quiz.module.cq.base.ComprehensionQuizParentActivity
import javax.inject.Inject
import kotlin.math.min

class WatchModeFragment :
    BaseWlsFragment(R.layout.watch_mode_fragment),
    WatchModeContract.View,
    ControlsListener,
    SentenceTextView.OnSentenceClickListener,
    BeadProgressView.BeadViewListener,
    PlayerListener,
    ReportSuccessListener,
    SubtitleFragment.EventListener,
    TranscriptOnPageListener {
    /**
     * Child fragments are cached here after they are looked up or created. This lets later calls
     * reach them without asking the fragment manager again.
     */
    private var subtitleFragment: SubtitleFragment? = null
    private var wordDetailFragment: WordDetailFragment? = null
    private var playerFragment: WatchModePlayerFragment? = null
    private var playerControlsFragment: WatchModePlayerFragment.ControlsFragment? = null
    /**
     * These flags are set to whatever show flag was last requested, and closing paths reset them.
     * Navigation and bead handlers read them to block input while an overlay is open.
     */
    private var subtitleVisible = false
    private var wordDetailVisible = false

    /**
     * This is the delay in milliseconds before smoothTransitionToNextScreen moves on, so 300 ms
     * pass between the request and goToNextScreen.
     */
    private val transitionMillis = 300L

    /**
     * The presenter is only set by Injector.inject in onViewCreated, so any use before that throws
     * an uninitialized-property error.
     */
    @Inject
    lateinit var presenter: WatchModeContract.ActionListener

    private val binding by FragmentViewBindingDelegate(WatchModeFragmentBinding::class.java, this)
    /**
     * This handler posts to the main thread for delayed screen transitions, and cleanupResources
     * clears its queue.
     */
    private val transitionHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * One Runnable instance is kept so that every post schedules the same object.
     */
    private val goToNextScreenRunnable: Runnable by lazy {
        Runnable {
            goToNextScreen()
        }
    }
    /**
     * This handler queues the delayed pauses from pausePlayer; cleanupResources removes them.
     */
    private val pauseHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * The player is created on first use with the host activity, so the fragment must be attached
     * at that point.
     */
    private val slowSpeakPlayer: AudioPlayer by lazy { ExoAudioPlayer(requireActivity()) }
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireActivity())
    }

    override fun getScreenName(): String = "Watch mode screen"

    /**
     * The order of steps matters here: injection supplies the presenter, setView must come before
     * setParam, and setup ends by starting the presenter.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        Injector.inject(this)

        presenter.setView(this)

        // When there is no param, the method returns before setup, so no listeners are wired and
        // the presenter never starts.
        val param = getParam() ?: return
        presenter.setParam(param)

        setup()
    }

    override fun onActivityFinishing() {
        presenter.destroy()
    }

    override fun getWlsFragmentTag(): String = TAG

    /**
     * This returns null when the fragment has no arguments or the key is missing.
     */
    private fun getParam(): WatchModeParam? = arguments?.getParcelable(EXTRA_PARAM)

    /**
     * The player fragment is reused when it is already in the stack, for example after the
     * fragment is recreated. This avoids adding a second player under the same tag.
     */
    private fun setup() {
        if (!childFragmentManager.isInFragmentStack(WatchModePlayerFragment.TAG)) {
            playerFragment = WatchModePlayerFragment.newInstance()
            playerFragment?.let { it.addFragment(childFragmentManager, R.id.fl_watch_fragment_container, WatchModePlayerFragment.TAG) }
        } else {
            playerFragment = childFragmentManager.findFragmentByTag(WatchModePlayerFragment.TAG) as? WatchModePlayerFragment
        }
        // The controls fragment is looked up by its layout id rather than added here. A null
        // result leaves the controls unwired.
        playerControlsFragment = childFragmentManager.findFragmentById(R.id.wm_player_controls_fragment) as WatchModePlayerFragment.ControlsFragment?
        playerControlsFragment?.setControlsListener(this)

        binding.sbpvWatchMode.setBeadListener(this)

        // Backward navigation does nothing while the subtitle menu or word detail is showing.
        binding.ivWmNavBackward.setOnClickListener {
            if (!subtitleVisible && !wordDetailVisible) {
                presenter.onNavigationBackward()
            }
        }

        // Before the report dialog opens, the player is paused. When no line is available, the id
        // falls back to 0, the texts to empty strings and the source to UNKNOWN. The transcript
        // doubles as the label and the line id doubles as the word id.
        binding.llReportButton.setOnClickListener {
            pausePlayer()

            val line = presenter.getTranscriptLine()
            val lineId: Long = line?.lineId ?: 0
            val title: String = presenter.getTitle()
            val dialogId = getParam()?.dialogId ?: 0L
            val translation = line?.translation ?: ""
            val transcript = line?.transcript ?: ""
            val translationSourceId = line?.translationSourceId ?: TranslationSource.UNKNOWN.id

            val data = ReportTranslationData(
                isTranscript = true,
                lineId = lineId,
                translation = translation,
                transcript = transcript,
                translationSourceId = translationSourceId,
                label = transcript,
                wordId = lineId,
                dialogId = dialogId,
                dialogTitle = title,
            )

            ReportWordTranslationFragment
                .newInstance(data)
                .show(childFragmentManager, "")
        }

        binding.ivWmNavForward.setOnClickListener {
            if (!subtitleVisible && !wordDetailVisible) {
                presenter.onNavigationForward()
            }
        }

        // A tap on the dim overlay closes whichever overlay is open. The word detail branch
        // repeats the close listener set in showWordDetail: it stops the explanation, restores the
        // controls and pager, hides the fragment and resumes playback.
        binding.vWatchModeDimmed.setOnClickListener {
            if (subtitleVisible) {
                onSubtitleContinue()
            }
            if (wordDetailVisible) {
                wordDetailFragment?.stopExplainingWord()
                showPlayerControls(true, false)
                showDivider(false)
                lockLinePager(false)
                dimLinePager(false)
                wordDetailFragment?.let { it.hideFragment(childFragmentManager) }
                wordDetailVisible = false
                resumePlayer()
            }
        }

        // The observer is bound to the view lifecycle, so cleanupResources runs when the view is
        // destroyed, even if the fragment itself survives. The other callbacks only call super.
        viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                }

                override fun onStart(owner: LifecycleOwner) {
                    super.onStart(owner)
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                }

                override fun onPause(owner: LifecycleOwner) {
                    super.onPause(owner)
                }

                override fun onStop(owner: LifecycleOwner) {
                    super.onStop(owner)
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    cleanupResources()
                    super.onDestroy(owner)
                }
            },
        )

        // The presenter starts last, once the player, controls, bead listener and click handlers
        // are in place.
        presenter.start()
    }

    override fun getVideoSize(): VideoSize = ScreenUtils.getDetectedVideoSize(requireContext())

    /**
     * A bead that is FINISHED is never changed. For example, a request to set bead 4 to another
     * state is ignored when bead 4 is already FINISHED. Requests that repeat the current state are
     * skipped.
     */
    override fun setBeadProgress(
        position: Int,
        state: BeadState,
        animate: Boolean,
    ) {
        val oldState = binding.sbpvWatchMode.getBeadState(position)
        if (oldState != state && oldState != BeadState.FINISHED) {
            binding.sbpvWatchMode.setBeadState(position, state, animate)
        }
    }

    /**
     * The time is 0 when there is no player fragment.
     */
    override fun getCurrentTime(): Long = playerFragment?.getCurrentTime() ?: 0

    override fun onResume() {
        presenter.resume()
        super.onResume()
    }

    override fun onPause() {
        presenter.pause()
        super.onPause()
    }

    /**
     * The video is stopped on every onStop, separately from the presenter's pause in onPause.
     */
    override fun onStop() {
        playerFragment?.stop()
        super.onStop()
    }

    override fun isPlaying(): Boolean = playerFragment?.isPlaying() ?: false

    override fun setTitle(title: String) {
        // The title is only applied when the host is a WlsActivity; any other host ignores it.
        when (val activity = activity) {
            is WlsActivity -> activity.setCustomBarTitle(title)
        }
    }

    /**
     * Player callbacks reach this fragment only after this call, which registers it as the player
     * listener.
     */
    override fun startListening() {
        playerFragment?.setPlayerListener(this)
    }

    override fun loadVideo(
        url: String,
        fromLocal: Boolean,
    ) {
        playerFragment?.setVideoUrl(url, fromLocal)
    }

    /**
     * The pager gets one page per line id, and up to 5 pages are kept offscreen: 3 lines give a
     * limit of 3, and 12 lines give 5. The page callback is told the page count so it can report
     * the transcript's end.
     */
    override fun setLines(
        position: Int,
        lines: List<LineData>,
    ) {
        binding.vpWmLineFragment.adapter = WatchLineStateAdapter(lines.map { it.lineId }, this)
        binding.vpWmLineFragment.offscreenPageLimit = min(lines.size, 5)
        binding.vpWmLineFragment.registerOnPageChangeCallback(
            TranscriptPagerListener(
                pageCount = lines.size,
                listener = this,
            ),
        )
    }

    /**
     * The item is only set when it differs from the current one, so setting the same page does not
     * trigger another page change.
     */
    override fun setLine(position: Int) {
        if (binding.vpWmLineFragment.currentItem != position) {
            binding.vpWmLineFragment.currentItem = position
        }
    }

    override fun getCurrentPosition(): Int = binding.vpWmLineFragment.currentItem

    override fun setCurrentPosition(position: Int) {
        binding.vpWmLineFragment.currentItem = position
    }

    /**
     * This jumps straight to the page without the smooth-scroll animation used by setLine and
     * setCurrentPosition.
     */
    override fun forceNextLine(position: Int) {
        binding.vpWmLineFragment.setCurrentItem(position, false)
    }

    /**
     * The label reads progress over max, for example "3/10". The report button's state is
     * refreshed only while it is visible. Lines recorded in ReportContent show the reported state;
     * other lines reset to the clickable flag.
     */
    override fun setProgress(progress: Int) {
        binding.sbpvWatchMode.progress = progress
        binding.tvWatchModeProgress.text = "$progress/${binding.sbpvWatchMode.maxProgress}"
        binding.sbpvWatchMode.scrollToBead(progress)
        if (binding.llReportButton.isVisible) {
            val lineId = presenter.getLineId(progress)
            val isReported = ReportContent.hasLineReported(lineId)
            if (isReported) {
                setReportedUI()
            } else {
                binding.ivReportIcon.setImageResource(R.drawable.icon_flag)
                binding.tvReport.text = getString(R.string.report)
                binding.llReportButton.isClickable = true
            }
        }
    }

    override fun setMaxProgress(maxProgress: Int) {
        binding.sbpvWatchMode.maxProgress = maxProgress
    }

    /**
     * The tooltip is hidden, and the presenter is told the user has dealt with it.
     */
    override fun forceDismissTooltip() {
        presenter.showTooltip(false)
        presenter.setHasUserClickedTooltip(true)
    }

    /**
     * An existing word detail fragment is reused when found by tag. Otherwise a new one is built
     * with this word and autoPlay on. The close listener is set again on each call. For a fragment
     * already in the stack, setWord updates the content before it is shown. Hiding only happens
     * when the fragment is in the stack.
     */
    override fun showWordDetail(
        show: Boolean,
        word: WordDetail?,
        state: WordDetailState,
        listener: (() -> Unit)?,
    ) {
        val foundFragment =
            childFragmentManager.findFragmentByTag(WordDetailFragment.TAG) as? WordDetailFragment
        wordDetailFragment = foundFragment ?: WordDetailFragment.newInstance(
            wordDetail = word,
            dialogId = getParam()?.dialogId ?: 0,
            dialogTitle = presenter.getTitle(),
            autoPlay = true,
        )

        wordDetailFragment?.setListener {
            wordDetailFragment?.stopExplainingWord()
            showPlayerControls(true, false)
            showDivider(false)
            lockLinePager(false)
            dimLinePager(false)
            wordDetailFragment?.let { it.hideFragment(childFragmentManager) }
            wordDetailVisible = false
            resumePlayer()
        }
        val inFragmentStack = childFragmentManager.isInFragmentStack(WordDetailFragment.TAG)
        if (show) {
            showDivider(true)
            lockLinePager(true)
            dimLinePager(true)

            if (!inFragmentStack) {
                wordDetailFragment?.let { it.addFragment(childFragmentManager, R.id.fl_watch_fragment_container, WordDetailFragment.TAG) }
            } else {
                wordDetailFragment?.setWord(word)
                wordDetailFragment?.let { it.showFragment(childFragmentManager) }
            }
        } else if (inFragmentStack) {
            showDivider(false)
            lockLinePager(false)
            dimLinePager(false)
            wordDetailFragment?.let { it.hideFragment(childFragmentManager) }
        }
        wordDetailVisible = show
    }

    /**
     * This overload only passes the request to the presenter. The five-argument overload below is
     * the one that changes the subtitle fragment.
     */
    override fun showSubtitleMenu(show: Boolean) {
        presenter.onShowSubtitleMenu(show)
    }

    /**
     * Each call reconfigures the fragment, setting the native language, listener, checked states
     * and switch visibility, whether it is being shown or hidden. It is added on first show and
     * shown or hidden afterwards.
     */
    override fun showSubtitleMenu(
        show: Boolean,
        isSubtitleChecked: Boolean,
        isNativeSubtitleChecked: Boolean,
        nativeLanguage: String,
        showSubtitleSwitch: Boolean,
    ) {
        println("showSubtitleMenu nativeLanguage:  $nativeLanguage")
        val foundFragment =
            childFragmentManager.findFragmentByTag(SubtitleFragment.TAG) as? SubtitleFragment
        subtitleFragment = foundFragment ?: SubtitleFragment.newInstance()
        subtitleFragment?.setNativeLanguage(nativeLanguage)
        subtitleFragment?.setListener(this)
        subtitleFragment?.setIsNativeLanguageChecked(isNativeSubtitleChecked)
        subtitleFragment?.setIsSubtitleChecked(isSubtitleChecked)
        subtitleFragment?.showSubtitleSwitch(showSubtitleSwitch)

        val inFragmentStack = childFragmentManager.isInFragmentStack(SubtitleFragment.TAG)
        if (show) {
            if (!inFragmentStack) {
                subtitleFragment?.let { it.addFragment(childFragmentManager, R.id.fl_watch_fragment_container, SubtitleFragment.TAG) }
            } else {
                subtitleFragment?.let { it.showFragment(childFragmentManager) }
            }
        } else if (inFragmentStack) {
            subtitleFragment?.let { it.hideFragment(childFragmentManager) }
        }
        subtitleVisible = show
    }

    /**
     * Without animation, only visibility is switched and onFinish is not called. With animation,
     * the height grows to the controls' height or shrinks from it to 0. That path needs
     * playerControlsFragment and its height to be non-null, or the !! throws.
     */
    override fun showPlayerControls(
        show: Boolean,
        animate: Boolean,
        onFinish: (() -> Unit)?,
    ) {
        if (!animate) {
            binding.flWmPlayerControls.visibility = if (show) View.VISIBLE else View.GONE
            return
        }

        val view = binding.flWmPlayerControls
        val controlsHeight = playerControlsFragment?.getHeight()

        if (show) {
            view.setHeight(
                toHeight = controlsHeight!!,
                animate = animate,
                onFinish = onFinish,
            )
        } else {
            view.setHeight(
                fromHeight = controlsHeight!!,
                toHeight = 0,
                animate = animate,
                onFinish = onFinish,
            )
        }
    }

    override fun isWordDetailShown(): Boolean = wordDetailVisible

    override fun isSubtitleShown(): Boolean = subtitleVisible

    override fun isSlowSpeakPlaying(): Boolean = slowSpeakPlayer.isPlaying()

    /**
     * Both the video and the controls fragment's play state are started, so the controls match
     * playback.
     */
    override fun play(timeInMillis: Long) {
        playerFragment?.play(timeInMillis)
        playerControlsFragment?.play()
    }

    /**
     * Any earlier clip is stopped and reset before the new URL loads, so only the range from
     * startTime to endTime of this clip plays. The player stops itself when the range ends.
     */
    override fun playSlowSpeak(
        url: String,
        startTime: Long,
        endTime: Long,
    ) {
        slowSpeakPlayer.stop()
        slowSpeakPlayer.reset()
        slowSpeakPlayer.loadAudioUrl(url)
        slowSpeakPlayer.play(
            startTime = startTime,
            endTime = endTime,
            onFinish = {
                slowSpeakPlayer.stop()
            },
        )
    }

    override fun stopSlowSpeak() {
        slowSpeakPlayer.stop()
    }

    override fun stop() {
        playerFragment?.stop()
    }

    /**
     * The pause runs after the given delay on pauseHandler. If the view is destroyed first,
     * cleanupResources drops it.
     */
    override fun pausePlayer(delay: Long) {
        pauseHandler.postDelayed({
            playerControlsFragment?.pause()
            playerFragment?.pause()
        }, delay)
    }

    /**
     * Video and controls resume together, mirroring play.
     */
    override fun resumePlayer() {
        playerFragment?.resume()
        playerControlsFragment?.play()
    }

    override fun onPlaySlow() {
        presenter.onSlowSpeak()
    }

    /**
     * A held rewind does nothing; only a tap (onRewind) acts.
     */
    override fun onHoldRewind() {}

    /**
     * Slow speech stops on any rewind tap, but the presenter only moves back when no overlay is
     * open.
     */
    override fun onRewind() {
        stopSlowSpeak()
        if (!subtitleVisible && !wordDetailVisible) {
            presenter.onNavigationBackward()
        }
    }

    /**
     * Slow speech is stopped first so it does not play over the video.
     */
    override fun onPlay() {
        stopSlowSpeak()
        playerFragment?.onPlay()
    }

    override fun onPauseControl() {
        playerFragment?.onPauseControl()
    }

    override fun onHoldFastForward() {}

    /**
     * This mirrors onRewind: slow speech always stops, and forward navigation is blocked while an
     * overlay is open.
     */
    override fun onFastForward() {
        stopSlowSpeak()
        if (!subtitleVisible && !wordDetailVisible) {
            presenter.onNavigationForward()
        }
    }

    /**
     * Bead touches are ignored while either overlay is showing.
     */
    override fun onBeadTouch(
        progress: Int,
        state: BeadState?,
    ) {
        if (!wordDetailVisible && !subtitleVisible) {
            presenter.onBeadTouch(progress)
        }
    }

    override fun onVideoReady() {
        presenter.onVideoReady()
    }

    override fun onPlayerChangeTime(
        timeInMillis: Long,
        durationInMillis: Long,
    ) {
        presenter.onPlayerChangeTime(timeInMillis, durationInMillis)
    }

    /**
     * Opening subtitles pauses the video and slow speech and dismisses the tooltip. It then shows
     * the controls without animation, asks the presenter to open the menu, and dims and locks the
     * line pager.
     */
    override fun onShowSubtitles() {
        pausePlayer()
        stopSlowSpeak()
        playerFragment?.onShowSubtitles()
        forceDismissTooltip()
        showPlayerControls(true, false)
        showSubtitleMenu(true)
        showDivider(true)
        lockLinePager(true)
        dimLinePager(true)
    }

    /**
     * Closing the subtitle menu restores the divider, pager and controls, but it does not resume
     * the player, unlike closing the word detail.
     */
    override fun onSubtitleContinue() {
        showPlayerControls(true, false)
        showDivider(false)
        lockLinePager(false)
        dimLinePager(false)
        subtitleFragment?.let { it.hideFragment(childFragmentManager) }
        subtitleVisible = false
    }

    override fun onSubtitleTurned(on: Boolean) {
        presenter.onSubtitleTurned(on)
    }

    /**
     * The report button is shown only while native subtitles are on.
     */
    override fun onNativeSubtitleTurned(on: Boolean) {
        presenter.onNativeSubtitleTurned(on)
        binding.llReportButton.isVisible = on
    }

    override fun onWordClick(word: WordData) {
        presenter.onWordClick(word)
    }

    override fun onTooltipClick() {
        forceDismissTooltip()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * The transcript's end moves on at once, with no delay, after stopping slow speech and the
     * video.
     */
    override fun onTranscriptEnd() {
        stopSlowSpeak()
        stop()
        goToNextScreen()
    }

    /**
     * The parent view is hidden along with the arrow, so its container also leaves the layout.
     */
    override fun showNavigationBackward(show: Boolean) {
        binding.ivWmNavBackward.visibility = if (show) View.VISIBLE else View.GONE
        (binding.ivWmNavBackward.parent as View).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showNavigationForward(show: Boolean) {
        binding.ivWmNavForward.visibility = if (show) View.VISIBLE else View.GONE
        (binding.ivWmNavForward.parent as View).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Only scrolls the user started seek the video. Progress counts from 1 and pager items from 0,
     * so page index 4 gives progress 5, and the presenter maps that to a time to play from.
     */
    override fun onUserPageScroll(userControl: Boolean) {
        if (userControl) {
            stopSlowSpeak()
            val requiredProgress = binding.vpWmLineFragment.currentItem + 1
            val time = presenter.getTimeByProgress(requiredProgress)
            play(time)
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
    }

    override fun onPageSelected(position: Int) {
        presenter.onPageSelected(position)
    }

    override fun close() {
        activity?.finish()
    }

    /**
     * The next screen follows after transitionMillis (300 ms); cleanupResources cancels it if the
     * view is destroyed first.
     */
    override fun smoothTransitionToNextScreen() {
        transitionHandler.postDelayed(goToNextScreenRunnable, transitionMillis)
    }

    /**
     * The dialog is created on the first call, even if that call hides it.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            loadingDialog.show()
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only CONTINUE_WATCHING_RESULT_CODE resumes watching. Other results, and the request code,
        // are ignored here.
        if (resultCode == Constants.CONTINUE_WATCHING_RESULT_CODE) {
            presenter.onContinueWatching()
        }
    }

    override fun goToNextScreen() {
        presenter.onGoToNextScreen()
    }

    /**
     * The watch end screen is started for a result, and onActivityResult reads it when the screen
     * returns.
     */
    override fun goToWatchEndScreen() {
        val param = presenter.buildWatchEndParam()
        val intent = WatchEndActivity.createIntent(context, param)
        startActivityForResult(intent, 1)
    }

    override fun goToCqResult() {
        val param = presenter.buildComprehensionQuizParam()
        val intent = ComprehensionQuizParentActivity.createIntent(context, param)
        startActivityForResult(intent, 1001)
    }

    override fun showReportButton(show: Boolean) {
        binding.llReportButton.isVisible = show
    }

    override fun autoAdvanceToNextActivity() {
        // The hosting activity finishes with result NEXT_ACTIVITY_RESULT_CODE for its caller.
        activity?.setResult(Constants.NEXT_ACTIVITY_RESULT_CODE)
        activity?.finish()
    }

    /**
     * INVISIBLE keeps the divider's space in the layout, whereas the dim overlay uses GONE.
     */
    private fun showDivider(show: Boolean) {
        binding.vWatchModeDivider.visibility = if (show) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Locking only blocks user swipes. The programmatic setCurrentItem calls in setLine and
     * forceNextLine still move the pager.
     */
    private fun lockLinePager(lock: Boolean) {
        binding.vpWmLineFragment.isUserInputEnabled = !lock
    }

    /**
     * When visible, the overlay also becomes the tap target handled in setup, which closes the
     * open overlay.
     */
    private fun dimLinePager(dim: Boolean) {
        binding.vWatchModeDimmed.visibility = if (dim) View.VISIBLE else View.GONE
    }

    /**
     * The slow-speech player is released and the presenter is destroyed. Every pending delayed
     * pause and screen transition is removed so none runs after the view is gone.
     */
    private fun cleanupResources() {
        slowSpeakPlayer.stop()
        slowSpeakPlayer.destroy()
        presenter.destroy()
        pauseHandler.removeCallbacksAndMessages(null)
        transitionHandler.removeCallbacksAndMessages(null)
    }

    /**
     * A reported line shows a solid flag with no text, and the button stops taking taps.
     */
    private fun setReportedUI() {
        binding.ivReportIcon.setImageResource(R.drawable.flag_solid)
        binding.tvReport.text = ""
        binding.llReportButton.isClickable = false
    }

    /**
     * The line is recorded in ReportContent, so setProgress shows it as reported when it is shown
     * again.
     */
    override fun reportSuccessful(line: Long) {
        ReportContent.addReportedLine(line)
        setReportedUI()
    }

    companion object {
        private const val EXTRA_PARAM = "watchModeParam"
        private const val TAG = "WatchModeFragment"

        /**
         * The param is stored in the arguments under EXTRA_PARAM, where getParam reads it back in
         * onViewCreated.
         */
        fun newInstance(param: WatchModeParam): WatchModeFragment {
            val args = Bundle()
            val fragment = WatchModeFragment()
            args.putParcelable(EXTRA_PARAM, param)
            fragment.arguments = args
            return fragment
        }
    }
}
